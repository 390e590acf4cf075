/*
 * Binds the bs_sheet_row layout to typed fields for its icon, icon container and title. inflate
 * builds the tree from the layout resource and hands its root to bind. bind looks up each child by
 * id and either returns a new instance holding them with the ConstraintLayout root, or throws,
 * naming the first id it could not find.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsSheetRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayoutCompat iconLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  private BsSheetRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull LinearLayoutCompat iconLinearLayout,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.iconLinearLayout = iconLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always receives the row's own root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bs_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSheetRowBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // This block is left either by the return below, once all three views are found, or by a
    // break, which jumps to the throw.
    missingId: {
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconLinearLayout;
      LinearLayoutCompat iconLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed, so a root of the wrong type with
      // all ids present fails with ClassCastException rather than the missing-view error.
      return new BsSheetRowBinding((ConstraintLayout) rootView, iconImageView, iconLinearLayout,
          titleTextView);
    }
    // getResourceName gives the full name of the id, made of its package, type and entry. For
    // example, if both icon views are found and titleTextView is not, the message names
    // titleTextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
