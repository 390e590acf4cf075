/*
 * Gives typed access to the views of the bottom_sheet_vendor_products layout under a
 * RelativeLayout root: a search field, a close image, a progress bar, a product list and a title.
 * inflate creates the tree and always hands it to bind. bind checks the five children in a fixed
 * order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException with the resource name of the first one missing.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class BottomSheetVendorProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final MaterialTextView textTitle;

  private BottomSheetVendorProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editSearch, @NonNull AppCompatImageView imageClose,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recyclerProducts,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageClose = imageClose;
    this.progressLoading = progressLoading;
    this.recyclerProducts = recyclerProducts;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVendorProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. Callers that need match_parent or
    // similar sizing should use the three-argument overload with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVendorProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to the parent is done on the next
    // line, and only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_vendor_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVendorProductsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are absent. For example, if both
    // editSearch and recycler_products are missing, only editSearch is named, because the first
    // break ends the search.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast means this binding fits only a layout whose root element is a RelativeLayout. Any
      // other root type throws a ClassCastException here.
      return new BottomSheetVendorProductsBinding((RelativeLayout) rootView, editSearch,
          imageClose, progressLoading, recyclerProducts, textTitle);
    }
    // id holds the last ID that was tried, which is the one that failed, so the message points at
    // the exact view to add back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
