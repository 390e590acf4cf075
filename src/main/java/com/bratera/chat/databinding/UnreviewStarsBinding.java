/*
 * Gives typed access to the two mood icons and five star images of the unreview_stars layout.
 * inflate creates the views and hands the root to bind, while bind can also wrap a view inflated
 * elsewhere. Either way, bind resolves all seven children before the private constructor runs, so
 * every public field is non-null once a binding exists. getRoot returns the same ConstraintLayout
 * that bind was given.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class UnreviewStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDissatisfied;

  @NonNull
  public final AppCompatImageView icSatisfied;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  private UnreviewStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDissatisfied, @NonNull AppCompatImageView icSatisfied,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5) {
    this.rootView = rootView;
    this.icDissatisfied = icDissatisfied;
    this.icSatisfied = icSatisfied;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreviewStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout file are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreviewStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attachment, if requested, is done
    // by hand so that bind never receives the parent instead.
    View root = inflater.inflate(R.layout.unreview_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreviewStarsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order, icDissatisfied first and star5 last, and the first null leaves
    // the block with id naming that view. For instance, a layout lacking star3 reports star3 even
    // if star4 and star5 are also missing.
    missingId: {
      id = R.id.icDissatisfied;
      AppCompatImageView icDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (icDissatisfied == null) {
        break missingId;
      }

      id = R.id.icSatisfied;
      AppCompatImageView icSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (icSatisfied == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new UnreviewStarsBinding((ConstraintLayout) rootView, icDissatisfied, icSatisfied,
          star1, star2, star3, star4, star5);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
