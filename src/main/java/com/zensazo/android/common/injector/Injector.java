package com.zensazo.android.common.injector;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills a holder's @ViewId fields with the views of that id found in an activity.
 */
public class Injector {

    public static void c(IViewHolder holder, Activity activity) throws IllegalAccessException {
        for (Class<?> type = holder.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ViewId viewId = field.getAnnotation(ViewId.class);
                if (viewId == null) {
                    continue;
                }
                int id = viewId.resName().isEmpty() ? viewId.value()
                        : activity.getResources().getIdentifier(viewId.resName(), "id", activity.getPackageName());
                View view = activity.findViewById(id);
                field.setAccessible(true);
                field.set(holder, view);
            }
        }
    }
}
