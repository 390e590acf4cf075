/*
 * Looks up each coupon row view by id and assigns it to the matching CouponViewHolder field. It
 * keeps no reference to the holder or the views, so unbind has nothing to clear.
 */
package ir.bratera.bratera.view.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class CouponListAdapter$CouponViewHolder_ViewBinding implements Unbinder {

  public CouponListAdapter$CouponViewHolder_ViewBinding(CouponListAdapter.CouponViewHolder target, View source) {
    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error.
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.item_coupon_tv_title, "field 'tvCouponTitle'", TextView.class);
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.item_coupon_tv_code, "field 'tvCouponCode'", TextView.class);
    target.textCouponStartDate = Utils.findRequiredViewAsType(source, R.id.item_coupon_tv_start_date, "field 'textCouponStartDate'", TextView.class);
    target.tvCouponExpiryDate = Utils.findRequiredViewAsType(source, R.id.item_coupon_tv_expiry_date, "field 'tvCouponExpiryDate'", TextView.class);
    target.textDiscount = Utils.findRequiredViewAsType(source, R.id.item_coupon_tv_discount, "field 'textDiscount'", TextView.class);
    target.tvCouponUsageCount = Utils.findRequiredViewAsType(source, R.id.item_coupon_tv_usage_count, "field 'tvCouponUsageCount'", TextView.class);
    target.tvCouponStatus = Utils.findRequiredViewAsType(source, R.id.item_coupon_tv_status, "field 'tvCouponStatus'", TextView.class);
    target.tvDisposableCoupon = Utils.findRequiredViewAsType(source, R.id.item_coupon_tv_disposable_coupon, "field 'tvDisposableCoupon'", TextView.class);
    // The share button and the options spinner are bound like the text fields, without click
    // wiring; CouponListAdapter sets those listeners in bind.
    target.ivShareCouponButton = Utils.findRequiredViewAsType(source, R.id.item_share_coupon_button, "field 'ivShareCouponButton'", ImageView.class);
    target.customSpinnerCouponOption = Utils.findRequiredViewAsType(source, R.id.item_share_coupon_spinner_custom_options_menu, "field 'customSpinnerCouponOption'", Spinner.class);
  }

  /**
   * Empty because nothing is held; the holder's fields stay set.
   */
  @Override
  public void unbind() {
  }
}
