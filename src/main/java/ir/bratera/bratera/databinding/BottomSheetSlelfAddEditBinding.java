/*
 * Binds the bottom sheet layout named Slelf add/edit. It has a FrameLayout root, a submit button,
 * an input field, two images, title and description texts, a progress bar and an embedded error
 * section. inflate produces the layout and calls bind. bind resolves each required child by id in
 * a fixed sequence. When it reaches the error section, it wraps that view in its own
 * ViewDialogErrorBinding instead of storing the raw view. If any lookup returns null, bind throws
 * a NullPointerException naming that resource, so a successfully built object always holds
 * non-null references.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class BottomSheetSlelfAddEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtxtInput;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgShelfIcon;

  /**
   * This field holds a binding for the embedded error layout rather than a View, so callers reach
   * the error widgets through its own fields.
   */
  @NonNull
  public final ViewDialogErrorBinding lnlytError;

  @NonNull
  public final LinearLayout lnlytTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInputTitle;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after every reference has been
   * checked.
   */
  private BottomSheetSlelfAddEditBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtxtInput, @NonNull ImageView imgCancel, @NonNull ImageView imgShelfIcon,
      @NonNull ViewDialogErrorBinding lnlytError, @NonNull LinearLayout lnlytTitle,
      @NonNull ProgressBar progressbar, @NonNull TextView txtDescription,
      @NonNull TextView txtInputTitle, @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtxtInput = edtxtInput;
    this.imgCancel = imgCancel;
    this.imgShelfIcon = imgShelfIcon;
    this.lnlytError = lnlytError;
    this.lnlytTitle = lnlytTitle;
    this.progressbar = progressbar;
    this.txtDescription = txtDescription;
    this.txtInputTitle = txtInputTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSlelfAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSlelfAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // expects. Attaching happens manually, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_slelf_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSlelfAddEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was not found.
    // The lookups run from btn_submit through txt_title in the order below, and only the first
    // absent id is reported. For example, if both img_cancel and progressbar were absent, the
    // message would name img_cancel.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtxt_input;
      EditText edtxtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtxtInput == null) {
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
      // Fetched as a plain View because only its presence is checked at this point; the next line
      // turns it into a typed binding.
      View lnlytError = ViewBindings.findChildViewById(rootView, id);
      if (lnlytError == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so anything ViewDialogErrorBinding.bind
      // throws surfaces ahead of the checks for lnlyt_title and later ids.
      ViewDialogErrorBinding binding_lnlytError = ViewDialogErrorBinding.bind(lnlytError);

      id = R.id.lnlyt_title;
      LinearLayout lnlytTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_input_title;
      TextView txtInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetSlelfAddEditBinding((FrameLayout) rootView, btnSubmit, edtxtInput,
          imgCancel, imgShelfIcon, binding_lnlytError, lnlytTitle, progressbar, txtDescription,
          txtInputTitle, txtTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
