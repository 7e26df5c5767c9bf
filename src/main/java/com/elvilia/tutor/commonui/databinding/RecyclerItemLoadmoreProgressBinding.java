/*
 * Binds a list-item layout whose ConstraintLayout root holds a LottieAnimationView called
 * loadingLottie; the public root field and getRoot return the same ConstraintLayout. inflate
 * builds the view from the layout resource and bind requires loadingLottie before it creates the
 * binding.
 */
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

public final class RecyclerItemLoadmoreProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView loadingLottie;

    @NonNull
    public final ConstraintLayout root;

    private RecyclerItemLoadmoreProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView loadingLottie, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.loadingLottie = loadingLottie;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemLoadmoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLoadmoreProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done by addView afterwards, so
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(LayoutRes2.recycler_item_loadmore_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLoadmoreProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the other list-item bindings, the child lookup comes before the root cast, so
            // a missing loadingLottie is reported as a missing view before the root's type is
            // checked.
            id = IdRes.loadingLottie;
            LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // lottie check has passed.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // root and rootView are the same object; the second cast repeats the first.
            return new RecyclerItemLoadmoreProgressBinding((ConstraintLayout) rootView, loadingLottie, root);
        }
        // id can only hold loadingLottie here, so that name is what the exception message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
