package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.view.FontTextView;

import unnamed.IdRes;
import unnamed.LayoutRes2;

/**
 * View binding for the global empty-state layout with a status icon ({@code ivGlobalStatus})
 * and a text label ({@code tvEmpty}).
 */
public final class LayoutGlobalEmptyBinding implements ViewBinding {
    /**
     * Kept private; getRoot() returns this same instance on every call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Status icon of the empty state. */
    @NonNull
    public final ImageView ivGlobalStatus;

    /** Empty-state text. */
    @NonNull
    public final FontTextView tvEmpty;

    private LayoutGlobalEmptyBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivGlobalStatus,
                                     @NonNull FontTextView tvEmpty) {
        this.rootView = rootView;
        this.ivGlobalStatus = ivGlobalStatus;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the ViewBinding object from the provided inflater.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of LayoutGlobalEmptyBinding.
     */
    @NonNull
    public static LayoutGlobalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout_ attributes are not turned into layout params,
        // and the hierarchy stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the ViewBinding object from the provided inflater and attaches it to the given parent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup used for layout parameters.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of LayoutGlobalEmptyBinding.
     */
    @NonNull
    public static LayoutGlobalEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated unattached even when attachToParent is true. Inflating with attach would return
        // the parent, and bind() needs the layout root itself, so the parent here only supplies
        // layout params.
        View root = inflater.inflate(LayoutRes2.layout_global_empty, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to the ViewBinding object.
     * @param rootView The root view of the hierarchy.
     * @return A new instance of LayoutGlobalEmptyBinding.
     * @throws NullPointerException if a required view is missing from the hierarchy.
     */
    @NonNull
    public static LayoutGlobalEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and each one assigns id before its check, so a break leaves id
        // naming the first missing view. A new lookup must set id first, or the error names the
        // wrong view.
        missingId: {
            id = IdRes.ivGlobalStatus;
            ImageView ivGlobalStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivGlobalStatus == null) {
                break missingId;
            }

            id = IdRes.tvEmpty;
            FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast runs only after both children are found; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new LayoutGlobalEmptyBinding((ConstraintLayout) rootView, ivGlobalStatus, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
