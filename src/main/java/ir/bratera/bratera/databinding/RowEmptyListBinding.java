/*
 * Binds the row_empty_list layout, a LinearLayout row with one image and one plain TextView.
 * inflate creates the tree and calls bind, which finds img_empty and then txt_description by id.
 * bind either returns a holder with both set or throws, naming the missing one.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class RowEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView txtDescription;

  private RowEmptyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static RowEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmptyListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early means a child lookup returned null. id then names that child,
    // because it is assigned just before each search.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowEmptyListBinding((LinearLayout) rootView, imgEmpty, txtDescription);
    }
    // If img_empty is found but txt_description is not, the message ends in id/txt_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
