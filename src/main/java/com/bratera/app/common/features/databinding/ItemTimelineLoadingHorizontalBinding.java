/*
 * Gives typed access to the item_timeline_loading_horizontal layout. Its root LinearLayout holds
 * one LoadingCustomView, bound under the same id and field name as in ItemTimelineLoadingBinding,
 * so the two bindings differ only in which layout they inflate. inflate passes the inflated root
 * to bind, which returns the binding or throws naming the missing id.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.bratera.app.common.features.old.uikit.LoadingCustomView;

public final class ItemTimelineLoadingHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingCustomView itemTimelineLoadingProgressProgrssbar;

  private ItemTimelineLoadingHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingCustomView itemTimelineLoadingProgressProgrssbar) {
    this.rootView = rootView;
    this.itemTimelineLoadingProgressProgrssbar = itemTimelineLoadingProgressProgrssbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineLoadingHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, so the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineLoadingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the inflated root is what gets returned and bound.
    // Adding the root to a parent is handled separately below.
    View root = inflater.inflate(R.layout.item_timeline_loading_horizontal, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLoadingHorizontalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The block is left early only when the progress view is not found. In that case id still
    // holds that view's id for the error message.
    missingId: {
      id = R.id.item_timeline_loading_Progress_progrssbar;
      LoadingCustomView itemTimelineLoadingProgressProgrssbar = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineLoadingProgressProgrssbar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the horizontal layout's root to be of that type as well.
      return new ItemTimelineLoadingHorizontalBinding((LinearLayout) rootView,
          itemTimelineLoadingProgressProgrssbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
