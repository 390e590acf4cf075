/*
 * Binds a dialog layout rooted in a FrameLayout to typed fields for its buttons, images, texts,
 * title bar and progress bar, plus an error area exposed through its own ViewDialogErrorBinding.
 * The inflate overloads build the layout and hand the root to bind. bind checks nine ids one after
 * another, and either constructs the binding or throws, naming the first id it did not find.
 * Callers then reach views through the public fields, or the whole tree through getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgShelfIcon;

  /**
   * This is not a view but the binding built over the view with id lnlyt_error, so that area's own
   * children are reached through it.
   */
  @NonNull
  public final ViewDialogErrorBinding lnlytError;

  @NonNull
  public final RelativeLayout lnlytTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Private, so bind is the only way in; it passes only non-null lookups, which keeps every public
   * field set.
   */
  private DialogDeleteBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull ImageView imgCancel, @NonNull ImageView imgShelfIcon,
      @NonNull ViewDialogErrorBinding lnlytError, @NonNull RelativeLayout lnlytTitle,
      @NonNull ProgressBar progressbar, @NonNull TextView txtDescription,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgCancel = imgCancel;
    this.imgShelfIcon = imgShelfIcon;
    this.lnlytError = lnlytError;
    this.lnlytTitle = lnlytTitle;
    this.progressbar = progressbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root itself instead of parent, so bind receives the
    // layout's top view; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A null at any step breaks out with id still holding that step's id, so the views after it
      // are never looked up and only the first gap is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_shelf_icon;
      ImageView imgShelfIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShelfIcon == null) {
        break missingId;
      }

      id = R.id.lnlyt_error;
      // Looked up as a plain View because it is only handed to ViewDialogErrorBinding.bind; the
      // field keeps that binding, not this view.
      View lnlytError = ViewBindings.findChildViewById(rootView, id);
      if (lnlytError == null) {
        break missingId;
      }
      ViewDialogErrorBinding binding_lnlytError = ViewDialogErrorBinding.bind(lnlytError);

      id = R.id.lnlyt_title;
      RelativeLayout lnlytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnlytTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; a different root type throws
      // ClassCastException even when all nine ids are present.
      return new DialogDeleteBinding((FrameLayout) rootView, btnCancel, btnSubmit, imgCancel,
          imgShelfIcon, binding_lnlytError, lnlytTitle, progressbar, txtDescription, txtTitle);
    }
    // For example, if img_cancel is absent, id is R.id.img_cancel here and the message ends with
    // id/img_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
