/*
 * Binds the item_reschedule_choose_reason layout, whose root is itself a FontTextView. The holder
 * therefore has no child fields, and getRoot is the only way to reach the text. bind does no
 * lookup; it checks for null and casts.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * Binding class for item_reschedule_choose_reason layout.
 */
public final class ItemRescheduleChooseReasonBinding implements ViewBinding {
    @NonNull
    private final FontTextView rootView;

    private ItemRescheduleChooseReasonBinding(@NonNull FontTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FontTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRescheduleChooseReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRescheduleChooseReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reschedule_choose_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRescheduleChooseReasonBinding bind(@NonNull View rootView) {
        // Explicit null check, because there is no child lookup that would otherwise fail; the
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the given view is not a FontTextView.
        return new ItemRescheduleChooseReasonBinding((FontTextView) rootView);
    }
}
