/*
 * Binds the row_selectable_item layout: an image with the ID img_select and a BodyMediumTextView
 * title under a LinearLayout root. The inflate overloads create the tree and pass it to bind. bind
 * looks up each child once and returns a holder with fixed references, or throws naming the first
 * absent ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class RowSelectableItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is filled by casting the bound root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final BodyMediumTextView txtTitle;

  private RowSelectableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull BodyMediumTextView txtTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent contribute layout params without
    // attaching. addView below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectableItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Trace: a tree with txt_title but no img_select breaks with id = R.id.img_select, and the
    // title is never searched.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BodyMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new RowSelectableItemBinding((LinearLayout) rootView, imgSelect, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
