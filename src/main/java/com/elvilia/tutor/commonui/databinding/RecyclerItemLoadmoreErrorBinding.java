/*
 * Binds a list-item layout that has a FrameLayout root holding a TextView called tv_msg; the
 * public root field and getRoot give the same FrameLayout. inflate creates the view from the
 * layout resource and hands it to bind, which builds the binding only when tv_msg is found and
 * otherwise throws.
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

public final class RecyclerItemLoadmoreErrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvMsg;

    private RecyclerItemLoadmoreErrorBinding(@NonNull FrameLayout rootView,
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
    public static RecyclerItemLoadmoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLoadmoreErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that layout params fit it, but attaching is left to the addView
        // call below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.recycler_item_loadmore_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLoadmoreErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before the child lookup, so a root that is not a FrameLayout throws
            // ClassCastException before any missing-view check.
            FrameLayout root = (FrameLayout) rootView;
            id = IdRes.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // rootView and root are one object; the same cast is done a second time here.
            return new RecyclerItemLoadmoreErrorBinding((FrameLayout) rootView, root, tvMsg);
        }
        // tv_msg is the only lookup in the block, so the message reports that id every time it is
        // reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
