/*
 * Wraps a layout whose root is itself a single FontTextView, so the private root and the public
 * tvProgress field hold the same view. inflate builds the view from the layout resource and hands
 * it to bind, which checks it for null and casts it; unlike the other bindings, no child lookup by
 * id happens.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvilia.tutor.commonui.view.FontTextView;

import java.util.Objects;

import unnamed.LayoutRes2;

public final class LayoutProgressTextBinding implements ViewBinding {
    @NonNull
    private final FontTextView rootView;

    @NonNull
    public final FontTextView tvProgress;

    private LayoutProgressTextBinding(@NonNull FontTextView rootView,
            @NonNull FontTextView tvProgress) {
        this.rootView = rootView;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public FontTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; attaching is
        // done separately below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.layout_progress_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressTextBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root view itself is the progress text.
        FontTextView tvProgress = (FontTextView) rootView;

        // A root that is not a FontTextView fails here, or on the cast just above, with
        // ClassCastException rather than a missing-view error.
        return new LayoutProgressTextBinding((FontTextView) rootView, tvProgress);
    }
}
