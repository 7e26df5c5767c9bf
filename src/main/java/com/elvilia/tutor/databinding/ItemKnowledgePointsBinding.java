/*
 * Gives typed access to the item_knowledge_points layout: a LinearLayout root containing a plain
 * TextView with id knowledge_points. inflate inflates the layout and calls bind, which finds that
 * TextView below the root. bind returns a binding whose getRoot gives the LinearLayout and whose
 * knowledgePoints field gives the text view.
 */
package com.elvilia.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvilia.tutor.R;

public final class ItemKnowledgePointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView knowledgePoints;

  private ItemKnowledgePointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView knowledgePoints) {
    this.rootView = rootView;
    this.knowledgePoints = knowledgePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgePointsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.knowledge_points;
      // A missing knowledge_points view yields null here rather than an exception, and the break
      // turns it into a NullPointerException naming that id.
      TextView knowledgePoints = ViewBindings.findChildViewById(rootView, id);
      if (knowledgePoints == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemKnowledgePointsBinding((LinearLayout) rootView, knowledgePoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
