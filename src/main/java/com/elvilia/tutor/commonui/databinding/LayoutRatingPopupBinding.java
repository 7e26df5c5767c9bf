/*
 * Binds a popup layout rooted in a FrameLayout that holds a background ImageView, a LinearLayout
 * container and two RatingPopupItem views. inflate builds the hierarchy from the layout resource
 * and always ends in bind. bind looks up each required child by id in a fixed order and either
 * returns a binding that holds all four or throws on the first one it cannot find. The fields are
 * final, so one binding stays tied to the hierarchy it was built from.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.ratingbar.RatingPopupItem;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class LayoutRatingPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RatingPopupItem firstRating;

    @NonNull
    public final ImageView ratingPopupBg;

    @NonNull
    public final LinearLayout ratingPopupContainer;

    @NonNull
    public final RatingPopupItem secondRating;

    private LayoutRatingPopupBinding(@NonNull FrameLayout rootView,
            @NonNull RatingPopupItem firstRating, @NonNull ImageView ratingPopupBg,
            @NonNull LinearLayout ratingPopupContainer, @NonNull RatingPopupItem secondRating) {
        this.rootView = rootView;
        this.firstRating = firstRating;
        this.ratingPopupBg = ratingPopupBg;
        this.ratingPopupContainer = ratingPopupContainer;
        this.secondRating = secondRating;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRatingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRatingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply only layout
        // params; addView attaches the view afterwards when asked, which fails if the parent is
        // null.
        View root = inflater.inflate(LayoutRes2.layout_rating_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRatingPopupBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when a break leaves the block, id names
        // the view that was not found.
        int id;
        missingId: {
            id = IdRes.first_rating;
            RatingPopupItem firstRating = ViewBindings.findChildViewById(rootView, id);
            if (firstRating == null) {
                break missingId;
            }

            id = IdRes.rating_popup_bg;
            ImageView ratingPopupBg = ViewBindings.findChildViewById(rootView, id);
            if (ratingPopupBg == null) {
                break missingId;
            }

            id = IdRes.rating_popup_container;
            LinearLayout ratingPopupContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingPopupContainer == null) {
                break missingId;
            }

            id = IdRes.second_rating;
            RatingPopupItem secondRating = ViewBindings.findChildViewById(rootView, id);
            if (secondRating == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // FrameLayout throws ClassCastException here instead of a missing-view error.
            return new LayoutRatingPopupBinding((FrameLayout) rootView, firstRating, ratingPopupBg, ratingPopupContainer, secondRating);
        }
        // Example: if first_rating and rating_popup_bg are found but rating_popup_container is
        // absent, id still holds rating_popup_container, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
