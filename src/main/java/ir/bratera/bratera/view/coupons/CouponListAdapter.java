/*
 * Displays pages of coupons in a RecyclerView. PagedListAdapter diffs items with
 * Coupon.DIFF_CALLBACK, and onCreateViewHolder inflates the shared row layout, showing only its
 * second child. Each CouponViewHolder fills in the title, code, dates, discount summary, usage
 * count, status tag and disposable marker. Row clicks, the share button and a spinner options menu
 * report to CouponListListener. The menu's entries depend on whether the coupon is expired, active
 * or inactive, and the first selection event after each bind is ignored, so only the user's
 * choices reach the listener.
 */
package ir.bratera.bratera.view.coupons;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.Coupon;
import ir.bratera.bratera.misc.Utils;

public class CouponListAdapter extends PagedListAdapter<Coupon, CouponListAdapter.CouponViewHolder> {


    /**
     * Given once at construction and used by every holder's click handlers without a null check.
     */
    private CouponListListener couponListListener;

    CouponListAdapter(CouponListListener couponListListener) {
        super(Coupon.DIFF_CALLBACK);
        this.couponListListener = couponListListener;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        // getItem can return null for a page not yet loaded; that row is left unbound and keeps
        // whatever it showed before.
        Coupon coupon = getItem(position);
        if (coupon != null)
            holder.bind(coupon, position);
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        // The row is shared with the newer coupon list: its views come first, this list's second.
        ((ViewGroup) view).getChildAt(0).setVisibility(View.GONE);
        ((ViewGroup) view).getChildAt(1).setVisibility(View.VISIBLE);
        return new CouponViewHolder(view);
    }


    class CouponViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_coupon_tv_title)
        TextView tvCouponTitle;
        @BindView(R.id.item_coupon_tv_code)
        TextView tvCouponCode;
        @BindView(R.id.item_coupon_tv_start_date)
        TextView textCouponStartDate;
        @BindView(R.id.item_coupon_tv_expiry_date)
        TextView tvCouponExpiryDate;
        @BindView(R.id.item_coupon_tv_discount)
        TextView textDiscount;
        @BindView(R.id.item_coupon_tv_usage_count)
        TextView tvCouponUsageCount;
        @BindView(R.id.item_coupon_tv_status)
        TextView tvCouponStatus;
        @BindView(R.id.item_coupon_tv_disposable_coupon)
        TextView tvDisposableCoupon;
        @BindView(R.id.item_share_coupon_button)
        ImageView ivShareCouponButton;
        @BindView(R.id.item_share_coupon_spinner_custom_options_menu)
        Spinner customSpinnerCouponOption;

        /**
         * Reset to false on each bind and set true by the first onItemSelected call, which
         * swallows that call.
         */
        private boolean shouldHandleSpinnerItemSelection;

        CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is set or reset on each bind, because recycled rows still hold the previous
         * coupon's text and visibility.
         */
        private synchronized void bind(Coupon coupon, int position) {


            tvCouponTitle.setText(coupon.getTitle());
            tvCouponCode.setText(coupon.getCode());
            // A start timestamp of 0 means no start date, and the start-date view is hidden.
            if (coupon.getStartDateTimestamp() != 0) {
                String startDate = Utils.getFormattedDateAndTime(coupon.getStartDateTimestamp());
                startDate = String.format("%s %s", itemView.getContext().getString(R.string.startDate), startDate);
                textCouponStartDate.setText(startDate);
                textCouponStartDate.setVisibility(View.VISIBLE);
            } else {
                textCouponStartDate.setVisibility(View.GONE);
            }
            // An expiry timestamp of 0 shows the unlimited-date text instead of a date.
            String expiryDate = coupon.getExpiryDateTimestamp() != 0 ? Utils.getFormattedDateAndTime(coupon.getExpiryDateTimestamp()) : itemView.getContext().getString(R.string.unlimitedFinishDate);
            expiryDate = String.format("%s %s", itemView.getContext().getString(R.string.finish_date), expiryDate);
            tvCouponExpiryDate.setText(expiryDate);

            // Made visible again because a recycled row may have been hidden by the last branch
            // below.
            textDiscount.setVisibility(View.VISIBLE);
            // Only one discount is shown, in this order: product percent, then product value, then
            // shipping percent. An empty or "0" value counts as absent, and a value that is not a
            // number throws from Long.parseLong.
            if (!TextUtils.isEmpty(coupon.getProductDiscountPercent()) && !coupon.getProductDiscountPercent().equals("0")) {
                String discountCp = String.format("%s %s %s", itemView.getContext().getString(R.string.discounts), coupon.getProductDiscountPercent(), itemView.getContext().getString(R.string.operator_percent));
                // The maximum-value cap is added only to a percent discount, and is converted from
                // rial to toman before it is formatted.
                if (!TextUtils.isEmpty(coupon.getProductMaximumValueDiscount()) && !coupon.getProductMaximumValueDiscount().equals("0")) {
                    discountCp = String.format("%s %s %s", discountCp, itemView.getContext().getString(R.string.discountMaxValue),
                            Utils.getFormattedPriceWithToman(itemView.getContext(), Utils.rialToToman(Long.parseLong(coupon.getProductMaximumValueDiscount()))));
                }
                textDiscount.setText(discountCp);
            } else if (!TextUtils.isEmpty(coupon.getProductValueDiscount()) && !coupon.getProductValueDiscount().equals("0")) {
                String discountCp = String.format("%s %s", itemView.getContext().getString(R.string.discountValue),
                        Utils.getFormattedPriceWithToman(itemView.getContext(), Utils.rialToToman(Long.parseLong(coupon.getProductValueDiscount()))));
                textDiscount.setText(discountCp);
            } else if (!TextUtils.isEmpty(coupon.getShippingDiscountPercent()) && !coupon.getShippingDiscountPercent().equals("0")) {
                String discountCp = String.format("%s %s %s %s", itemView.getContext().getString(R.string.shipping_discounts),
                        coupon.getShippingDiscountPercent(), itemView.getContext().getString(R.string.operator_percent), itemView.getContext().getString(R.string.costBratera));
                textDiscount.setText(discountCp);
            } else {
                textDiscount.setVisibility(View.GONE);
            }

            // For example, a usage count of 3 gives "(3 " followed by the count_use text and ")".
            String usageCp = String.format("(%s %s)", String.valueOf(coupon.getUsageCount()),
                    itemView.getContext().getString(R.string.count_use));
            tvCouponUsageCount.setText(usageCp);
            // Expired takes precedence, so an expired coupon shows the red tag whatever its active
            // flag is.
            if (coupon.isExpired()) {
                tvCouponStatus.setText(R.string.expired);
                tvCouponStatus.setBackgroundResource(R.drawable.tag_red);
            } else {
                if (coupon.isActive()) {
                    tvCouponStatus.setText(R.string.active);
                    tvCouponStatus.setBackgroundResource(R.drawable.tag_active);
                } else {
                    tvCouponStatus.setText(R.string.inactive);
                    tvCouponStatus.setBackgroundResource(R.drawable.tag_inactive);
                }
            }
            if (coupon.isDisposable()) {
                String disposable = String.format("(%s)", itemView.getContext().getString(R.string.disposable));
                tvDisposableCoupon.setText(disposable);
            } else {
                // Cleared so a recycled row does not keep the previous coupon's disposable marker.
                tvDisposableCoupon.setText(null);
            }

            ivShareCouponButton.setOnClickListener((view) -> couponListListener.onCouponShareClick(coupon));

            // Reset before setupOptionsMenu, because setting the new adapter triggers an initial
            // selection callback that must be ignored.
            shouldHandleSpinnerItemSelection = false;

            // The array id picks the menu's entries and also tells the selection listener what
            // position 0 means.
            int optionsMenuItemsId;
            if (coupon.isExpired()) {
                optionsMenuItemsId = R.array.coupon_options_menu_for_expired_coupons;
            } else if (coupon.isActive()) {
                optionsMenuItemsId = R.array.coupon_options_menu_for_active_coupons;
            } else {
                optionsMenuItemsId = R.array.coupon_options_menu_for_inactive_coupons;
            }

            setupOptionsMenu(itemView.getContext(), optionsMenuItemsId, coupon);

            // The position passed on is the holder's current adapter position at click time.
            itemView.setOnClickListener((view) -> couponListListener.onCouponClick(coupon, getAdapterPosition()));
        }

        private void setupOptionsMenu(Context context, int optionsMenuItemsId, Coupon coupon) {
            final int finalOptionsMenuItemsId = optionsMenuItemsId;
            // The spinner is rebuilt on each bind with the string array for the coupon's status.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.item_custom_category_spinner, context.getResources().getStringArray(optionsMenuItemsId)) {
                // The spinner itself shows nothing; only its dropdown items are visible
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    view.setVisibility(View.GONE);
                    return view;
                }
            };
            customSpinnerCouponOption.setAdapter(arrayAdapter);
            customSpinnerCouponOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The first call comes from the initial selection, not from the user
                    if (!shouldHandleSpinnerItemSelection) {
                        shouldHandleSpinnerItemSelection = true;
                        return;
                    }
                    // Position 0 duplicates an expired coupon, deactivates an active one (false)
                    // and activates an inactive one (true). Position 1 always duplicates, and any
                    // other position is ignored.
                    switch (position) {
                        case 0:
                            if (finalOptionsMenuItemsId == R.array.coupon_options_menu_for_expired_coupons)
                                couponListListener.onCouponDuplicateClick(coupon);
                            else if (finalOptionsMenuItemsId == R.array.coupon_options_menu_for_active_coupons)
                                couponListListener.onCouponChangeActiveStatusClick(coupon, false);
                            else
                                couponListListener.onCouponChangeActiveStatusClick(coupon, true);
                            break;
                        case 1:
                            couponListListener.onCouponDuplicateClick(coupon);
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the list; each method receives the coupon bound to the
     * row that was tapped.
     */
    public interface CouponListListener {
        void onCouponDuplicateClick(Coupon coupon);

        /**
         * isActive is the requested new state: false from an active coupon's menu, true from an
         * inactive one's.
         */
        void onCouponChangeActiveStatusClick(Coupon coupon, boolean isActive);

        void onCouponClick(Coupon coupon, int position);

        void onCouponShareClick(Coupon coupon);
    }
}
