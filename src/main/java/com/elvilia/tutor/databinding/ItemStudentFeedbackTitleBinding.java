/*
 * Binds the item_student_feedback_title layout, a FrameLayout root holding one title text view.
 * inflate builds the tree, optionally attaches it to the parent and passes it to bind. bind finds
 * classDetailTitle and wraps both views, or throws naming the missing id.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.view.FontTextView;

/**
 * Binding class for item_student_feedback_title layout.
 */
public final class ItemStudentFeedbackTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FontTextView classDetailTitle;

    private ItemStudentFeedbackTitleBinding(@NonNull FrameLayout rootView,
            @NonNull FontTextView classDetailTitle) {
        this.rootView = rootView;
        this.classDetailTitle = classDetailTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudentFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters during inflation; it must be non-null when attachToParent
     * is true, since addView is then called on it.
     */
    @NonNull
    public static ItemStudentFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_student_feedback_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudentFeedbackTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // With a single lookup, the only id that can reach the error is classDetailTitle.
        missingId: {
            id = R.id.classDetailTitle;
            FontTextView classDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (classDetailTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast fails.
            return new ItemStudentFeedbackTitleBinding((FrameLayout) rootView, classDetailTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
