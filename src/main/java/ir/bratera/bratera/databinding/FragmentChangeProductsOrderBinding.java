/*
 * Binds the views of the fragment_change_products_order layout, rooted in a LinearLayout, to
 * thirteen typed final fields. Several fields use the app's own uikit classes:
 * LargeOutlinedButton, LargeFillButton and LoadingCustomView. The flow is the same as in the other
 * bindings: inflate creates the root, then bind looks up each required ID in alphabetical order of
 * name. bind then passes the found views to the private constructor, and the first missing ID ends
 * the process with a NullPointerException naming it. Fields are assigned once and never
 * reassigned.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;

public final class FragmentChangeProductsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LargeOutlinedButton btnCancel;

  @NonNull
  public final LargeFillButton btnSave;

  @NonNull
  public final CardView changeProductsOrderHintCardview;

  @NonNull
  public final ConstraintLayout cnslytButtons;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar productListLoadingProgressProgressbar;

  @NonNull
  public final RecyclerView productListRecyclerview;

  @NonNull
  public final LoadingCustomView progressBar;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHelpDescription;

  private FragmentChangeProductsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LargeOutlinedButton btnCancel, @NonNull LargeFillButton btnSave,
      @NonNull CardView changeProductsOrderHintCardview,
      @NonNull ConstraintLayout cnslytButtons, @NonNull ImageButton imageBackButton,
      @NonNull ImageView imgCollapse, @NonNull ImageView iv,
      @NonNull ProgressBar productListLoadingProgressProgressbar,
      @NonNull RecyclerView productListRecyclerview, @NonNull LoadingCustomView progressBar,
      @NonNull TextView textToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull TextView txtHelpDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.changeProductsOrderHintCardview = changeProductsOrderHintCardview;
    this.cnslytButtons = cnslytButtons;
    this.imageBackButton = imageBackButton;
    this.imgCollapse = imgCollapse;
    this.iv = iv;
    this.productListLoadingProgressProgressbar = productListLoadingProgressProgressbar;
    this.productListRecyclerview = productListRecyclerview;
    this.progressBar = progressBar;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
    this.txtHelpDescription = txtHelpDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProductsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProductsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done explicitly below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_change_products_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProductsOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the constructor call with
    // id set to that lookup's ID. For example, if btn_cancel and btn_save are found but
    // change_products_order_hint_cardview is not, the message names
    // change_products_order_hint_cardview.
    missingId: {
      id = R.id.btn_cancel;
      LargeOutlinedButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LargeFillButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.change_products_order_hint_cardview;
      CardView changeProductsOrderHintCardview = ViewBindings.findChildViewById(rootView, id);
      if (changeProductsOrderHintCardview == null) {
        break missingId;
      }

      id = R.id.cnslyt_buttons;
      ConstraintLayout cnslytButtons = ViewBindings.findChildViewById(rootView, id);
      if (cnslytButtons == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.img_collapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.product_list_loading_progress_progressbar;
      ProgressBar productListLoadingProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (productListLoadingProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.product_list_recyclerview;
      RecyclerView productListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The found view must be a LoadingCustomView; a different class under progress_bar fails the
      // typed assignment at run time.
      LoadingCustomView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_help_description;
      TextView txtHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDescription == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned non-null views. The cast to LinearLayout
      // means a different root class throws ClassCastException rather than the missing-view error.
      return new FragmentChangeProductsOrderBinding((LinearLayout) rootView, btnCancel, btnSave,
          changeProductsOrderHintCardview, cnslytButtons, imageBackButton, imgCollapse, iv,
          productListLoadingProgressProgressbar, productListRecyclerview, progressBar,
          textToolbarTitle, toolbar, txtHelpDescription);
    }
    // Resolves the stored numeric ID to its package:id/entry resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
