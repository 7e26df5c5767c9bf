/*
 * Wraps the item_order_management layout so callers reach its seven text views through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind, which finds every child by id in a fixed order and builds the holder through the
 * private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * Once built, the holder only keeps references, so reading a field never searches the tree again.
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
 * Binding class for item_order_management layout.
 */
public final class ItemOrderManagementBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so a
     * root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView tvClassName;

    @NonNull
    public final FontTextView tvCreateTime;

    @NonNull
    public final FontTextView tvRenewal;

    @NonNull
    public final FontTextView tvSpec;

    @NonNull
    public final FontTextView tvSpecTitle;

    @NonNull
    public final FontTextView tvStatus;

    @NonNull
    public final FontTextView tvTimeTitle;

    /**
     * Private so that only bind creates instances, which means every field was found non-null
     * before the object exists.
     */
    private ItemOrderManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView tvClassName, @NonNull FontTextView tvCreateTime,
            @NonNull FontTextView tvRenewal, @NonNull FontTextView tvSpec,
            @NonNull FontTextView tvSpecTitle, @NonNull FontTextView tvStatus,
            @NonNull FontTextView tvTimeTitle) {
        this.rootView = rootView;
        this.tvClassName = tvClassName;
        this.tvCreateTime = tvCreateTime;
        this.tvRenewal = tvRenewal;
        this.tvSpec = tvSpec;
        this.tvSpecTitle = tvSpecTitle;
        this.tvStatus = tvStatus;
        this.tvTimeTitle = tvTimeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with no parent and false, so the root gets no layout
     * parameters from a parent and stays detached.
     */
    @NonNull
    public static ItemOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for its layout parameters, but attachment is always false here.
        // Attaching is done by hand below, so the view that gets bound is always the layout root,
        // whatever the flag.
        View root = inflater.inflate(R.layout.item_order_management, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderManagementBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each lookup records its id before searching. For example, if tvClassName and
        // tvCreateTime are found but tvRenewal is not, id holds R.id.tvRenewal when the break
        // leaves the block, and the later views are never searched.
        missingId: {
            id = R.id.tvClassName;
            FontTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvRenewal;
            FontTextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewal == null) {
                break missingId;
            }

            id = R.id.tvSpec;
            FontTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tvSpecTitle;
            FontTextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecTitle == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTimeTitle;
            FontTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ItemOrderManagementBinding((ConstraintLayout) rootView, tvClassName,
                    tvCreateTime, tvRenewal, tvSpec, tvSpecTitle, tvStatus, tvTimeTitle);
        }
        // Turns the numeric id into its resource name in the form package:type/entry, so the
        // message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
