package com.elvilia.tutor.common.utils.orientation;

import android.database.ContentObserver;
import android.os.Handler;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils;

/**
 *  屏幕方向观察者
 */
public final class OrientationObserver extends ContentObserver {

    public int lastOrientation;

    public OrientationObserver(@NotNull Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean state) {
        super.onChange(state);
        // onChange does not read the orientation itself. It only hands an update task to the
        // main-thread executor.
        AppUtils.mainExecutor.execute(() -> new OrientationUpdateLambda(this).invoke());
    }

}
