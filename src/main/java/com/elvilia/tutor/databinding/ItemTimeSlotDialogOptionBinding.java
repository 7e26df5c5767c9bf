/*
 * Binds the item_time_slot_dialog_option layout: two image views and two text views under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up four ids in
 * order and creates the holder only when every lookup succeeds. The field names are camel case
 * while the ids looked up are snake case; for example, icRadio is found under R.id.ic_radio.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * Binding class for item_time_slot_dialog_option layout.
 */
public final class ItemTimeSlotDialogOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icGreat;

    @NonNull
    public final ImageView icRadio;

    @NonNull
    public final FontTextView optionDesc;

    @NonNull
    public final FontTextView optionInfo;

    /**
     * Private, so instances come only from bind after all four views were found.
     */
    private ItemTimeSlotDialogOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icGreat, @NonNull ImageView icRadio,
            @NonNull FontTextView optionDesc, @NonNull FontTextView optionInfo) {
        this.rootView = rootView;
        this.icGreat = icGreat;
        this.icRadio = icRadio;
        this.optionDesc = optionDesc;
        this.optionInfo = optionInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and false; the root is returned
     * unattached.
     */
    @NonNull
    public static ItemTimeSlotDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeSlotDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next step so that the view bound is always the layout root;
        // with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_time_slot_dialog_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeSlotDialogOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The order is ic_great, ic_radio, option_desc, option_info. If only option_desc is
        // missing, the error names it and option_info is never searched.
        missingId: {
            id = R.id.ic_great;
            ImageView icGreat = ViewBindings.findChildViewById(rootView, id);
            if (icGreat == null) {
                break missingId;
            }

            id = R.id.ic_radio;
            ImageView icRadio = ViewBindings.findChildViewById(rootView, id);
            if (icRadio == null) {
                break missingId;
            }

            id = R.id.option_desc;
            FontTextView optionDesc = ViewBindings.findChildViewById(rootView, id);
            if (optionDesc == null) {
                break missingId;
            }

            id = R.id.option_info;
            FontTextView optionInfo = ViewBindings.findChildViewById(rootView, id);
            if (optionInfo == null) {
                break missingId;
            }

            return new ItemTimeSlotDialogOptionBinding((ConstraintLayout) rootView, icGreat,
                    icRadio, optionDesc, optionInfo);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
