/*
 * Binds the layout_design_system_item layout: a ConstraintLayout root with icon and more image
 * views plus title and description text views from the uikit package. bind takes the root itself
 * as contraintRoot and looks up the four children by id. It throws a NullPointerException with the
 * resource name of the first absent one. Both inflate overloads end in bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class LayoutDesignSystemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, but is public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout contraintRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final CaptionRegularTextView tvDescription;

  @NonNull
  public final BodyMediumTextView tvTitle;

  private LayoutDesignSystemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contraintRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivMore, @NonNull CaptionRegularTextView tvDescription,
      @NonNull BodyMediumTextView tvTitle) {
    this.rootView = rootView;
    this.contraintRoot = contraintRoot;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_design_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignSystemItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the view it is given, so the root
      // cannot be found by id. This reference is therefore taken by a cast and can never trigger
      // the missing-id break. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout contraintRoot = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CaptionRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contraintRoot receive the same cast root object.
      return new LayoutDesignSystemItemBinding((ConstraintLayout) rootView, contraintRoot, ivIcon,
          ivMore, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
