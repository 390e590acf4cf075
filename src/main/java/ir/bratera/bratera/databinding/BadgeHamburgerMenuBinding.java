/*
 * Gives typed access to the badge_hamburger_menu layout: a ConstraintLayout root holding an
 * AppCompatImageView and an ImageButton. Both inflate overloads end in bind. bind looks up the
 * icon first, then the button, and throws NullPointerException naming whichever id it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class BadgeHamburgerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ImageButton badgeMenuButton;

  private BadgeHamburgerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeIcon, @NonNull ImageButton badgeMenuButton) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeMenuButton = badgeMenuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout's own root. addView then attaches it, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.badge_hamburger_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeHamburgerMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup, so if both views are absent the message names
    // badgeIcon.
    missingId: {
      id = R.id.badgeIcon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeMenuButton;
      ImageButton badgeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (badgeMenuButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException.
      return new BadgeHamburgerMenuBinding((ConstraintLayout) rootView, badgeIcon, badgeMenuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
