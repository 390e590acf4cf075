/*
 * Binds the row_quick_access_filter_selected layout: a remove image and a title text view under a
 * LinearLayout root. The inflate overloads create the tree from the resource and delegate to bind.
 * bind resolves both children and returns a holder whose fields are set once, or throws an
 * exception naming the missing ID.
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

public final class RowQuickAccessFilterSelectedBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is the bound view cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final BodyMediumTextView txtTitle;

  private RowQuickAccessFilterSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRemove, @NonNull BodyMediumTextView txtTitle) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuickAccessFilterSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuickAccessFilterSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only derives layout params from the parent. The
    // addView that follows attaches the row and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_quick_access_filter_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuickAccessFilterSelectedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // img_remove is checked before txt_title. When the image is missing, the break leaves id at
    // R.id.img_remove and the title lookup is skipped.
    missingId: {
      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BodyMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both children were found, so the holder never contains a null field.
      return new RowQuickAccessFilterSelectedBinding((LinearLayout) rootView, imgRemove, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
