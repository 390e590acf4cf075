/*
 * Holds typed references to the views of the quantity-variant layout so callers reach them without
 * their own lookups. Callers get an instance through inflate, which inflates the layout and hands
 * its root to bind, or through bind directly on a view that is already inflated. bind resolves
 * every child up front and stops at the first one it cannot find, so each public field refers to a
 * view found in the tree.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.FullTextField;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class ViewQuantityVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptionRegularTextView captionRegularTextView;

  @NonNull
  public final FullTextField etInput;

  @NonNull
  public final ImageView imageColor;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Same object as rootView, exposed as a public field; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BodyMediumTextView tvHeader;

  @NonNull
  public final LinearLayout variantLayout;

  private ViewQuantityVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptionRegularTextView captionRegularTextView, @NonNull FullTextField etInput,
      @NonNull ImageView imageColor, @NonNull LinearLayout layoutHeader,
      @NonNull ConstraintLayout root, @NonNull BodyMediumTextView tvHeader,
      @NonNull LinearLayout variantLayout) {
    this.rootView = rootView;
    this.captionRegularTextView = captionRegularTextView;
    this.etInput = etInput;
    this.imageColor = imageColor;
    this.layoutHeader = layoutHeader;
    this.root = root;
    this.tvHeader = tvHeader;
    this.variantLayout = variantLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ViewQuantityVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantityVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added afterwards, so bind always receives the
    // inflated root rather than the parent. The parent, when given, only supplies layout params.
    // Passing attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_quantity_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantityVariantBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the
    // missing view's ID. Lookups run in field order, so if both etInput and tvHeader are absent,
    // the message names etInput.
    missingId: {
      id = R.id.captionRegularTextView;
      CaptionRegularTextView captionRegularTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionRegularTextView == null) {
        break missingId;
      }

      id = R.id.etInput;
      FullTextField etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imageColor;
      ImageView imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root view fills the root field by cast, with no lookup or null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvHeader;
      BodyMediumTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.variantLayout;
      LinearLayout variantLayout = ViewBindings.findChildViewById(rootView, id);
      if (variantLayout == null) {
        break missingId;
      }

      return new ViewQuantityVariantBinding((ConstraintLayout) rootView, captionRegularTextView,
          etInput, imageColor, layoutHeader, root, tvHeader, variantLayout);
    }
    // getResourceName turns the int ID into its full name, such as <package>:id/tvHeader, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
