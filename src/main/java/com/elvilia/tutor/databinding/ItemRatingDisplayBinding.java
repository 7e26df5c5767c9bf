/*
 * Binds the item_rating_display layout, giving typed access to an image, a BaseRatingBar, a score
 * text and a title. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind finds the four children in order and builds the holder only if all
 * of them exist. A failed lookup ends bind with a NullPointerException naming the first missing
 * id.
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
import com.elvilia.tutor.commonui.ratingbar.BaseRatingBar;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * Binding class for item_rating_display layout.
 */
public final class ItemRatingDisplayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivQa;

    /**
     * Typed as BaseRatingBar, so the view with this id in the layout must be that class or a
     * subclass, or the assignment from the generic lookup fails with a ClassCastException.
     */
    @NonNull
    public final BaseRatingBar rating;

    @NonNull
    public final FontTextView ratingScore;

    @NonNull
    public final FontTextView tvTitle;

    private ItemRatingDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQa,
            @NonNull BaseRatingBar rating, @NonNull FontTextView ratingScore,
            @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.ivQa = ivQa;
        this.rating = rating;
        this.ratingScore = ratingScore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false, so the returned root has no parent.
     */
    @NonNull
    public static ItemRatingDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rating_display, parent, false);
        // parent must be non-null when this flag is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRatingDisplayBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups run ivQa, rating, ratingScore, tvTitle; the first that returns null fixes id for
        // the error below.
        missingId: {
            id = R.id.ivQa;
            ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
            if (ivQa == null) {
                break missingId;
            }

            id = R.id.rating;
            BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.ratingScore;
            FontTextView ratingScore = ViewBindings.findChildViewById(rootView, id);
            if (ratingScore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRatingDisplayBinding((ConstraintLayout) rootView, ivQa, rating,
                    ratingScore, tvTitle);
        }
        // getResourceName gives the readable name of the id left by the break, so the error shows
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
