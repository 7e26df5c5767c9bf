package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.IdRes;
import unnamed.LayoutRes2;

/**
 * View binding for the global loading layout with a Lottie animation ({@code lottieView}).
 */
public final class LayoutGlobalLoadingBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot(), which returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Lottie animation used as the loading indicator. */
    @NonNull
    public final LottieAnimationView lottieView;

    private LayoutGlobalLoadingBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the ViewBinding object from the provided inflater.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of LayoutGlobalLoadingBinding.
     */
    @NonNull
    public static LayoutGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the ViewBinding object from the provided inflater and attaches it to the given parent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup used for layout parameters.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of LayoutGlobalLoadingBinding.
     */
    @NonNull
    public static LayoutGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated unattached so bind() gets the layout root. With attach set, inflate would
        // return the parent, and the lookup and the cast would then run against the wrong view.
        View root = inflater.inflate(LayoutRes2.layout_global_loading, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to the ViewBinding object.
     * @param rootView The root view of the hierarchy.
     * @return A new instance of LayoutGlobalLoadingBinding.
     * @throws NullPointerException if a required view is missing from the hierarchy.
     */
    @NonNull
    public static LayoutGlobalLoadingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so that a missing lottieView can be named in the exception
        // below.
        missingId: {
            id = IdRes.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            // The root cast is checked only after lottieView is found; a different root type
            // throws ClassCastException.
            return new LayoutGlobalLoadingBinding((ConstraintLayout) rootView, lottieView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
