/*
 * Wraps the views of the layout_custom_product_attribute layout in one object, so callers reach
 * its two icons, its attribute list and its two texts as typed fields instead of looking them up
 * again. Callers either call inflate, which creates the view tree and hands it to bind, or call
 * bind on a tree they already have. bind resolves each child id in turn and builds the instance
 * through the private constructor. All fields are final and set once, so a binding stays tied to
 * the tree it was built from.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class LayoutCustomProductAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RecyclerView recyclerViewProductAttribute;

  @NonNull
  public final BodyMediumTextView textTitle;

  @NonNull
  public final CaptionRegularTextView textValue;

  private LayoutCustomProductAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivMore,
      @NonNull RecyclerView recyclerViewProductAttribute, @NonNull BodyMediumTextView textTitle,
      @NonNull CaptionRegularTextView textValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.recyclerViewProductAttribute = recyclerViewProductAttribute;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and nothing is attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so it returns the inflated root rather
    // than parent while parent still lends its layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_custom_product_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProductAttributeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, and the checks run in field order, so if both ivIcon
    // and textValue are absent the error names ivIcon.
    missingId: {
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

      id = R.id.recyclerViewProductAttribute;
      RecyclerView recyclerViewProductAttribute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductAttribute == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BodyMediumTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textValue;
      CaptionRegularTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when all five children were found.
      return new LayoutCustomProductAttributeBinding((ConstraintLayout) rootView, ivIcon, ivMore,
          recyclerViewProductAttribute, textTitle, textValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the exception text names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
