/*
 * Binds the row_empty_search_result layout, a LinearLayout row with an error image, a title and a
 * description. The inflate paths build the tree and pass it to bind. bind looks up img_error,
 * txt_description and txt_title in that order, and builds the holder only when all three exist.
 * Otherwise it throws with the name of the first missing id.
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

public final class RowEmptySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private RowEmptySearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout captured at bind time.
    return rootView;
  }

  @NonNull
  public static RowEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The explicit addView does, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_empty_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmptySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits the block to the throw below, and id still holds the failing id, since
    // it is set before each search.
    missingId: {
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new RowEmptySearchResultBinding((LinearLayout) rootView, imgError, txtDescription,
          txtTitle);
    }
    // Converts the id to its resource name. For example, with img_error present and
    // txt_description absent, the message ends in id/txt_description and txt_title is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
