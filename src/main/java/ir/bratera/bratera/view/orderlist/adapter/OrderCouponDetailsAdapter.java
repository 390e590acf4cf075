/*
 * Lists an order's coupon results in a RecyclerView, reusing the accounting detail row layout.
 * Each row is titled from the item's id object, and its value is rendered according to the
 * CouponResult looked up from that id's code. Amount kinds parse the first value as a long rial
 * figure, then convert, format and color it by sign. Percent kinds show the raw first value with
 * "%" in the default color. Codes that CouponResult does not know, and items with no values, show
 * only their title.
 */
package ir.bratera.bratera.view.orderlist.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.graphql.GetOrderQuery;

import java.util.List;

public class OrderCouponDetailsAdapter extends RecyclerView.Adapter<OrderCouponDetailsAdapter.CouponDetailsItemHolder> {

    /**
     * Read directly by getItemCount, so it must be non-null; single elements may be null and bind
     * handles that.
     */
    private List<GetOrderQuery.Result1> items;

    public OrderCouponDetailsAdapter(List<GetOrderQuery.Result1> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CouponDetailsItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public CouponDetailsItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_accounting_detail, parent, false);
        return new CouponDetailsItemHolder(itemView);
    }

    class CouponDetailsItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderAccountingDetailsItemTitle)
        TextView tvOrderAccountingDetailsItemTitle;
        @BindView(R.id.tv_orderAccountingDetailsItemValue)
        TextView tvOrderAccountingDetailsItemValue;
        @BindView(R.id.toman)
        TextView toman;
        /**
         * Captured once from the inflated layout so percent rows can undo the sign color a
         * recycled amount row left behind.
         */
        private ColorStateList defaultValueTextColors;

        private void bind(GetOrderQuery.Result1 item) {
            // A null item or id leaves the row empty.
            tvOrderAccountingDetailsItemTitle.setText("");
            // Both texts are cleared before any early return, so a recycled row never keeps a
            // previous item's title or value.
            tvOrderAccountingDetailsItemValue.setText("");
            if (item == null || item.getId() == null) return;
            tvOrderAccountingDetailsItemTitle.setText(item.getId().getTitle());
            // A null or empty value list leaves the row with its title only.
            if (item.getValue() != null && !item.getValue().isEmpty()) {

                // The lookup uses the id object's own code string, not its title.
                CouponResult couponResult = CouponResult.getCouponResult(item.getId().getId());
                // unknown coupon ids only show their title
                if (couponResult == null) return;
                switch (couponResult) {
                    case SHIPPING_DISCOUNT_AMOUNT:
                    case MAX_DISCOUNT:
                    case PRODUCT_DISCOUNT_AMOUNT:
                        // A value that fails to parse leaves 0, so it is shown as zero in the
                        // #B72D4F color; only the first list element is read.
                        long value = 0;
                        try {
                            value = Long.parseLong(item.getValue().get(0));
                        } catch (Exception e) {

                        }
                        String amount = Utils.getFormattedPrice(Utils.rialToToman(value));
                        tvOrderAccountingDetailsItemValue.setText(amount);
                        // Same sign rule as the accounting rows: 0 or below gets #B72D4F, above 0
                        // gets colorGreen01, and the toman label follows.
                        int textColor = value <= 0 ? Color.parseColor("#B72D4F") : itemView.getContext().getResources().getColor(R.color.colorGreen01);
                        tvOrderAccountingDetailsItemValue.setTextColor(textColor);
                        toman.setTextColor(textColor);
                        break;
                    case SHIPPING_DISCOUNT_PERCENT:
                    case PRODUCT_DISCOUNT_PERCENT:
                    case MAX_VENDOR_PRODUCT_DISCOUNT_PERCENT:
                    case MAX_VENDOR_SHIPPING_DISCOUNT_PERCENT:
                        // Percent values are shown as given with "%" appended, for example "10"
                        // becomes "10%". They get no rial conversion and take the default color.
                        String percent = item.getValue().get(0) + "%";
                        tvOrderAccountingDetailsItemValue.setText(percent);
                        tvOrderAccountingDetailsItemValue.setTextColor(defaultValueTextColors);
                        break;
                }
            }
        }

        private CouponDetailsItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultValueTextColors = tvOrderAccountingDetailsItemValue.getTextColors();
        }
    }

    /**
     * Maps each known coupon code string to its kind and a display title. bind uses the kind to
     * choose between amount and percent rendering.
     */
    public enum CouponResult {
        MAX_DISCOUNT("3731", "حداکثر تخفیف محصول"),
        MAX_VENDOR_PRODUCT_DISCOUNT_PERCENT("3220", "درصد تعهد غرفه\u200cدار روی تخفیف محصول"),
        MAX_VENDOR_SHIPPING_DISCOUNT_PERCENT("3219", "درصد تعهد غرفه\u200cدار روی تخفیف حمل و نقل"),
        PRODUCT_DISCOUNT_PERCENT("3224", "درصد تخفیف محصول"),
        PRODUCT_DISCOUNT_AMOUNT("3223", "مقدار تخفیف محصول"),
        SHIPPING_DISCOUNT_PERCENT("3218", "درصد تخفیف حمل و نقل"),
        SHIPPING_DISCOUNT_AMOUNT("3217", "مقدار تخفیف حمل نقل");

        private String id;
        private String title;

        CouponResult(String id, String title) {
            this.id = id;
            this.title = title;
        }

        /**
         * Scans every constant in declaration order and returns the first whose code equals the
         * argument. An unknown code gives null, and so does a null argument, because each
         * constant's code is non-null and equals(null) is false.
         */
        public static CouponResult getCouponResult(String id) {
            for (CouponResult couponResult : CouponResult.values()) {
                if (couponResult.id().equals(id)) return couponResult;
            }
            return null;
        }

        /**
         * Returns the display title for a code, or null when getCouponResult finds no match.
         */
        public static String getCouponResultTitle(String id) {
            CouponResult couponResult= getCouponResult(id);
            if(couponResult!=null)return couponResult.title();
            return null;
        }

        public String id() {
            return id;
        }

        public String title() {
            return title;
        }
    }
}
