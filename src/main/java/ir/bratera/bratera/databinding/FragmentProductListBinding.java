/*
 * Binds the product list screen's layout to typed fields, so callers reach its views without
 * repeated lookups. A caller either inflates the layout through inflate or passes an already
 * inflated tree to bind. Both paths end in bind, which looks up every required view under the root
 * in a fixed order. It then hands them, with the root, to the private constructor. The resulting
 * object holds only final references and does no further work. If any view is missing, bind throws
 * before an object exists, so a returned binding always has every field set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.CustomSpinner;
import ir.bratera.bratera.view.LoadMoreRecyclerView;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind stores this same instance in
   * productListContainer, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addProductFloatingactionbutton;

  @NonNull
  public final BoldTextView btvFilter;

  @NonNull
  public final BoldTextView btvGroupEdit;

  @NonNull
  public final BoldTextView btvSort;

  @NonNull
  public final MaterialButton buttonConfirmSelection;

  @NonNull
  public final MaterialButton buttonDisableSelection;

  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectModeActionBar;

  @NonNull
  public final CustomSpinner customSpinnerProductListGlobalOptions;

  @NonNull
  public final EditText editTextSearchProduct;

  @NonNull
  public final FrameLayout frameLayoutContainerProductListGlobalOptions;

  /**
   * Typed as plain View, so the lookup in bind succeeds for whatever view class the layout gives
   * this id.
   */
  @NonNull
  public final View hasFilterImage;

  @NonNull
  public final ImageButton imageButtonCloseSearch;

  @NonNull
  public final ImageButton imageButtonSearchInProducts;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivGroupEdit;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout linearLayoutFilterProduct;

  @NonNull
  public final LinearLayout linearLayoutGroupEditingGroupProduct;

  @NonNull
  public final LinearLayout linearLayoutProductListActionBar;

  @NonNull
  public final LinearLayout linearLayoutSortProduct;

  @NonNull
  public final RelativeLayout mainLayoutToolbar;

  /**
   * Not found by id like the other fields: bind passes the root itself, cast to RelativeLayout,
   * into this slot.
   */
  @NonNull
  public final RelativeLayout productListContainer;

  @NonNull
  public final CardView productListControlsToolbar;

  @NonNull
  public final ProgressBar productListLoadingProgressProgressbar;

  @NonNull
  public final LoadMoreRecyclerView productListRecyclerview;

  @NonNull
  public final SwipeRefreshLayout productListSwiperefreshlayout;

  @NonNull
  public final Toolbar productListToolbar;

  @NonNull
  public final EpoxyRecyclerView quickAccessFilterList;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final LinearLayout rlEmptyFilters;

  @NonNull
  public final LinearLayout rlEmptySearch;

  /**
   * Holds a nested binding rather than a view; the included error row's own children are reached
   * through it.
   */
  @NonNull
  public final RowErrorBinding rlListError;

  @NonNull
  public final RelativeLayout searchLayoutToolbar;

  @NonNull
  public final View space;

  @NonNull
  public final BoldTextView textSelectAllProduct;

  @NonNull
  public final MaterialTextView textSelectedProduct;

  @NonNull
  public final BoldTextView textToolbarTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded. Arguments are
   * positional and many share a type (five BoldTextView, seven LinearLayout), so swapping two of
   * the same type here or in the call in bind would compile and silently wire the wrong views.
   */
  private FragmentProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton addProductFloatingactionbutton,
      @NonNull BoldTextView btvFilter, @NonNull BoldTextView btvGroupEdit,
      @NonNull BoldTextView btvSort, @NonNull MaterialButton buttonConfirmSelection,
      @NonNull MaterialButton buttonDisableSelection, @NonNull CardView cardViewBottom,
      @NonNull ConstraintLayout constraintLayoutSelectModeActionBar,
      @NonNull CustomSpinner customSpinnerProductListGlobalOptions,
      @NonNull EditText editTextSearchProduct,
      @NonNull FrameLayout frameLayoutContainerProductListGlobalOptions,
      @NonNull View hasFilterImage, @NonNull ImageButton imageButtonCloseSearch,
      @NonNull ImageButton imageButtonSearchInProducts, @NonNull ImageView ivFilter,
      @NonNull ImageView ivGroupEdit, @NonNull ImageView ivSort,
      @NonNull LinearLayout linearLayoutFilterProduct,
      @NonNull LinearLayout linearLayoutGroupEditingGroupProduct,
      @NonNull LinearLayout linearLayoutProductListActionBar,
      @NonNull LinearLayout linearLayoutSortProduct, @NonNull RelativeLayout mainLayoutToolbar,
      @NonNull RelativeLayout productListContainer,
      @NonNull CardView productListControlsToolbar,
      @NonNull ProgressBar productListLoadingProgressProgressbar,
      @NonNull LoadMoreRecyclerView productListRecyclerview,
      @NonNull SwipeRefreshLayout productListSwiperefreshlayout,
      @NonNull Toolbar productListToolbar, @NonNull EpoxyRecyclerView quickAccessFilterList,
      @NonNull LinearLayout rlEmpty, @NonNull LinearLayout rlEmptyFilters,
      @NonNull LinearLayout rlEmptySearch, @NonNull RowErrorBinding rlListError,
      @NonNull RelativeLayout searchLayoutToolbar, @NonNull View space,
      @NonNull BoldTextView textSelectAllProduct, @NonNull MaterialTextView textSelectedProduct,
      @NonNull BoldTextView textToolbarTitle) {
    this.rootView = rootView;
    this.addProductFloatingactionbutton = addProductFloatingactionbutton;
    this.btvFilter = btvFilter;
    this.btvGroupEdit = btvGroupEdit;
    this.btvSort = btvSort;
    this.buttonConfirmSelection = buttonConfirmSelection;
    this.buttonDisableSelection = buttonDisableSelection;
    this.cardViewBottom = cardViewBottom;
    this.constraintLayoutSelectModeActionBar = constraintLayoutSelectModeActionBar;
    this.customSpinnerProductListGlobalOptions = customSpinnerProductListGlobalOptions;
    this.editTextSearchProduct = editTextSearchProduct;
    this.frameLayoutContainerProductListGlobalOptions = frameLayoutContainerProductListGlobalOptions;
    this.hasFilterImage = hasFilterImage;
    this.imageButtonCloseSearch = imageButtonCloseSearch;
    this.imageButtonSearchInProducts = imageButtonSearchInProducts;
    this.ivFilter = ivFilter;
    this.ivGroupEdit = ivGroupEdit;
    this.ivSort = ivSort;
    this.linearLayoutFilterProduct = linearLayoutFilterProduct;
    this.linearLayoutGroupEditingGroupProduct = linearLayoutGroupEditingGroupProduct;
    this.linearLayoutProductListActionBar = linearLayoutProductListActionBar;
    this.linearLayoutSortProduct = linearLayoutSortProduct;
    this.mainLayoutToolbar = mainLayoutToolbar;
    this.productListContainer = productListContainer;
    this.productListControlsToolbar = productListControlsToolbar;
    this.productListLoadingProgressProgressbar = productListLoadingProgressProgressbar;
    this.productListRecyclerview = productListRecyclerview;
    this.productListSwiperefreshlayout = productListSwiperefreshlayout;
    this.productListToolbar = productListToolbar;
    this.quickAccessFilterList = quickAccessFilterList;
    this.rlEmpty = rlEmpty;
    this.rlEmptyFilters = rlEmptyFilters;
    this.rlEmptySearch = rlEmptySearch;
    this.rlListError = rlListError;
    this.searchLayoutToolbar = searchLayoutToolbar;
    this.space = space;
    this.textSelectAllProduct = textSelectAllProduct;
    this.textSelectedProduct = textSelectedProduct;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Every public field refers to a view inside this tree, so they stay valid only as long as the
    // caller keeps this root.
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without layout params from a container, and the caller
   * must attach it wherever it is shown.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for parent
    // from the root's layout attributes without adding it. Attaching is then done separately so
    // bind always runs on the same tree.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order below. The generic result of findChildViewById is assigned to
   * each declared type, so a view whose class differs from the layout fails with
   * ClassCastException rather than a missing-view error. A tree lacking several ids reports only
   * the first one in this order.
   */
  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.add_product_floatingactionbutton;
      ExtendedFloatingActionButton addProductFloatingactionbutton = ViewBindings.findChildViewById(rootView, id);
      if (addProductFloatingactionbutton == null) {
        break missingId;
      }

      id = R.id.btvFilter;
      BoldTextView btvFilter = ViewBindings.findChildViewById(rootView, id);
      if (btvFilter == null) {
        break missingId;
      }

      id = R.id.btvGroupEdit;
      BoldTextView btvGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (btvGroupEdit == null) {
        break missingId;
      }

      id = R.id.btvSort;
      BoldTextView btvSort = ViewBindings.findChildViewById(rootView, id);
      if (btvSort == null) {
        break missingId;
      }

      id = R.id.buttonConfirmSelection;
      MaterialButton buttonConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmSelection == null) {
        break missingId;
      }

      id = R.id.buttonDisableSelection;
      MaterialButton buttonDisableSelection = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisableSelection == null) {
        break missingId;
      }

      id = R.id.cardViewBottom;
      CardView cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelectModeActionBar;
      ConstraintLayout constraintLayoutSelectModeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelectModeActionBar == null) {
        break missingId;
      }

      id = R.id.customSpinnerProductListGlobalOptions;
      CustomSpinner customSpinnerProductListGlobalOptions = ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerProductListGlobalOptions == null) {
        break missingId;
      }

      id = R.id.editTextSearchProduct;
      EditText editTextSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchProduct == null) {
        break missingId;
      }

      id = R.id.frameLayoutContainerProductListGlobalOptions;
      FrameLayout frameLayoutContainerProductListGlobalOptions = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainerProductListGlobalOptions == null) {
        break missingId;
      }

      id = R.id.has_filter_image;
      View hasFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (hasFilterImage == null) {
        break missingId;
      }

      id = R.id.imageButtonCloseSearch;
      ImageButton imageButtonCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseSearch == null) {
        break missingId;
      }

      id = R.id.imageButtonSearchInProducts;
      ImageButton imageButtonSearchInProducts = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearchInProducts == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivGroupEdit;
      ImageView ivGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupEdit == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.linearLayoutFilterProduct;
      LinearLayout linearLayoutFilterProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFilterProduct == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupEditingGroupProduct;
      LinearLayout linearLayoutGroupEditingGroupProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroupEditingGroupProduct == null) {
        break missingId;
      }

      id = R.id.linearLayoutProductListActionBar;
      LinearLayout linearLayoutProductListActionBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProductListActionBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutSortProduct;
      LinearLayout linearLayoutSortProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSortProduct == null) {
        break missingId;
      }

      id = R.id.mainLayoutToolbar;
      RelativeLayout mainLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutToolbar == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup, because findChildViewById searches only
      // beneath the given view. This throws ClassCastException if the root is not a
      // RelativeLayout. Because it follows the mainLayoutToolbar lookup, a missing view earlier in
      // the list is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.product_list_controls_toolbar;
      CardView productListControlsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productListControlsToolbar == null) {
        break missingId;
      }

      id = R.id.product_list_loading_progress_progressbar;
      ProgressBar productListLoadingProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (productListLoadingProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.product_list_recyclerview;
      LoadMoreRecyclerView productListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerview == null) {
        break missingId;
      }

      id = R.id.product_list_swiperefreshlayout;
      SwipeRefreshLayout productListSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (productListSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.product_list_toolbar;
      Toolbar productListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productListToolbar == null) {
        break missingId;
      }

      id = R.id.quick_access_filter_list;
      EpoxyRecyclerView quickAccessFilterList = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessFilterList == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rlEmptyFilters;
      LinearLayout rlEmptyFilters = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyFilters == null) {
        break missingId;
      }

      id = R.id.rlEmptySearch;
      LinearLayout rlEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptySearch == null) {
        break missingId;
      }

      // The included row's root is found as a plain View, since only its id is needed here; its
      // children are bound next.
      id = R.id.rlListError;
      View rlListError = ViewBindings.findChildViewById(rootView, id);
      if (rlListError == null) {
        break missingId;
      }
      // RowErrorBinding.bind checks the included row's own children. If one is missing, it throws
      // from there with that id, and the lookups below never run.
      RowErrorBinding binding_rlListError = RowErrorBinding.bind(rlListError);

      id = R.id.searchLayoutToolbar;
      RelativeLayout searchLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textSelectAllProduct;
      BoldTextView textSelectAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (textSelectAllProduct == null) {
        break missingId;
      }

      id = R.id.textSelectedProduct;
      MaterialTextView textSelectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedProduct == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      BoldTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. rootLayout fills the
      // productListContainer slot, and the nested binding goes where rlListError belongs, not the
      // raw view found for it.
      return new FragmentProductListBinding((RelativeLayout) rootView, addProductFloatingactionbutton,
          btvFilter, btvGroupEdit, btvSort, buttonConfirmSelection, buttonDisableSelection,
          cardViewBottom, constraintLayoutSelectModeActionBar, customSpinnerProductListGlobalOptions,
          editTextSearchProduct, frameLayoutContainerProductListGlobalOptions, hasFilterImage,
          imageButtonCloseSearch, imageButtonSearchInProducts, ivFilter, ivGroupEdit, ivSort,
          linearLayoutFilterProduct, linearLayoutGroupEditingGroupProduct,
          linearLayoutProductListActionBar, linearLayoutSortProduct, mainLayoutToolbar, rootLayout,
          productListControlsToolbar, productListLoadingProgressProgressbar, productListRecyclerview,
          productListSwiperefreshlayout, productListToolbar, quickAccessFilterList, rlEmpty,
          rlEmptyFilters, rlEmptySearch, binding_rlListError, searchLayoutToolbar, space,
          textSelectAllProduct, textSelectedProduct, textToolbarTitle);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer into the full resource name for the message; a missing btvSort, for example, would
    // read "Missing required view with ID: ir.bratera.bratera:id/btvSort".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers aren't made to catch it. A layout that no longer holds a view this
    // class expects fails at bind time, not at a later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
