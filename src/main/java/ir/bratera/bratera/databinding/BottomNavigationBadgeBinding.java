/*
 * Wraps the bottom_navigation_badge layout, a FrameLayout holding one SquareTextView, so callers
 * get that view as a typed field. inflate always routes through bind, which throws
 * NullPointerException when the view is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.SquareTextView;

public final class BottomNavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareTextView bottomNavigationCartBadgeTextview;

  private BottomNavigationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull SquareTextView bottomNavigationCartBadgeTextview) {
    this.rootView = rootView;
    this.bottomNavigationCartBadgeTextview = bottomNavigationCartBadgeTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break can only mean this id is missing, and the message names it.
      id = R.id.bottom_navigation_CartBadge_textview;
      SquareTextView bottomNavigationCartBadgeTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationCartBadgeTextview == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type raises ClassCastException.
      return new BottomNavigationBadgeBinding((FrameLayout) rootView,
          bottomNavigationCartBadgeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
