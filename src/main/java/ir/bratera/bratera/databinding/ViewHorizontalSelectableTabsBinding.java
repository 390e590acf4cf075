/*
 * Exposes a HorizontalScrollView and a LinearLayout for tabs under a ConstraintLayout root. Both
 * references come from bind, which every inflate path ends in. bind finds the two children by id
 * and throws if either is absent, naming the missing one.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewHorizontalSelectableTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final HorizontalScrollView tabsScrollView;

  private ViewHorizontalSelectableTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tabsLayout, @NonNull HorizontalScrollView tabsScrollView) {
    this.rootView = rootView;
    this.tabsLayout = tabsLayout;
    this.tabsScrollView = tabsScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalSelectableTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalSelectableTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent only decides whether addView runs
    // afterwards.
    View root = inflater.inflate(R.layout.view_horizontal_selectable_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalSelectableTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tabsLayout is checked before tabsScrollView, so when both are missing the message names
    // tabsLayout.
    missingId: {
      id = R.id.tabsLayout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tabsScrollView;
      HorizontalScrollView tabsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabsScrollView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new ViewHorizontalSelectableTabsBinding((ConstraintLayout) rootView, tabsLayout,
          tabsScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
