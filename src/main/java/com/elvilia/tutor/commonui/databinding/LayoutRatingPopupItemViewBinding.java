/*
 * Binds one rating item layout: a FrameLayout root that holds a FrameLayout called check, a
 * FontTextView called rating and an ImageView called star. inflate creates the hierarchy from the
 * layout resource and passes it to bind. bind looks up the three children in order and throws on
 * the first one that is absent, so a binding always holds all three.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.commonui.view.FontTextView;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class LayoutRatingPopupItemViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout check;

    @NonNull
    public final FontTextView rating;

    @NonNull
    public final ImageView star;

    private LayoutRatingPopupItemViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout check, @NonNull FontTextView rating, @NonNull ImageView star) {
        this.rootView = rootView;
        this.check = check;
        this.rating = rating;
        this.star = star;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRatingPopupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRatingPopupItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the addView call
        // below, so attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(LayoutRes2.layout_rating_popup_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRatingPopupItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run check, then rating, then star, and stop at the first miss, so if
            // rating and star are both absent, the message names only rating.
            id = IdRes.check;
            FrameLayout check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = IdRes.rating;
            FontTextView rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = IdRes.star;
            ImageView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            // findChildViewById searches below the root, so the root itself is taken by a cast
            // here; a root that is not a FrameLayout gives ClassCastException.
            return new LayoutRatingPopupItemViewBinding((FrameLayout) rootView, check, rating, star);
        }
        // getResourceName turns the numeric id left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
