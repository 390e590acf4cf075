/*
 * Binds one list item rooted at a ConstraintLayout that holds two required children, a remove
 * button and a title text. inflate builds the list_item_selected_variation_value layout and passes
 * the root to bind, which finds both children by id. bind fails with a NullPointerException naming
 * the first one absent, and otherwise calls the private constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ListItemSelectedVariationValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton removeSelectedVariationValueImagebutton;

  @NonNull
  public final TextView selectedVariationValueTitleTextview;

  /**
   * Private; only bind creates instances, after checking that neither child is null.
   */
  private ListItemSelectedVariationValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton removeSelectedVariationValueImagebutton,
      @NonNull TextView selectedVariationValueTitleTextview) {
    this.rootView = rootView;
    this.removeSelectedVariationValueImagebutton = removeSelectedVariationValueImagebutton;
    this.selectedVariationValueTitleTextview = selectedVariationValueTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectedVariationValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectedVariationValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so the inflater returns this item's root
    // while parent still supplies layout params. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_selected_variation_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectedVariationValueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // If the remove button is found but the title is not, id is
    // R.id.selected_variation_value_title_textview when the block is left, and that name goes into
    // the message.
    missingId: {
      id = R.id.remove_selected_variation_value_imagebutton;
      ImageButton removeSelectedVariationValueImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (removeSelectedVariationValueImagebutton == null) {
        break missingId;
      }

      id = R.id.selected_variation_value_title_textview;
      TextView selectedVariationValueTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectedVariationValueTitleTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ListItemSelectedVariationValueBinding((ConstraintLayout) rootView,
          removeSelectedVariationValueImagebutton, selectedVariationValueTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
