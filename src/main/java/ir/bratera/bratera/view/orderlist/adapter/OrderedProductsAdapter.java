/*
 * Shows each product of one order as a row in a RecyclerView. onCreateViewHolder inflates a row
 * layout, and OrderedProductHolder fills its view fields through ButterKnife. onBindViewHolder
 * hands the product at that position to the holder's bind, which sets the thumbnail, name, price,
 * warehouse label, quantity, points, problem link, status or settlement id, and an expandable
 * finance breakdown backed by a nested OrderedProductFinanceDetailsAdapter. Status ids from the
 * query are matched to OrderItemStatus to pick the label's background and text color. The problem
 * link calls the OrderedProductListener passed to setListener, so that setter has to run before a
 * user can tap the link.
 */
package ir.bratera.bratera.view.orderlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.joooonho.SelectableRoundedImageView;
import com.microsoft.appcenter.crashes.Crashes;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.graphql.GetOrderQuery;

import java.util.HashMap;
import java.util.List;

public class OrderedProductsAdapter extends RecyclerView.Adapter<OrderedProductsAdapter.OrderedProductHolder> {

    /**
     * Held as given and read by every getItemCount and onBindViewHolder call; it must not be null,
     * because size() is called on it directly.
     */
    private List<GetOrderQuery.OrderedProduct> orderedProducts;

    /**
     * Read only when a row's problem link is tapped, so it has to be set by then.
     */
    private OrderedProductListener listener;

    public OrderedProductsAdapter(List<GetOrderQuery.OrderedProduct> orderedProducts) {
        this.orderedProducts = orderedProducts;
    }

    @Override
    public int getItemCount() {
        return orderedProducts.size();
    }

    /**
     * Replaces any earlier listener; rows that are already bound read this field at click time, so
     * they also use the new one.
     */
    public void setListener(OrderedProductListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderedProductHolder holder, int position) {
        // Binding is redone in full for each position, and each check in bind sets its view on
        // both branches, so a recycled row keeps none of the previous product's state.
        holder.bind(orderedProducts.get(position));
    }

    @NonNull
    @Override
    public OrderedProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; passing true
        // would give the view a parent before RecyclerView tries to add it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131558713, parent, false);
        return new OrderedProductHolder(view);
    }

    class OrderedProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.srivProductThumbnail)
        SelectableRoundedImageView srivProductThumbnail;
        @BindView(R.id.tvOrderedProductName)
        TextView tvOrderedProductName;
        @BindView(R.id.tvOrderedProductPrice)
        TextView tvOrderedProductPrice;
        @BindView(R.id.tvWarehouse)
        TextView tvWarehouse;
        @BindView(R.id.tvOrderedProductQuantity)
        TextView tvOrderedProductQuantity;
        @BindView(R.id.tvOrderedProductStatus)
        TextView tvOrderedProductStatus;
        @BindView(R.id.tvOrderedProductPoints)
        TextView tvOrderedProductPoints;
        @BindView(R.id.llShowProblemDetails)
        LinearLayout llShowProblemDetails;
        @BindView(R.id.tvOrderedProductStatusDescription)
        TextView tvOrderedProductStatusDescription;
        @BindView(R.id.tvOrderedProductSettlementId)
        TextView tvOrderedProductSettlementId;
        @BindView(R.id.orderedProductFinanceDetailsRoot)
        LinearLayoutCompat orderedProductFinanceDetailsRoot;
        @BindView(R.id.orderedProductFinanceDetailsImage)
        ImageButton orderedProductFinanceDetailsImage;
        @BindView(R.id.orderedProductFinanceDetailsRecycler)
        RecyclerView orderedProductFinanceDetailsRecycler;


        /**
         * Taken from the row view once and reused for Glide, string formatting and color lookups
         * in every bind.
         */
        private Context context;

        private OrderedProductHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields; everything in bind relies on all of them being set.
            ButterKnife.bind(this, itemView);

            this.context = itemView.getContext();
        }

        private void bind(GetOrderQuery.OrderedProduct orderedProduct) {

            // Tapping anywhere on the row marks the name view selected; nothing in this adapter
            // clears that state again.
            itemView.setOnClickListener(_v -> tvOrderedProductName.setSelected(true));

            // When the product or its thumbnail is missing, the placeholder drawable itself is
            // loaded, so a recycled row does not keep showing the previous product's image.
            if (orderedProduct.getProduct() != null && orderedProduct.getProduct().getThumbnail() != null) {
                Glide.with(context).load(orderedProduct.getProduct().getThumbnail().getUrl()).placeholder(2131230978).into(srivProductThumbnail);
            } else {
                Glide.with(context).load(2131230978).into(srivProductThumbnail);
            }

            tvOrderedProductName.setText(orderedProduct.getProductName());
            // The toman price takes priority. The rial price is used only as a fallback and goes
            // through rialToToman first. Both are cut to int before formatting. If both are null
            // the price text is cleared.
            if (orderedProduct.getPriceByToman() != null) {
                tvOrderedProductPrice.setText(Utils.getFormattedPriceWithToman(itemView.getContext(), orderedProduct.getPriceByToman().intValue()));
            } else if (orderedProduct.getPrice() != null) {
                tvOrderedProductPrice.setText(Utils.getFormattedPriceWithToman(itemView.getContext(), Utils.rialToToman(orderedProduct.getPrice().intValue())));
            } else {
                tvOrderedProductPrice.setText("");
            }

            itemView.setOnClickListener(_v -> tvOrderedProductName.setSelected(true));

            // The warehouse label appears only for a location deployment whose id is exactly the
            // string "3018"; a missing deployment or a missing id hides it.
            if (orderedProduct.getLocationDeployment() != null &&
                    orderedProduct.getLocationDeployment().getId() != null && orderedProduct.getLocationDeployment().getId().equals("3018")) {
                tvWarehouse.setVisibility(View.VISIBLE);
            } else {
                tvWarehouse.setVisibility(View.GONE);
            }

            final String quantityTitle = context.getString(2131886815, String.valueOf(orderedProduct.getQuantity()));
            tvOrderedProductQuantity.setText(quantityTitle);

            // Runs before the settlement block below, which may override the status visibility
            // that this call sets.
            showOrderedProductStatus(orderedProduct);
            if (orderedProduct.getPoint() != null) {
                tvOrderedProductPoints.setVisibility(View.VISIBLE);
                tvOrderedProductPoints.setText(context.getString(2131886814, String.valueOf(orderedProduct.getPoint())));
                // Points select one of three styles: below 0, from 0 to 99, and 100 or more. For
                // example, 99 gets the middle style and 100 gets the last. The middle and last
                // pairs match the fallback pair and the NEW_ORDER pair in
                // showOrderedProductStatus, and the first pair matches CANCELED_BEFORE_POSTING.
                if (orderedProduct.getPoint().intValue() < 0) {
                    tvOrderedProductPoints.setTextColor(context.getResources().getColor(2131099933));
                    tvOrderedProductPoints.setBackgroundResource(2131230972);
                } else if (orderedProduct.getPoint().intValue() < 100) {
                    tvOrderedProductPoints.setTextColor(context.getResources().getColor(2131099930));
                    tvOrderedProductPoints.setBackgroundResource(2131230966);
                } else {
                    tvOrderedProductPoints.setTextColor(context.getResources().getColor(2131099931));
                    tvOrderedProductPoints.setBackgroundResource(2131230968);
                }
            } else {
                tvOrderedProductPoints.setVisibility(View.GONE);
            }

            // The problem link shows for any feedback status id other than "3195"; a null at any
            // level of the chain, or that id itself, hides it. The click handler captures this
            // bind's product, so a recycled row reports the product it currently shows.
            if (orderedProduct.getCustomerFeedbackStatus() != null && orderedProduct.getCustomerFeedbackStatus().getFeedBackStatus() != null && orderedProduct.getCustomerFeedbackStatus().getFeedBackStatus().getId() != null && !orderedProduct.getCustomerFeedbackStatus().getFeedBackStatus().getId().equals("3195")) {
                llShowProblemDetails.setVisibility(View.VISIBLE);
                llShowProblemDetails.setOnClickListener(_v -> listener.showProblemClicked(orderedProduct));
            } else {
                llShowProblemDetails.setVisibility(View.GONE);
            }

            // A settlement replaces the status label with the settlement id. Without a settlement,
            // status visibility is reset from the situation alone, which agrees with what
            // showOrderedProductStatus decided. The description line is left as that call set it,
            // even when a settlement hides the status.
            if (orderedProduct.getSettlement() != null) {
                tvOrderedProductStatus.setVisibility(View.GONE);
                tvOrderedProductSettlementId.setVisibility(View.VISIBLE);
                tvOrderedProductSettlementId.setText(context.getString(2131886816, orderedProduct.getSettlement().getId()));
            } else {
                tvOrderedProductStatus.setVisibility(orderedProduct.getSituation() != null ? View.VISIBLE : View.GONE);
                tvOrderedProductSettlementId.setVisibility(View.GONE);
            }

            // Each bind builds a new finance adapter, so the expanded flag it holds starts over
            // whenever the row is bound again.
            if (orderedProduct.getFinanceReport() != null && orderedProduct.getFinanceReport().getReportItems() != null) {
                orderedProductFinanceDetailsRoot.setVisibility(View.VISIBLE);
                // Nested scrolling is turned off so the inner list moves with the outer list
                // instead of scrolling on its own.
                orderedProductFinanceDetailsRecycler.setLayoutManager(new LinearLayoutManager(context));
                orderedProductFinanceDetailsRecycler.setNestedScrollingEnabled(false);
                OrderedProductFinanceDetailsAdapter adoptor = new OrderedProductFinanceDetailsAdapter(orderedProduct.getFinanceReport().getReportItems());
                orderedProductFinanceDetailsRecycler.setAdapter(adoptor);

                // Tapping the header flips the flag kept in the adapter, then shows or hides the
                // list and swaps the icon to match.
                orderedProductFinanceDetailsRoot.setOnClickListener(__v -> {
                    adoptor.setExpanded(!adoptor.getExpanded());
                    initExpanded(adoptor.getExpanded());
                });
                // Applies the new adapter's starting flag right away, so the row does not keep the
                // previous product's expansion.
                initExpanded(adoptor.getExpanded());
            } else {
                // Both views are hidden here because initExpanded, which otherwise sets the
                // recycler's visibility, is not called on this path.
                orderedProductFinanceDetailsRoot.setVisibility(View.GONE);
                orderedProductFinanceDetailsRecycler.setVisibility(View.GONE);
            }
        }

        /**
         * Only the inner list and the header icon change; the header row itself stays visible.
         */
        private void initExpanded(boolean expanded) {
            if (expanded) {
                orderedProductFinanceDetailsRecycler.setVisibility(View.VISIBLE);
                orderedProductFinanceDetailsImage.setImageResource(2131231170);
            } else {
                orderedProductFinanceDetailsRecycler.setVisibility(View.GONE);
                orderedProductFinanceDetailsImage.setImageResource(2131231194);
            }
        }

        /**
         * Hides the status and its description when the item or its situation is null. Statuses with no case of their own
         * fall back to the starting background and color. This covers WAITING_FOR_POSTMAN and
         * IS_NOT_SETTLED.
         */
        private void showOrderedProductStatus(GetOrderQuery.OrderedProduct orderedProduct) {
            if (orderedProduct != null && orderedProduct.getSituation() != null) {
                int backgroundRes = 2131230966;
                int colorRes = 2131099930;
                // Maps the situation id to an enum value by scanning all of them. For example,
                // "3238" gives POSTED, while an id that no OrderItemStatus carries gives null.
                final OrderItemStatus orderItemStatus = OrderItemStatus.getOrderItemStatus(orderedProduct.getSituation().getId());
                if (orderItemStatus != null) {
                    switch (orderItemStatus) {
                        case POSTED: {
                            backgroundRes = 2131230970;
                            colorRes = 2131099932;
                            break;
                        }
                        case DEADLINE_IS_MISSED:
                        case CANCELED_BEFORE_POSTING: {
                            backgroundRes = 2131230972;
                            colorRes = 2131099933;
                            break;
                        }
                        case PROBLEM_IS_REPORTED:
                        case DEADLINE_IS_REACHED: {
                            backgroundRes = 2131230974;
                            colorRes = 2131099934;
                            break;
                        }
                        case PREPARATION_IN_PROGRESS: {
                            backgroundRes = 2131230964;
                            colorRes = 2131099929;
                            break;
                        }
                        case NEW_ORDER:
                        case IS_SETTLED: {
                            backgroundRes = 2131230968;
                            colorRes = 2131099931;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else {
                    // For an unmatched id the fallback style stays in place, and both crash
                    // reporters receive a report with the product id, product name and raw status
                    // id. The status title is still shown below.
                    FirebaseCrashlytics.getInstance().recordException(new Exception("orderItemStatus is null for product " + orderedProduct.getId()));
                    Crashes.trackError(new Exception("this orderItemStatus is null or not define for this product. check Error properties for more information about this product"), new HashMap<String, String>() {{
                        put("productId", orderedProduct.getId());
                        put("productName", orderedProduct.getProductName());
                        if (orderedProduct.getSituation() != null)
                            put("orderItemStatus", orderedProduct.getSituation().getId());
                    }}, null);
                }
                tvOrderedProductStatus.setVisibility(View.VISIBLE);
                tvOrderedProductStatus.setBackgroundResource(backgroundRes);
                tvOrderedProductStatus.setTextColor(context.getResources().getColor(colorRes));
                tvOrderedProductStatus.setText(orderedProduct.getSituation().getTitle());

                // A description made only of whitespace counts as empty and hides the line; when
                // the line is shown, it uses the untrimmed text.
                if (orderedProduct.getStatusData() != null && orderedProduct.getStatusData().getDescription() != null
                        && !orderedProduct.getStatusData().getDescription().trim().isEmpty()) {
                    tvOrderedProductStatusDescription.setVisibility(View.VISIBLE);
                    tvOrderedProductStatusDescription.setText(orderedProduct.getStatusData().getDescription());
                } else {
                    tvOrderedProductStatusDescription.setVisibility(View.GONE);
                }

            } else {
                tvOrderedProductStatus.setVisibility(View.GONE);
                tvOrderedProductStatusDescription.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the product whose problem link was tapped.
     */
    public interface OrderedProductListener {
        void showProblemClicked(GetOrderQuery.OrderedProduct orderedProduct);
    }

    /**
     * Pairs each status this screen styles with the raw id that the query returns in the situation
     * field. Ids should not repeat, since getOrderItemStatus returns the first match.
     */
    public enum OrderItemStatus {
        NEW_ORDER("3739"),
        PREPARATION_IN_PROGRESS("3237"),
        DEADLINE_IS_REACHED("3191"),
        DEADLINE_IS_MISSED("3192"),
        WAITING_FOR_POSTMAN("3373"),
        POSTED("3238"),
        CANCELED_BEFORE_POSTING("3067"),
        PROBLEM_IS_REPORTED("3740"),
        IS_NOT_SETTLED("3741"),
        IS_SETTLED("3742");

        private String rawValue;

        private OrderItemStatus(String rawValue) {
            this.rawValue = rawValue;
        }

        /**
         * Also returns null for a null argument, because equals on a stored value never matches
         * null.
         */
        public static OrderItemStatus getOrderItemStatus(String rawValue) {
            for (OrderItemStatus itemStatus : values()) {
                if (itemStatus.rawValue.equals(rawValue))
                    return itemStatus;
            }
            return null;
        }

        /**
         * Returns the raw id, for example "3742" for IS_SETTLED.
         */
        public String rawValue() {
            return this.rawValue;
        }
    }
}
