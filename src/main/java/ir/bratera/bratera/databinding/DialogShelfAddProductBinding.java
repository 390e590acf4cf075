/*
 * Binds a dialog layout rooted in a FrameLayout to typed fields for a search bar, a list inside a
 * swipe-refresh container, a progress bar, empty and error texts, a retry button and an error area
 * wrapped in a ViewDialogErrorBinding. The inflate overloads create the layout and pass its root
 * to bind. bind resolves fourteen ids in a fixed order and only builds the object once all
 * resolve. The first id that fails to resolve stops the lookups and is named in a
 * NullPointerException.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class DialogShelfAddProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final EditText edtxtSearch;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageButton imgSearch;

  /**
   * Holds the ViewDialogErrorBinding made from the view with id lnlyt_error, rather than the view
   * itself.
   */
  @NonNull
  public final ViewDialogErrorBinding lnlytError;

  @NonNull
  public final RelativeLayout lnlytTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rltlytErrorBox;

  @NonNull
  public final RelativeLayout searchLayoutToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView txtEmptyMessage;

  @NonNull
  public final MaterialTextView txtErrorMessage;

  /**
   * Reached only from bind, which calls it once all fourteen lookups are non-null, so callers may
   * use any field without a null check.
   */
  private DialogShelfAddProductBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull MaterialButton btnTryAgain, @NonNull EditText edtxtSearch,
      @NonNull ImageView imgCancel, @NonNull ImageButton imgSearch,
      @NonNull ViewDialogErrorBinding lnlytError, @NonNull RelativeLayout lnlytTitle,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rltlytErrorBox, @NonNull RelativeLayout searchLayoutToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialTextView txtEmptyMessage,
      @NonNull MaterialTextView txtErrorMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnTryAgain = btnTryAgain;
    this.edtxtSearch = edtxtSearch;
    this.imgCancel = imgCancel;
    this.imgSearch = imgSearch;
    this.lnlytError = lnlytError;
    this.lnlytTitle = lnlytTitle;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.rltlytErrorBox = rltlytErrorBox;
    this.searchLayoutToolbar = searchLayoutToolbar;
    this.swipeRefresh = swipeRefresh;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShelfAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShelfAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, and parent only
    // contributes layout params; that root is what bind expects.
    View root = inflater.inflate(R.layout.dialog_shelf_add_product, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside inflate so that the returned view stays the
      // layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShelfAddProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each step sets id before the lookup, so after any break id names exactly the view that was
      // not found.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.edtxt_search;
      EditText edtxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtxtSearch == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageButton imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lnlyt_error;
      // Kept as a plain View because it is used only as the argument to
      // ViewDialogErrorBinding.bind on the next line.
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

      id = R.id.recycler;
      // For example, if recycler is missing while the eight earlier ids resolve, id equals
      // R.id.recycler when the break runs, and the five later ids are never searched.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rltlyt_error_box;
      RelativeLayout rltlytErrorBox = ViewBindings.findChildViewById(rootView, id);
      if (rltlytErrorBox == null) {
        break missingId;
      }

      // The camel-case id sits beside snake_case ones; a lookup matches only this exact resource
      // id.
      id = R.id.searchLayoutToolbar;
      RelativeLayout searchLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txt_empty_message;
      MaterialTextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txt_error_message;
      MaterialTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; otherwise ClassCastException is thrown after
      // all the lookups have already succeeded.
      return new DialogShelfAddProductBinding((FrameLayout) rootView, btnSubmit, btnTryAgain,
          edtxtSearch, imgCancel, imgSearch, binding_lnlytError, lnlytTitle, progressbar, recycler,
          rltlytErrorBox, searchLayoutToolbar, swipeRefresh, txtEmptyMessage, txtErrorMessage);
    }
    // getResourceName yields package:type/entry, so the recycler case above produces a message
    // ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
