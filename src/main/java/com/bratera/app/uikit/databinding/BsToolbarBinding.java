/*
 * Gives typed access to the bs_toolbar layout: a ConstraintLayout root with eight required
 * children, namely a back ImageView, three FrameLayout slots, two LinearLayouts, a BSSearchBox and
 * a BSTextView title. The inflate overloads lead into bind, which resolves all eight ids in a
 * fixed order and builds the binding only after every one is found. A caller holding an instance
 * can therefore use every field without null checks. A layout missing any of them makes bind throw
 * instead.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.searchbox.BSSearchBox;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FrameLayout frmlytIcon1;

  @NonNull
  public final FrameLayout frmlytIcon2;

  @NonNull
  public final FrameLayout frmlytIcon3;

  @NonNull
  public final LinearLayout lnlytIcons;

  @NonNull
  public final LinearLayout lnlytSearchTitleContainer;

  @NonNull
  public final BSSearchBox searchBarView;

  @NonNull
  public final BSTextView titleTextView;

  private BsToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
      @NonNull FrameLayout frmlytIcon1, @NonNull FrameLayout frmlytIcon2,
      @NonNull FrameLayout frmlytIcon3, @NonNull LinearLayout lnlytIcons,
      @NonNull LinearLayout lnlytSearchTitleContainer, @NonNull BSSearchBox searchBarView,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.frmlytIcon1 = frmlytIcon1;
    this.frmlytIcon2 = frmlytIcon2;
    this.frmlytIcon3 = frmlytIcon3;
    this.lnlytIcons = lnlytIcons;
    this.lnlytSearchTitleContainer = lnlytSearchTitleContainer;
    this.searchBarView = searchBarView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the layout params for it. The result
    // is still the toolbar root itself, which bind needs, whereas an attached inflate would hand
    // back the parent.
    View root = inflater.inflate(R.layout.bs_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsToolbarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the exception names only the
      // earliest absent id. For example, if frmlyt_icon2 and titleTextView were both missing, the
      // message would report frmlyt_icon2 alone.
      id = R.id.backImageView;
      // The generic result is cast to the local's type on assignment. A view that has this id but
      // is of another class raises ClassCastException rather than being reported as missing.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.frmlyt_icon1;
      FrameLayout frmlytIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (frmlytIcon1 == null) {
        break missingId;
      }

      id = R.id.frmlyt_icon2;
      FrameLayout frmlytIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (frmlytIcon2 == null) {
        break missingId;
      }

      id = R.id.frmlyt_icon3;
      FrameLayout frmlytIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (frmlytIcon3 == null) {
        break missingId;
      }

      id = R.id.lnlyt_icons;
      LinearLayout lnlytIcons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytIcons == null) {
        break missingId;
      }

      id = R.id.lnlyt_search_title_container;
      LinearLayout lnlytSearchTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlytSearchTitleContainer == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      BSSearchBox searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout. The argument order must match the private
      // constructor, which takes several FrameLayout and LinearLayout parameters of the same type,
      // so a swap would compile yet bind the wrong views.
      return new BsToolbarBinding((ConstraintLayout) rootView, backImageView, frmlytIcon1,
          frmlytIcon2, frmlytIcon3, lnlytIcons, lnlytSearchTitleContainer, searchBarView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
