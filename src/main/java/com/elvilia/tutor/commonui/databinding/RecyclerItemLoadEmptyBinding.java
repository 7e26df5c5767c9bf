/*
 * Binds a list-item layout with a FrameLayout root and a TextView called tv_msg; the public root
 * field and getRoot return the same FrameLayout. inflate creates the view from the layout
 * resource, and bind checks that tv_msg exists, throwing if it does not.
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

public final class RecyclerItemLoadEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvMsg;

    private RecyclerItemLoadEmptyBinding(@NonNull FrameLayout rootView,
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
    public static RecyclerItemLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens through addView below, so a
        // null parent with attachToParent set to true fails there.
        View root = inflater.inflate(LayoutRes2.recycler_item_load_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLoadEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException even when tv_msg exists.
            FrameLayout root = (FrameLayout) rootView;
            id = IdRes.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // rootView and root are the same object, cast a second time for the constructor.
            return new RecyclerItemLoadEmptyBinding((FrameLayout) rootView, root, tvMsg);
        }
        // Only the tv_msg lookup can break out of the block, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
