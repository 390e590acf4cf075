/*
 * Gives typed access to the three children of the layout_tab_item_view layout under a
 * ConstraintLayout root: an image node, a numerical badge and a title text view. Both inflate
 * overloads end in bind. bind resolves the children in the order tabNode, txtBadge, txtTitle and
 * builds the binding only when all three are present.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class LayoutTabItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabNode;

  @NonNull
  public final BSNumericalBadge txtBadge;

  @NonNull
  public final BSTextView txtTitle;

  private LayoutTabItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabNode, @NonNull BSNumericalBadge txtBadge,
      @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.tabNode = tabNode;
    this.txtBadge = txtBadge;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // parent while still returning the root itself. Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.layout_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemViewBinding bind(@NonNull View rootView) {
    // id records the id of the lookup in progress. When a lookup returns null, the break skips to
    // the error path, which turns that id into its resource name. For example, a missing txtBadge
    // after a found tabNode reports txtBadge.
    int id;
    missingId: {
      id = R.id.tabNode;
      AppCompatImageView tabNode = ViewBindings.findChildViewById(rootView, id);
      if (tabNode == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      BSNumericalBadge txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutTabItemViewBinding((ConstraintLayout) rootView, tabNode, txtBadge, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
