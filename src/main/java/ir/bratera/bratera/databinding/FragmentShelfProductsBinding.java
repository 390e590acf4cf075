/*
 * Binds the views of the fragment_shelf_products layout, rooted in a FrameLayout, to sixteen typed
 * fields. These are an add-product FloatingActionButton, a retry MaterialButton, a search
 * EditText, back, search and cancel-search ImageButtons, a progress bar, a RecyclerView, a
 * SwipeRefreshLayout, the toolbar, the error box, page-title and search RelativeLayouts, and the
 * empty, error and page-title texts. Both inflate overloads end in bind. bind checks each required
 * id in turn and builds the binding only when all are present, so no field is ever null. A missing
 * view stops binding with an exception that names the view's resource.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentShelfProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddProduct;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final EditText edtxtSearch;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageButton imgCancelSearch;

  @NonNull
  public final ImageButton imgSearch;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rltlytErrorBox;

  @NonNull
  public final RelativeLayout rltlytPageTitle;

  @NonNull
  public final RelativeLayout rltlytSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtEmptyMessage;

  @NonNull
  public final MaterialTextView txtErrorMessage;

  @NonNull
  public final BoldTextView txtPageTitle;

  /**
   * Takes the sixteen views in the same order bind finds them; only bind calls it, after every
   * lookup has returned a view.
   */
  private FragmentShelfProductsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnAddProduct, @NonNull MaterialButton btnTryAgain,
      @NonNull EditText edtxtSearch, @NonNull ImageButton imgBack,
      @NonNull ImageButton imgCancelSearch, @NonNull ImageButton imgSearch,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rltlytErrorBox, @NonNull RelativeLayout rltlytPageTitle,
      @NonNull RelativeLayout rltlytSearch, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView txtEmptyMessage,
      @NonNull MaterialTextView txtErrorMessage, @NonNull BoldTextView txtPageTitle) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnTryAgain = btnTryAgain;
    this.edtxtSearch = edtxtSearch;
    this.imgBack = imgBack;
    this.imgCancelSearch = imgCancelSearch;
    this.imgSearch = imgSearch;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.rltlytErrorBox = rltlytErrorBox;
    this.rltlytPageTitle = rltlytPageTitle;
    this.rltlytSearch = rltlytSearch;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtErrorMessage = txtErrorMessage;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, typed as FrameLayout rather than the plain View the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentShelfProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout attributes, and
    // the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still shapes its layout params. The attach step follows only if asked for and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shelf_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // Ids are tried in field order; with swipe_refresh and toolbar both absent, the exception
      // names swipe_refresh because the toolbar lookup is never reached.
      id = R.id.btn_add_product;
      FloatingActionButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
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

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cancel_search;
      ImageButton imgCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageButton imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rltlyt_error_box;
      RelativeLayout rltlytErrorBox = ViewBindings.findChildViewById(rootView, id);
      if (rltlytErrorBox == null) {
        break missingId;
      }

      id = R.id.rltlyt_page_title;
      RelativeLayout rltlytPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (rltlytPageTitle == null) {
        break missingId;
      }

      id = R.id.rltlyt_search;
      RelativeLayout rltlytSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltlytSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // R.id.toolbar is a common id name, but the lookup searches only below this root, so a
      // toolbar elsewhere in the window is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txt_page_title;
      BoldTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // Built only after all sixteen lookups succeed; the cast fails with ClassCastException if
      // the inflated root is not a FrameLayout.
      return new FragmentShelfProductsBinding((FrameLayout) rootView, btnAddProduct, btnTryAgain,
          edtxtSearch, imgBack, imgCancelSearch, imgSearch, progressbar, recyclerview,
          rltlytErrorBox, rltlytPageTitle, rltlytSearch, swipeRefresh, toolbar, txtEmptyMessage,
          txtErrorMessage, txtPageTitle);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no try block, and a
    // missing view surfaces as a crash at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
