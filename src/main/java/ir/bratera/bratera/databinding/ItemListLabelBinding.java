/*
 * Gives typed access to the item_list_label layout: a ConstraintLayout root with an
 * AppCompatImageView and a CaptionRegularTextView. The inflate overloads inflate that layout and
 * pass its root to bind. bind finds both children by id and builds the object only when both
 * exist, otherwise it throws with the absent view's resource name. Callers use the fields to reach
 * the image and text without further lookups.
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
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class ItemListLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageButtonRemoveLabel;

  @NonNull
  public final CaptionRegularTextView textLabel;

  /**
   * Private, so every instance comes from bind with both child views already found.
   */
  private ItemListLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageButtonRemoveLabel,
      @NonNull CaptionRegularTextView textLabel) {
    this.rootView = rootView;
    this.imageButtonRemoveLabel = imageButtonRemoveLabel;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is a separate addView, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked before the text. When both are absent, the error reports
      // imageButtonRemoveLabel.
      id = R.id.imageButtonRemoveLabel;
      AppCompatImageView imageButtonRemoveLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRemoveLabel == null) {
        break missingId;
      }

      id = R.id.textLabel;
      CaptionRegularTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A root of another type throws
      // ClassCastException at this point.
      return new ItemListLabelBinding((ConstraintLayout) rootView, imageButtonRemoveLabel,
          textLabel);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
