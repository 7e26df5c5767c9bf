/*
 * Binds the item_record_info layout: five text views and two plain View fields under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which checks seven ids in
 * order. bind constructs the holder through the private constructor only when all of them resolve.
 * Because the constructor is private and bind throws on the first missing view, every public field
 * of an instance is non-null.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * Binding class for item_record_info layout.
 */
public final class ItemRecordInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView ftRecordChangeStatus;

    @NonNull
    public final FontTextView ftRecordCredit;

    @NonNull
    public final FontTextView ftRecordDateTime;

    @NonNull
    public final FontTextView ftRecordDetails;

    @NonNull
    public final FontTextView ftRecordSubject;

    /**
     * Typed as a plain View rather than a text view, so callers get only generic View methods such
     * as visibility and layout. The lookup accepts any view type for this id.
     */
    @NonNull
    public final View middlePlaceHolder;

    /**
     * The field is camel case, but bind looks it up under the snake case id view_record_top, so
     * searching the layout for the field name will not find the id.
     */
    @NonNull
    public final View viewRecordTop;

    /**
     * Arguments must follow the same order as the field declarations; bind passes them in that
     * order.
     */
    private ItemRecordInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView ftRecordChangeStatus, @NonNull FontTextView ftRecordCredit,
            @NonNull FontTextView ftRecordDateTime, @NonNull FontTextView ftRecordDetails,
            @NonNull FontTextView ftRecordSubject, @NonNull View middlePlaceHolder,
            @NonNull View viewRecordTop) {
        this.rootView = rootView;
        this.ftRecordChangeStatus = ftRecordChangeStatus;
        this.ftRecordCredit = ftRecordCredit;
        this.ftRecordDateTime = ftRecordDateTime;
        this.ftRecordDetails = ftRecordDetails;
        this.ftRecordSubject = ftRecordSubject;
        this.middlePlaceHolder = middlePlaceHolder;
        this.viewRecordTop = viewRecordTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment forced off so the returned root is the layout's own root, then
     * attaches it by hand. A true flag with a null parent throws a NullPointerException.
     */
    @NonNull
    public static ItemRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_record_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Seven lookups run in declaration order. If all the text views are present but
        // middlePlaceHolder is absent, the break leaves id as R.id.middlePlaceHolder and
        // viewRecordTop is never searched.
        missingId: {
            id = R.id.ftRecordChangeStatus;
            FontTextView ftRecordChangeStatus = ViewBindings.findChildViewById(rootView, id);
            if (ftRecordChangeStatus == null) {
                break missingId;
            }

            id = R.id.ftRecordCredit;
            FontTextView ftRecordCredit = ViewBindings.findChildViewById(rootView, id);
            if (ftRecordCredit == null) {
                break missingId;
            }

            id = R.id.ftRecordDateTime;
            FontTextView ftRecordDateTime = ViewBindings.findChildViewById(rootView, id);
            if (ftRecordDateTime == null) {
                break missingId;
            }

            id = R.id.ftRecordDetails;
            FontTextView ftRecordDetails = ViewBindings.findChildViewById(rootView, id);
            if (ftRecordDetails == null) {
                break missingId;
            }

            id = R.id.ftRecordSubject;
            FontTextView ftRecordSubject = ViewBindings.findChildViewById(rootView, id);
            if (ftRecordSubject == null) {
                break missingId;
            }

            id = R.id.middlePlaceHolder;
            View middlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (middlePlaceHolder == null) {
                break missingId;
            }

            id = R.id.view_record_top;
            View viewRecordTop = ViewBindings.findChildViewById(rootView, id);
            if (viewRecordTop == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; binding a view of another type
            // throws a ClassCastException here rather than the missing-view error.
            return new ItemRecordInfoBinding((ConstraintLayout) rootView, ftRecordChangeStatus,
                    ftRecordCredit, ftRecordDateTime, ftRecordDetails, ftRecordSubject,
                    middlePlaceHolder, viewRecordTop);
        }
        // id is always assigned before any break, so it names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
