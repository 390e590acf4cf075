/*
 * Shows a customer's orders as paged cards and reports taps on a card by hashed order id to a
 * listener. PagedListAdapter compares successive lists through DIFF_CALLBACK, so only rows that
 * changed are rebound. Every row is inflated from one layout into an OrderViewHolder. That holder
 * is either bound to an order or cleared when the paged list holds a placeholder. Binding fills
 * the avatar, name, dates, id, address, a colored status badge, and up to four product thumbnails,
 * and sets the same click action on the card and on an inner button.
 */
package ir.bratera.bratera.view.customers;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.chat.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.misc.Utils;
import ir.bratera.graphql.GetCustomerOrdersQuery;

import java.util.List;

public class CustomerOrdersAdapter extends PagedListAdapter<GetCustomerOrdersQuery.Item, CustomerOrdersAdapter.OrderViewHolder> {

    public interface CustomerOrdersListener {
        void onOrderClick(String hashId);
    }

    /**
     * Rows count as the same order when their ids match, and as unchanged when the items are
     * equal.
     */
    private static DiffUtil.ItemCallback<GetCustomerOrdersQuery.Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<GetCustomerOrdersQuery.Item>() {
        @Override
        public boolean areContentsTheSame(@NonNull GetCustomerOrdersQuery.Item oldItem, @NonNull GetCustomerOrdersQuery.Item newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull GetCustomerOrdersQuery.Item oldItem, @NonNull GetCustomerOrdersQuery.Item newItem) {
            // A null old id never matches, even against another null, so such items are treated as
            // removed and inserted rather than changed.
            return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Set once in the constructor; receives the hashed order id of the tapped card.
     */
    private CustomerOrdersListener listener;

    /**
     * The listener is passed at construction; CustomerFragment passes itself.
     */
    CustomerOrdersAdapter(CustomerOrdersListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // A paged list can hold null placeholders for items not yet loaded. Such a row is
        // cleared.
        GetCustomerOrdersQuery.Item item = getItem(position);
        if (item != null)
            holder.bind(item);
        else
            holder.clear();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558711, viewGroup, false);
        return new OrderViewHolder(view);
    }

    /**
     * Non-static so that bind can reach the adapter's listener.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.srivCustomerAvatar)
        ImageView srivCustomerAvatar;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvCustomerName)
        TextView tvCustomerName;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.tvOrderPayDateTitle)
        TextView tvOrderPayDateTitle;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvCustomerAddress)
        TextView tvCustomerAddress;
        @BindView(R.id.srivOrderedProduct1Thumbnail)
        SelectableRoundedImageView srivOrderedProduct1Thumbnail;
        @BindView(R.id.srivOrderedProduct2Thumbnail)
        SelectableRoundedImageView srivOrderedProduct2Thumbnail;
        @BindView(R.id.srivOrderedProduct3Thumbnail)
        SelectableRoundedImageView srivOrderedProduct3Thumbnail;
        @BindView(R.id.srivOrderedProduct4Thumbnail)
        SelectableRoundedImageView srivOrderedProduct4Thumbnail;
        @BindView(R.id.tvRemainingOrderedProductsCount)
        TextView tvRemainingOrderedProductsCount;
        @BindView(R.id.rlOpenOrderActivityButton)
        RelativeLayout rlOpenOrderActivityButton;
        /**
         * Built after binding, so it holds the bound views; index order matches product slots 1 to
         * 4.
         */
        private ImageView[] orderedProductThumbnails;

        OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            orderedProductThumbnails = new ImageView[]{
                    srivOrderedProduct1Thumbnail,
                    srivOrderedProduct2Thumbnail,
                    srivOrderedProduct3Thumbnail,
                    srivOrderedProduct4Thumbnail
            };
        }

        /**
         * Resets what bind sets so that a recycled placeholder row shows nothing from its previous
         * order; INVISIBLE keeps the status badge's space in the layout.
         */
        private void clear() {
            Glide.with(itemView.getContext()).clear(srivCustomerAvatar);
            tvCustomerName.setText(null);
            tvOrderDate.setText(null);
            tvOrderPayDateTitle.setText(null);
            tvOrderId.setText(null);
            tvCustomerAddress.setText(null);
            tvOrderStatus.setVisibility(View.INVISIBLE);
            for (ImageView thumbnail : orderedProductThumbnails) {
                Glide.with(itemView.getContext()).clear(thumbnail);
            }
            tvRemainingOrderedProductsCount.setText(null);
            rlOpenOrderActivityButton.setOnClickListener(null);
            itemView.setOnClickListener(null);
        }

        private void bind(GetCustomerOrdersQuery.Item item) {
            String avatarUrl = null;
            // With no avatar the url stays null, and Glide is left showing the placeholder
            // drawable.
            if (item.getUser().getAvatar() != null) avatarUrl = item.getUser().getAvatar().getUrl();

            Glide.with(itemView.getContext())
                    .load(avatarUrl)
                    .placeholder(2131231393)
                    .apply(RequestOptions.circleCropTransform())
                    .into(srivCustomerAvatar);

            tvCustomerName.setText(item.getCustomerName());
            // The order date is parsed as a date and time and shown with time, while the due value
            // is parsed as a date only and shown as a date.
            long orderDate = Utils.getTimestampFromDateAndTime(item.getDate());
            tvOrderDate.setText(Utils.getFormattedDateAndTime(orderDate));
            long orderPayDate = Utils.getTimestampFromDate(item.getDue());
            tvOrderPayDateTitle.setText(Utils.getFormattedDate(orderPayDate));
            // The id is formatted into a string resource, not shown raw.
            tvOrderId.setText(itemView.getContext().getString(2131886806, item.getId()));
            // Cleared first so a recycled row does not keep the last order's address when this
            // item has none.
            tvCustomerAddress.setText(null);
            if (item.getCustomerAddress() != null) {
                // Joined as parent city title, city title and trimmed address, so the parts "P",
                // "C" and " x " give "P - C - x".
                String customerAddress = String.format("%s - %s - %s", item.getCity().getParent().getTitle(), item.getCity().getTitle(), item.getCustomerAddress().trim());
                tvCustomerAddress.setText(customerAddress);
            }
            showStatus(item);
            showOrderedProductThumbnails(item);
            // The lambdas capture this item, so each tap reports the hashed id from the latest
            // bind of this row.
            rlOpenOrderActivityButton.setOnClickListener(view -> listener.onOrderClick(item.getHashedOrderId()));
            itemView.setOnClickListener(view -> listener.onOrderClick(item.getHashedOrderId()));
        }

        /**
         * Shows up to four product thumbnails and a count of the rest, after clearing every slot
         * and the count. For example, 6 products fill all four slots and pass 2 to the
         * remaining-count string, while 2 products fill slots 0 and 1.
         */
        private void showOrderedProductThumbnails(GetCustomerOrdersQuery.Item order) {
            List<GetCustomerOrdersQuery.OrderedProduct> orderedProducts = order.getOrderedProducts();
            for (ImageView thumbnail : orderedProductThumbnails) thumbnail.setImageDrawable(null);
            tvRemainingOrderedProductsCount.setText(null);
            if (orderedProducts != null) {
                int currentPosition = 0;
                // Equal to the number of thumbnail slots, so the index stays inside the array.
                int limit = 4;
                while (currentPosition < orderedProducts.size() && currentPosition < limit) {
                    // This method makes slots visible but never hides them, so unused slots keep
                    // their visibility and lose only their image.
                    orderedProductThumbnails[currentPosition].setVisibility(View.VISIBLE);
                    // A product without a thumbnail still has its slot made visible, but no image
                    // is loaded into it.
                    if (orderedProducts.get(currentPosition).getProduct() != null && orderedProducts.get(currentPosition).getProduct().getThumbnail() != null) {
                        Glide.with(itemView.getContext())
                                .load(orderedProducts.get(currentPosition).getProduct().getThumbnail().getUrl())
                                .placeholder(2131230978)
                                .into(orderedProductThumbnails[currentPosition]);
                    }
                    currentPosition++;
                }
                // Clear thumbnails left over from a previously bound order
                if (orderedProducts.size() < limit) {
                    for (int i = orderedProducts.size(); i < orderedProductThumbnails.length; i++) {
                        orderedProductThumbnails[i].setImageDrawable(null);
                    }
                }
                if (orderedProducts.size() > 4) {
                    String remainingOrderedProductCount = itemView.getContext().getString(2131886996, orderedProducts.size() - 4);
                    tvRemainingOrderedProductsCount.setText(remainingOrderedProductCount);
                } else {
                    tvRemainingOrderedProductsCount.setText(null);
                }
            }
        }

        /**
         * Shows the badge and colors it when a status is present; otherwise the badge is hidden
         * but keeps its space.
         */
        private void showStatus(GetCustomerOrdersQuery.Item order) {
            if (order.getOrderStatus() != null) {
                tvOrderStatus.setVisibility(View.VISIBLE);
                int backgroundId = 0;
                int textColorId = 0;
                // Statuses share colors in pairs, and any status not listed gets the default
                // background and text color.
                switch (order.getOrderStatus()) {
                    case DEADLINE_IS_MISSED:
                    case CANCELED_BEFORE_POSTING:
                        backgroundId = 2131230972;
                        textColorId = 2131099933;
                        break;
                    case PROBLEM_IS_REPORTED:
                    case DEADLINE_IS_REACHED:
                        backgroundId = 2131230974;
                        textColorId = 2131099934;
                        break;
                    case PREPARATION_IN_PROGRESS:
                    case POSTED:
                        backgroundId = 2131230964;
                        textColorId = 2131099929;
                        break;
                    case IS_SETTLED:
                    case NEW_ORDER:
                        backgroundId = 2131230968;
                        textColorId = 2131099931;
                        break;
                    default:
                        backgroundId = 2131230966;
                        textColorId = 2131099930;
                        break;
                }
                Resources resources = itemView.getContext().getResources();
                if (backgroundId != 0) {
                    tvOrderStatus.setBackgroundResource(backgroundId);
                    // The divider gets the same drawable as the badge, so the two match.
                    divider.setBackground(resources.getDrawable(backgroundId));
                }
                if (textColorId != 0) tvOrderStatus.setTextColor(resources.getColor(textColorId));
                // The label comes from the status object's title, not from the enum value.
                tvOrderStatus.setText(order.getStatus().getTitle());
            } else {
                tvOrderStatus.setVisibility(View.INVISIBLE);
            }
        }
    }
}
