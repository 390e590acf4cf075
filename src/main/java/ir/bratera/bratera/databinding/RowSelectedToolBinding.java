/*
 * Wraps the row_selected_tool layout: a remove image and a BodyMediumTextView title inside a
 * LinearLayout root. inflate builds the tree from the resource and hands it to bind. bind resolves
 * both children and returns a holder, or stops with an exception that names the first missing
 * child.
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

public final class RowSelectedToolBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final BodyMediumTextView txtTitle;

  private RowSelectedToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRemove,
      @NonNull BodyMediumTextView txtTitle) {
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
  public static RowSelectedToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectedToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens through
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_selected_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectedToolBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // img_remove is searched first. If it and txt_title are both absent, the message still names
    // only R.id.img_remove.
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

      // Both references are non-null here, so the public fields can be used without checks.
      return new RowSelectedToolBinding((LinearLayout) rootView, imgRemove, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
