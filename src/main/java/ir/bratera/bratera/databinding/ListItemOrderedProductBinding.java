/*
 * Binds the list_item_ordered_product layout to typed fields so callers reach each child view
 * without doing their own id lookups. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind on a view tree that already exists. bind looks
 * up twenty-one child ids in a fixed order and builds an instance only when every one is found.
 * The first missing id aborts the bind with an exception that names it. An instance holds nothing
 * else: every field is final and is set once by the private constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the item's root through
 * getRoot.
 */
public final class ListItemOrderedProductBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers with no content of their own, yet both take part in the
   * required-id check in bind, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier orderedProductBottomBarrier;

  @NonNull
  public final AppCompatImageButton orderedProductFinanceDetailsImage;

  /**
   * The binding only holds this RecyclerView and sets no adapter on it; filling it is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView orderedProductFinanceDetailsRecycler;

  @NonNull
  public final LinearLayoutCompat orderedProductFinanceDetailsRoot;

  @NonNull
  public final MaterialTextView orderedProductFinanceDetailsTextview;

  @NonNull
  public final TextView orderedProductNameTextview;

  @NonNull
  public final TextView orderedProductPriceTextview;

  @NonNull
  public final TextView orderedProductQuantityTextview;

  /**
   * This button and the ProgressBar below are independent fields; nothing here ties their
   * visibility together, so any switching between them is the caller's job.
   */
  @NonNull
  public final MaterialButton orderedProductReplyToCancelOrderRequestButton;

  @NonNull
  public final ProgressBar orderedProductReplyToCancelOrderRequestProgress;

  @NonNull
  public final TextView orderedProductSettlementIdTextview;

  @NonNull
  public final LinearLayout orderedProductShowProblemLayout;

  @NonNull
  public final TextView orderedProductShowProblemTextview;

  @NonNull
  public final LinearLayoutCompat orderedProductStatusDetail;

  @NonNull
  public final TextView orderedProductStatusTextview;

  @NonNull
  public final LinearLayoutCompat orderedProductStatusTextviewContainer;

  /**
   * Typed as SelectableRoundedImageView from the com.joooonho library; the view with this id in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final SelectableRoundedImageView productThumbnailSelectableroundedimageview;

  @NonNull
  public final TextView tvFirstVariantValue;

  @NonNull
  public final TextView tvSecondVariantValue;

  @NonNull
  public final BoldTextView warehouseTextview;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private ListItemOrderedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier orderedProductBottomBarrier,
      @NonNull AppCompatImageButton orderedProductFinanceDetailsImage,
      @NonNull RecyclerView orderedProductFinanceDetailsRecycler,
      @NonNull LinearLayoutCompat orderedProductFinanceDetailsRoot,
      @NonNull MaterialTextView orderedProductFinanceDetailsTextview,
      @NonNull TextView orderedProductNameTextview, @NonNull TextView orderedProductPriceTextview,
      @NonNull TextView orderedProductQuantityTextview,
      @NonNull MaterialButton orderedProductReplyToCancelOrderRequestButton,
      @NonNull ProgressBar orderedProductReplyToCancelOrderRequestProgress,
      @NonNull TextView orderedProductSettlementIdTextview,
      @NonNull LinearLayout orderedProductShowProblemLayout,
      @NonNull TextView orderedProductShowProblemTextview,
      @NonNull LinearLayoutCompat orderedProductStatusDetail,
      @NonNull TextView orderedProductStatusTextview,
      @NonNull LinearLayoutCompat orderedProductStatusTextviewContainer,
      @NonNull SelectableRoundedImageView productThumbnailSelectableroundedimageview,
      @NonNull TextView tvFirstVariantValue, @NonNull TextView tvSecondVariantValue,
      @NonNull BoldTextView warehouseTextview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.orderedProductBottomBarrier = orderedProductBottomBarrier;
    this.orderedProductFinanceDetailsImage = orderedProductFinanceDetailsImage;
    this.orderedProductFinanceDetailsRecycler = orderedProductFinanceDetailsRecycler;
    this.orderedProductFinanceDetailsRoot = orderedProductFinanceDetailsRoot;
    this.orderedProductFinanceDetailsTextview = orderedProductFinanceDetailsTextview;
    this.orderedProductNameTextview = orderedProductNameTextview;
    this.orderedProductPriceTextview = orderedProductPriceTextview;
    this.orderedProductQuantityTextview = orderedProductQuantityTextview;
    this.orderedProductReplyToCancelOrderRequestButton = orderedProductReplyToCancelOrderRequestButton;
    this.orderedProductReplyToCancelOrderRequestProgress = orderedProductReplyToCancelOrderRequestProgress;
    this.orderedProductSettlementIdTextview = orderedProductSettlementIdTextview;
    this.orderedProductShowProblemLayout = orderedProductShowProblemLayout;
    this.orderedProductShowProblemTextview = orderedProductShowProblemTextview;
    this.orderedProductStatusDetail = orderedProductStatusDetail;
    this.orderedProductStatusTextview = orderedProductStatusTextview;
    this.orderedProductStatusTextviewContainer = orderedProductStatusTextviewContainer;
    this.productThumbnailSelectableroundedimageview = productThumbnailSelectableroundedimageview;
    this.tvFirstVariantValue = tvFirstVariantValue;
    this.tvSecondVariantValue = tvSecondVariantValue;
    this.warehouseTextview = warehouseTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; no view is created here.
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so layout_width,
   * layout_height and other layout attributes on the root are dropped; the three-argument overload
   * avoids that when a parent is known.
   */
  @NonNull
  public static ListItemOrderedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are built for it, but attachToRoot is false, so
    // inflate returns the layout's own root rather than the parent; attaching, if wanted, is done
    // by hand below.
    View root = inflater.inflate(R.layout.list_item_ordered_product, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly. Rows for a RecyclerView are passed false because the RecyclerView adds them
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere; it costs one id lookup per field, so callers usually
   * keep the returned binding instead of calling bind again.
   */
  @NonNull
  public static ListItemOrderedProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The labelled block replaces early returns: each failed lookup leaves id holding the id that
    // was not found and jumps past the return to the throw below. Lookups run in field order, so
    // if several ids are missing only the first in that order is reported, for example barrier
    // before warehouse_textview.
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so the declared local type acts as an unchecked cast; a view
      // with the right id but the wrong class throws ClassCastException here instead of taking the
      // missing-id path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ordered_product_bottom_barrier;
      Barrier orderedProductBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductBottomBarrier == null) {
        break missingId;
      }

      id = R.id.ordered_product_finance_details_image;
      AppCompatImageButton orderedProductFinanceDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductFinanceDetailsImage == null) {
        break missingId;
      }

      id = R.id.ordered_product_finance_details_recycler;
      RecyclerView orderedProductFinanceDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductFinanceDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.ordered_product_finance_details_root;
      LinearLayoutCompat orderedProductFinanceDetailsRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductFinanceDetailsRoot == null) {
        break missingId;
      }

      id = R.id.ordered_product_finance_details_textview;
      MaterialTextView orderedProductFinanceDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductFinanceDetailsTextview == null) {
        break missingId;
      }

      id = R.id.ordered_product_name_textview;
      TextView orderedProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductNameTextview == null) {
        break missingId;
      }

      id = R.id.ordered_product_price_textview;
      TextView orderedProductPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductPriceTextview == null) {
        break missingId;
      }

      id = R.id.ordered_product_quantity_textview;
      TextView orderedProductQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductQuantityTextview == null) {
        break missingId;
      }

      id = R.id.ordered_product_reply_to_cancel_order_request_button;
      MaterialButton orderedProductReplyToCancelOrderRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductReplyToCancelOrderRequestButton == null) {
        break missingId;
      }

      id = R.id.ordered_product_reply_to_cancel_order_request_progress;
      ProgressBar orderedProductReplyToCancelOrderRequestProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductReplyToCancelOrderRequestProgress == null) {
        break missingId;
      }

      id = R.id.ordered_product_settlement_id_textview;
      TextView orderedProductSettlementIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductSettlementIdTextview == null) {
        break missingId;
      }

      id = R.id.ordered_product_show_problem_layout;
      LinearLayout orderedProductShowProblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductShowProblemLayout == null) {
        break missingId;
      }

      id = R.id.ordered_product_show_problem_textview;
      TextView orderedProductShowProblemTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductShowProblemTextview == null) {
        break missingId;
      }

      id = R.id.ordered_product_status_detail;
      LinearLayoutCompat orderedProductStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductStatusDetail == null) {
        break missingId;
      }

      id = R.id.ordered_product_status_textview;
      TextView orderedProductStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductStatusTextview == null) {
        break missingId;
      }

      id = R.id.ordered_product_status_textview_container;
      LinearLayoutCompat orderedProductStatusTextviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductStatusTextviewContainer == null) {
        break missingId;
      }

      id = R.id.product_thumbnail_selectableroundedimageview;
      SelectableRoundedImageView productThumbnailSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (productThumbnailSelectableroundedimageview == null) {
        break missingId;
      }

      id = R.id.tvFirstVariantValue;
      TextView tvFirstVariantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstVariantValue == null) {
        break missingId;
      }

      id = R.id.tvSecondVariantValue;
      TextView tvSecondVariantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondVariantValue == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-one ids were found, so the
      // constructor receives only non-null views.
      id = R.id.warehouse_textview;
      BoldTextView warehouseTextview = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTextview == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups, so a root of another class passes every
      // lookup and then fails with ClassCastException.
      return new ListItemOrderedProductBinding((ConstraintLayout) rootView, barrier,
          orderedProductBottomBarrier, orderedProductFinanceDetailsImage,
          orderedProductFinanceDetailsRecycler, orderedProductFinanceDetailsRoot,
          orderedProductFinanceDetailsTextview, orderedProductNameTextview,
          orderedProductPriceTextview, orderedProductQuantityTextview,
          orderedProductReplyToCancelOrderRequestButton,
          orderedProductReplyToCancelOrderRequestProgress, orderedProductSettlementIdTextview,
          orderedProductShowProblemLayout, orderedProductShowProblemTextview,
          orderedProductStatusDetail, orderedProductStatusTextview,
          orderedProductStatusTextviewContainer, productThumbnailSelectableroundedimageview,
          tvFirstVariantValue, tvSecondVariantValue, warehouseTextview);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind never returns null, so code that can live
    // with a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
