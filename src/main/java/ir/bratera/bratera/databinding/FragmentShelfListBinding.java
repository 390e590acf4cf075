/*
 * Binds the views of the fragment_shelf_list layout, whose root is a FrameLayout, to eleven typed
 * fields. These are the add-shelf FloatingActionButton, a back ImageButton, the toolbar and page
 * title, a SwipeRefreshLayout, a RecyclerView, a progress bar, an error box, empty and error
 * messages, and a retry button. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding through the
 * private constructor only when every lookup succeeds. The binding only holds references, and
 * showing or hiding these views is left to its users.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentShelfListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddShelf;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rltlytErrorBox;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtEmptyMessage;

  @NonNull
  public final MaterialTextView txtErrorMessage;

  @NonNull
  public final BoldTextView txtPageTitle;

  /**
   * Every field is final and set once here, so the references stay fixed for the binding's
   * lifetime; rootView stays private and is exposed through getRoot.
   */
  private FragmentShelfListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnAddShelf, @NonNull MaterialButton btnTryAgain,
      @NonNull ImageButton imgBack, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rltlytErrorBox,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView txtEmptyMessage, @NonNull MaterialTextView txtErrorMessage,
      @NonNull BoldTextView txtPageTitle) {
    this.rootView = rootView;
    this.btnAddShelf = btnAddShelf;
    this.btnTryAgain = btnTryAgain;
    this.imgBack = imgBack;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.rltlytErrorBox = rltlytErrorBox;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtErrorMessage = txtErrorMessage;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, typed narrower than the plain View the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // adds it to a tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater only borrows
    // parent for layout params and addView below does the attaching. This keeps root as the
    // returned view in both cases.
    View root = inflater.inflate(R.layout.fragment_shelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so if both btn_try_again and txt_page_title were absent, the
      // error would name only btn_try_again.
      id = R.id.btn_add_shelf;
      FloatingActionButton btnAddShelf = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShelf == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups returned views; the cast to FrameLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentShelfListBinding((FrameLayout) rootView, btnAddShelf, btnTryAgain, imgBack,
          progressbar, recyclerview, rltlytErrorBox, swiperefresh, toolbar, txtEmptyMessage,
          txtErrorMessage, txtPageTitle);
    }
    // getResourceName gives the full package:id/entry name for the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
