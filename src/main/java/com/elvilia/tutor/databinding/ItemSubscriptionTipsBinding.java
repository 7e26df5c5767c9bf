/*
 * Binds the item_subscription_tips layout, an icon and a tip text view under a ConstraintLayout
 * root. The inflate overloads create the view tree and pass it to bind, which finds ivTips and
 * then tvSubscriptionTips before calling the private constructor. A missing view stops bind with a
 * NullPointerException that names its resource, so a holder never exists with a null field.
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
 * Binding class for item_subscription_tips layout.
 */
public final class ItemSubscriptionTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final FontTextView tvSubscriptionTips;

    private ItemSubscriptionTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTips, @NonNull FontTextView tvSubscriptionTips) {
        this.rootView = rootView;
        this.ivTips = ivTips;
        this.tvSubscriptionTips = tvSubscriptionTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached, then added to parent only if attachToParent is true;
     * passing true with a null parent throws.
     */
    @NonNull
    public static ItemSubscriptionTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscription_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // ivTips is looked up first; if it is missing, tvSubscriptionTips is not searched and the
        // error names ivTips.
        missingId: {
            id = R.id.ivTips;
            ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionTips;
            FontTextView tvSubscriptionTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionTips == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; another root type fails this cast.
            return new ItemSubscriptionTipsBinding((ConstraintLayout) rootView, ivTips,
                    tvSubscriptionTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
