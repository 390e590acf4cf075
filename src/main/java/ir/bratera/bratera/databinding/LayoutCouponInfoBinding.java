/*
 * Holds typed references to the coupon and shipping cost views inside a ConstraintLayout: five
 * CaptionRegularTextView lines, three BoldTextView views and a RecyclerView for coupon details.
 * Both inflate overloads end in bind, which resolves the children in declaration order and builds
 * the binding only after all nine lookups succeed. The root is exposed twice, through getRoot and
 * as couponInfoContainerConstraintlayout, and both refer to one view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class LayoutCouponInfoBinding implements ViewBinding {
  /**
   * Same object as couponInfoContainerConstraintlayout, since bind passes rootView for both
   * constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptionRegularTextView brateraFreeShippingCommissionTextview;

  @NonNull
  public final BoldTextView couponDescriptionTitle;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout couponInfoContainerConstraintlayout;

  @NonNull
  public final CaptionRegularTextView freeShippingFromWarehouseTextview;

  @NonNull
  public final RecyclerView orderCouponDetailsRecyclerview;

  @NonNull
  public final BoldTextView usedCouponCodeForOrderTextview;

  @NonNull
  public final BoldTextView usedCouponCodeForOrderTitle;

  @NonNull
  public final CaptionRegularTextView vendorFreeShippingTextview;

  @NonNull
  public final CaptionRegularTextView warehouseCostTextview;

  @NonNull
  public final CaptionRegularTextView warehouseShippingCostTextview;

  /**
   * Private, and in this class only bind calls it, so a binding is built only once every child
   * reference has been found.
   */
  private LayoutCouponInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptionRegularTextView brateraFreeShippingCommissionTextview,
      @NonNull BoldTextView couponDescriptionTitle,
      @NonNull ConstraintLayout couponInfoContainerConstraintlayout,
      @NonNull CaptionRegularTextView freeShippingFromWarehouseTextview,
      @NonNull RecyclerView orderCouponDetailsRecyclerview,
      @NonNull BoldTextView usedCouponCodeForOrderTextview,
      @NonNull BoldTextView usedCouponCodeForOrderTitle,
      @NonNull CaptionRegularTextView vendorFreeShippingTextview,
      @NonNull CaptionRegularTextView warehouseCostTextview,
      @NonNull CaptionRegularTextView warehouseShippingCostTextview) {
    this.rootView = rootView;
    this.brateraFreeShippingCommissionTextview = brateraFreeShippingCommissionTextview;
    this.couponDescriptionTitle = couponDescriptionTitle;
    this.couponInfoContainerConstraintlayout = couponInfoContainerConstraintlayout;
    this.freeShippingFromWarehouseTextview = freeShippingFromWarehouseTextview;
    this.orderCouponDetailsRecyclerview = orderCouponDetailsRecyclerview;
    this.usedCouponCodeForOrderTextview = usedCouponCodeForOrderTextview;
    this.usedCouponCodeForOrderTitle = usedCouponCodeForOrderTitle;
    this.vendorFreeShippingTextview = vendorFreeShippingTextview;
    this.warehouseCostTextview = warehouseCostTextview;
    this.warehouseShippingCostTextview = warehouseShippingCostTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent; attaching is done by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // A labeled block, not a loop: each break jumps past the closing brace to the error path and
    // skips the constructor call.
    missingId: {
      id = R.id.bratera_free_shipping_commission_textview;
      CaptionRegularTextView brateraFreeShippingCommissionTextview = ViewBindings.findChildViewById(rootView, id);
      if (brateraFreeShippingCommissionTextview == null) {
        break missingId;
      }

      id = R.id.coupon_description_title;
      BoldTextView couponDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionTitle == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout couponInfoContainerConstraintlayout = (ConstraintLayout) rootView;

      id = R.id.free_shipping_from_warehouse_textview;
      CaptionRegularTextView freeShippingFromWarehouseTextview = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingFromWarehouseTextview == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // class.
      id = R.id.order_coupon_details_recyclerview;
      RecyclerView orderCouponDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponDetailsRecyclerview == null) {
        break missingId;
      }

      id = R.id.used_coupon_code_for_order_textview;
      BoldTextView usedCouponCodeForOrderTextview = ViewBindings.findChildViewById(rootView, id);
      if (usedCouponCodeForOrderTextview == null) {
        break missingId;
      }

      id = R.id.used_coupon_code_for_order_title;
      BoldTextView usedCouponCodeForOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (usedCouponCodeForOrderTitle == null) {
        break missingId;
      }

      id = R.id.vendor_free_shipping_textview;
      CaptionRegularTextView vendorFreeShippingTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorFreeShippingTextview == null) {
        break missingId;
      }

      id = R.id.warehouse_cost_textview;
      CaptionRegularTextView warehouseCostTextview = ViewBindings.findChildViewById(rootView, id);
      if (warehouseCostTextview == null) {
        break missingId;
      }

      id = R.id.warehouse_shipping_cost_textview;
      CaptionRegularTextView warehouseShippingCostTextview = ViewBindings.findChildViewById(rootView, id);
      if (warehouseShippingCostTextview == null) {
        break missingId;
      }

      // A second cast of the same root; by this point it already succeeded at the container step,
      // so it cannot fail here.
      return new LayoutCouponInfoBinding((ConstraintLayout) rootView,
          brateraFreeShippingCommissionTextview, couponDescriptionTitle,
          couponInfoContainerConstraintlayout, freeShippingFromWarehouseTextview,
          orderCouponDetailsRecyclerview, usedCouponCodeForOrderTextview,
          usedCouponCodeForOrderTitle, vendorFreeShippingTextview, warehouseCostTextview,
          warehouseShippingCostTextview);
    }
    // For example, if the first two children are found but free_shipping_from_warehouse_textview
    // is absent, id still holds that id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
