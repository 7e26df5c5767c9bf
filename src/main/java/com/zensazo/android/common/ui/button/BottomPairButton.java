/*
 * Bottom bar with two text buttons whose clicks go to an optional delegate. initViews inflates the
 * layout into this view, lets Injector fill the ViewId-annotated fields from it, then attaches
 * click listeners that call the delegate.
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

public class BottomPairButton extends YtkLinearLayout {

    public interface BottomPairButtonDelegate {
        void onLeftClick();
        void onRightClick();
    }

    /**
     * Filled by Injector.inject using resName; null until initViews has run.
     */
    @ViewId(resName = "left_button")
    private TextView leftButton;

    @ViewId(resName = "right_button")
    private TextView rightButton;

    /**
     * Read on every click, so it can be set or replaced at any time; while it is null, clicks do
     * nothing.
     */
    public BottomPairButtonDelegate delegate;

    public BottomPairButton(Context context) {
        super(context);
    }

    public BottomPairButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomPairButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(LayoutResIds.ytkui_view_bottom_pair_button, this);
        // Injection must follow inflation, because the annotated children only exist once the
        // layout is inflated into this view.
        Injector.inject(this, this);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onLeftClick();
                }
            }
        });

        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onRightClick();
                }
            }
        });
    }

    /**
     * Non-null only once initViews has inflated and injected the buttons.
     */
    @NonNull
    public TextView getLeftButton() {
        return leftButton;
    }

    @NonNull
    public TextView getRightButton() {
        return rightButton;
    }

    public void setDelegate(@NonNull final BottomPairButtonDelegate delegate) {
        this.delegate = delegate;
    }
}
