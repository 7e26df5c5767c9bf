/*
 * Binds a list-item layout made of a FrameLayout root and one TextView called tv_msg; the root
 * field is the same object that getRoot returns. inflate builds the view from the layout resource
 * and bind requires tv_msg, throwing a NullPointerException that names it when it is missing.
 */
package com.elvilia.tutor.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes;
import unnamed.LayoutRes2;

public final class RecyclerItemLoadErrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvMsg;

    private RecyclerItemLoadErrorBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout root, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.root = root;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching, so only layout params come
        // from it; a requested attach goes through addView and needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.recycler_item_load_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLoadErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs first, so a root of another type throws ClassCastException before
            // tv_msg is ever checked.
            FrameLayout root = (FrameLayout) rootView;
            id = IdRes.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Both constructor arguments refer to the one root view; the cast is repeated for the
            // constructor.
            return new RecyclerItemLoadErrorBinding((FrameLayout) rootView, root, tvMsg);
        }
        // id can only be tv_msg when this line runs, so the exception always reports that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
