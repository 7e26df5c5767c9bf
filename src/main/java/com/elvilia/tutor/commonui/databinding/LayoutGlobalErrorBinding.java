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
 * View binding for the global error-state layout with a status icon ({@code ivGlobalStatus}),
 * a title ({@code tvErrorTitle}), a description ({@code tvErrorDesc})
 * and a refresh label ({@code tvErrorRefresh}).
 */
public final class LayoutGlobalErrorBinding implements ViewBinding {
    /**
     * Kept private; getRoot() hands back this same instance every time.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Status icon of the error state. */
    @NonNull
    public final ImageView ivGlobalStatus;

    /** Error description text. */
    @NonNull
    public final FontTextView tvErrorDesc;

    /** Refresh label. */
    @NonNull
    public final FontTextView tvErrorRefresh;

    /** Error title text. */
    @NonNull
    public final FontTextView tvErrorTitle;

    private LayoutGlobalErrorBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivGlobalStatus,
                                     @NonNull FontTextView tvErrorDesc,
                                     @NonNull FontTextView tvErrorRefresh,
                                     @NonNull FontTextView tvErrorTitle) {
        this.rootView = rootView;
        this.ivGlobalStatus = ivGlobalStatus;
        this.tvErrorDesc = tvErrorDesc;
        this.tvErrorRefresh = tvErrorRefresh;
        this.tvErrorTitle = tvErrorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the ViewBinding object from the provided inflater.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of LayoutGlobalErrorBinding.
     */
    @NonNull
    public static LayoutGlobalErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the ViewBinding object from the provided inflater and attaches it to the given parent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup used for layout parameters.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of LayoutGlobalErrorBinding.
     */
    @NonNull
    public static LayoutGlobalErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflated unattached: attaching during inflation would return the parent instead
        // of the layout root that bind() needs. The parent only provides layout params.
        View root = inflater.inflate(LayoutRes2.layout_global_error, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to the ViewBinding object.
     * @param rootView The root view of the hierarchy.
     * @return A new instance of LayoutGlobalErrorBinding.
     * @throws NullPointerException if a required view is missing from the hierarchy.
     */
    @NonNull
    public static LayoutGlobalErrorBinding bind(@NonNull View rootView) {
        int id;
        // If several views are missing, only the first in this order is reported: icon,
        // description, refresh, title. Every lookup must assign id before its null check so the
        // message matches the view that failed.
        missingId: {
            id = IdRes.ivGlobalStatus;
            ImageView ivGlobalStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivGlobalStatus == null) {
                break missingId;
            }

            id = IdRes.tvErrorDesc;
            FontTextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDesc == null) {
                break missingId;
            }

            id = IdRes.tvErrorRefresh;
            FontTextView tvErrorRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorRefresh == null) {
                break missingId;
            }

            id = IdRes.tvErrorTitle;
            FontTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all four
            // children were found.
            return new LayoutGlobalErrorBinding((ConstraintLayout) rootView, ivGlobalStatus,
                    tvErrorDesc, tvErrorRefresh, tvErrorTitle);
        }
        // getResourceName gives the package:type/name form, so the message names the view as
        // declared in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
