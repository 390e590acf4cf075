/*
 * Binds the bs_tag_filter layout, exposing an icon, a numerical badge and a title, and again
 * exposing the LinearLayoutCompat root as parentLayout. inflate builds the tree from the layout
 * resource and hands the root to bind. bind looks up the three children by id and either builds an
 * instance or throws, naming the first one missing. Each lookup result is cast to its field type
 * on assignment, so a view of another class under one of these ids fails with ClassCastException.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTagFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final BSNumericalBadge numericalBadge;

  /**
   * This is the root object itself, the same one getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final BSTextView titleTextView;

  private BsTagFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconImageView, @NonNull BSNumericalBadge numericalBadge,
      @NonNull LinearLayoutCompat parentLayout, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.numericalBadge = numericalBadge;
    this.parentLayout = parentLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the filter tag is returned detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTagFilterBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Only the return ends this block normally; a break from any failed lookup skips it and goes
    // to the throw.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.numericalBadge;
      BSNumericalBadge numericalBadge = ViewBindings.findChildViewById(rootView, id);
      if (numericalBadge == null) {
        break missingId;
      }

      // No lookup is needed because this is the root. A root of another type fails here with
      // ClassCastException, unless the icon or the badge was already missing.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BsTagFilterBinding((LinearLayoutCompat) rootView, iconImageView, numericalBadge,
          parentLayout, titleTextView);
    }
    // The message reports the first missing id in check order. For example, if iconImageView is
    // present but numericalBadge is absent, it names numericalBadge even when titleTextView is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
