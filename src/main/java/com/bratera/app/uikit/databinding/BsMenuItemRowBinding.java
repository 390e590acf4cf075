/*
 * Binds the bs_menu_item_row layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up four required children by id and either
 * wraps them with the root in a new instance or throws, naming the first one it could not find.
 * The root must be a ConstraintLayout because bind casts it, and every field is final, so an
 * instance keeps the views of the one tree it was bound to.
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

public final class BsMenuItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayoutCompat iconLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  /**
   * Private, and called only from bind after all four lookups have succeeded, so no argument
   * reaching it is null.
   */
  private BsMenuItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView descriptionTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull LinearLayoutCompat iconLinearLayout, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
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
  public static BsMenuItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new row
    // is left detached; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false delays
    // attaching, so bind sees the same root either way. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bs_menu_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMenuItemRowBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The labeled block exits in only two ways: through the return when all lookups succeed, or
    // through a break, which skips the return and falls through to the throw below.
    missingId: {
      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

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

      return new BsMenuItemRowBinding((ConstraintLayout) rootView, descriptionTextView,
          iconImageView, iconLinearLayout, titleTextView);
    }
    // Checks run in field order, so the message names the first id that is missing. For example,
    // if descriptionTextView is found but iconImageView is not, id still holds R.id.iconImageView
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
