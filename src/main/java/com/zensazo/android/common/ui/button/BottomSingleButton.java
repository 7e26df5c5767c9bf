/*
 * Bottom bar with one text button whose click goes to an optional delegate; initViews inflates the
 * layout, lets Injector fill the annotated field, then wires the listener.
 */
package com.zensazo.android.common.ui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.LayoutResIds;

public class BottomSingleButton extends YtkLinearLayout {

    public interface BottomSingleButtonDelegate {
        void onButtonClick();
    }

    /**
     * Filled by Injector.inject using resName; null until initViews has run.
     */
    @ViewId(resName = "button")
    private TextView button;

    /**
     * Read on each click, so it may be set later; while it is null, clicks do nothing.
     */
    public BottomSingleButtonDelegate delegate;

    public BottomSingleButton(Context context) {
        super(context);
    }

    public BottomSingleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSingleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(LayoutResIds.ytkui_view_bottom_single_button, this);
        // Must come after inflation so the annotated child exists to be injected.
        Injector.inject(this, this);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onButtonClick();
                }
            }
        });
    }

    /**
     * Non-null only after initViews has run.
     */
    @NonNull
    public TextView getButton() {
        return button;
    }

    public void setDelegate(@NonNull final BottomSingleButtonDelegate delegate) {
        this.delegate = delegate;
    }
}
