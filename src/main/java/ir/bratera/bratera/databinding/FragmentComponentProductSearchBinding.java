/*
 * Gives typed access to the views of the product search component layout. inflate builds
 * R.layout.fragment_component_product_search and delegates to bind. bind either returns a fully
 * populated binding or throws, naming the first absent view. The binding references two top bars,
 * two EpoxyRecyclerView lists, a button row with its progress bar, and a toolbar. It only stores
 * them and sets no listeners or state, so all behaviour is attached by the caller.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class FragmentComponentProductSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to FrameLayout to fill it, so the
   * layout's top element must be that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBackMain;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ImageButton btnClearSearch;

  /**
   * Custom button classes from the uikit package. If the layout declares a different class under
   * this ID, bind fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final XLargeFillButton btnConfirm;

  @NonNull
  public final XLargeOutlinedButton btnRemoveAll;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final EditText edtxtSearch;

  @NonNull
  public final LinearLayout lnlytButtons;

  @NonNull
  public final LinearLayout lnlytTotalSelectedProductCount;

  @NonNull
  public final ProgressBar progressBarUnderButtons;

  /**
   * Exposed as-is; any Epoxy controller or models must be attached to these lists by the caller.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerviewProducts;

  @NonNull
  public final EpoxyRecyclerView recyclerviewTools;

  @NonNull
  public final RelativeLayout rltlytTopBarMain;

  @NonNull
  public final RelativeLayout rltlytTopBarSearch;

  @NonNull
  public final BodyBoldTextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BodyBoldTextView txtTotalProductCount;

  /**
   * Private, so instances exist only through bind or the inflate overloads. It stores the
   * references exactly as bind found them.
   */
  private FragmentComponentProductSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBackMain, @NonNull ImageButton btnBackSearch,
      @NonNull ImageButton btnClearSearch, @NonNull XLargeFillButton btnConfirm,
      @NonNull XLargeOutlinedButton btnRemoveAll, @NonNull ImageButton btnSearch,
      @NonNull EditText edtxtSearch, @NonNull LinearLayout lnlytButtons,
      @NonNull LinearLayout lnlytTotalSelectedProductCount,
      @NonNull ProgressBar progressBarUnderButtons,
      @NonNull EpoxyRecyclerView recyclerviewProducts,
      @NonNull EpoxyRecyclerView recyclerviewTools, @NonNull RelativeLayout rltlytTopBarMain,
      @NonNull RelativeLayout rltlytTopBarSearch, @NonNull BodyBoldTextView textToolbarTitle,
      @NonNull Toolbar toolbar, @NonNull BodyBoldTextView txtTotalProductCount) {
    this.rootView = rootView;
    this.btnBackMain = btnBackMain;
    this.btnBackSearch = btnBackSearch;
    this.btnClearSearch = btnClearSearch;
    this.btnConfirm = btnConfirm;
    this.btnRemoveAll = btnRemoveAll;
    this.btnSearch = btnSearch;
    this.edtxtSearch = edtxtSearch;
    this.lnlytButtons = lnlytButtons;
    this.lnlytTotalSelectedProductCount = lnlytTotalSelectedProductCount;
    this.progressBarUnderButtons = progressBarUnderButtons;
    this.recyclerviewProducts = recyclerviewProducts;
    this.recyclerviewTools = recyclerviewTools;
    this.rltlytTopBarMain = rltlytTopBarMain;
    this.rltlytTopBarSearch = rltlytTopBarSearch;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
    this.txtTotalProductCount = txtTotalProductCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container-specific layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_component_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentProductSearchBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves it at the first missing view, checked from
    // btn_back_main down to txt_total_product_count.
    int id;
    missingId: {
      // Resource IDs here use underscores while fields use camelCase, and each lookup pairs them
      // explicitly: btn_back_main fills btnBackMain. Renaming an ID in the layout therefore means
      // changing its line here too.
      id = R.id.btn_back_main;
      ImageButton btnBackMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMain == null) {
        break missingId;
      }

      id = R.id.btn_back_search;
      ImageButton btnBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.btn_clear_search;
      ImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      XLargeFillButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_remove_all;
      XLargeOutlinedButton btnRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAll == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtxt_search;
      EditText edtxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtxtSearch == null) {
        break missingId;
      }

      id = R.id.lnlyt_buttons;
      LinearLayout lnlytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytButtons == null) {
        break missingId;
      }

      id = R.id.lnlyt_total_selected_product_count;
      LinearLayout lnlytTotalSelectedProductCount = ViewBindings.findChildViewById(rootView, id);
      if (lnlytTotalSelectedProductCount == null) {
        break missingId;
      }

      id = R.id.progress_bar_under_buttons;
      ProgressBar progressBarUnderButtons = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnderButtons == null) {
        break missingId;
      }

      id = R.id.recyclerview_products;
      EpoxyRecyclerView recyclerviewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProducts == null) {
        break missingId;
      }

      id = R.id.recyclerview_tools;
      EpoxyRecyclerView recyclerviewTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTools == null) {
        break missingId;
      }

      id = R.id.rltlyt_top_bar_main;
      RelativeLayout rltlytTopBarMain = ViewBindings.findChildViewById(rootView, id);
      if (rltlytTopBarMain == null) {
        break missingId;
      }

      id = R.id.rltlyt_top_bar_search;
      RelativeLayout rltlytTopBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltlytTopBarSearch == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      BodyBoldTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_total_product_count;
      BodyBoldTextView txtTotalProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProductCount == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentComponentProductSearchBinding((FrameLayout) rootView, btnBackMain,
          btnBackSearch, btnClearSearch, btnConfirm, btnRemoveAll, btnSearch, edtxtSearch,
          lnlytButtons, lnlytTotalSelectedProductCount, progressBarUnderButtons,
          recyclerviewProducts, recyclerviewTools, rltlytTopBarMain, rltlytTopBarSearch,
          textToolbarTitle, toolbar, txtTotalProductCount);
    }
    // For example, if btn_back_main were absent, id would still equal R.id.btn_back_main, and the
    // message would end with that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
