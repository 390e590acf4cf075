/*
 * Shows a paged list of orders, one row per order, and reports taps back through a listener. The
 * paging base class compares items with the shared diff callback, asks onCreateViewHolder for rows
 * and hands each loaded item to the holder's bind. Bind fills the avatar, texts, city, status
 * colors and up to four product thumbnails. Because rows are recycled, bind sets or clears most
 * views on every call instead of relying on what the row showed before. The tap handlers are also
 * set again on each bind, so they report the ids of the item the row currently shows.
 */
package ir.bratera.bratera.view.orderlist.adapter;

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
import ir.bratera.graphql.GetOrderListQuery;

import java.util.List;

/**
 * Items are order entries from the GraphQL list query. Looking up an item by position and diffing
 * old and new lists both come from PagedListAdapter, so this class never holds the list itself.
 */
public class OrderListAdapter extends PagedListAdapter<GetOrderListQuery.Item, OrderListAdapter.OrderViewHolder> {

    /**
     * Receives the taps from all rows. It is set once in the constructor and reached by every
     * holder through the inner class.
     */
    private OrderListListener listener;

    /**
     * Shared by every adapter instance. Rows are matched by order id, and a matched row is rebound
     * when any of its fields differs. A null id never counts as equal, so such items are always
     * treated as new.
     */
    private static DiffUtil.ItemCallback<GetOrderListQuery.Item> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<GetOrderListQuery.Item>() {
                @Override
                public boolean areContentsTheSame(@NonNull GetOrderListQuery.Item oldItem,
                                                  @NonNull GetOrderListQuery.Item newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(@NonNull GetOrderListQuery.Item oldItem,
                                               @NonNull GetOrderListQuery.Item newItem) {
                    return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
                }
            };


    /**
     * Hands the diff callback to the base class, which uses it to compare items whenever a new
     * paged list is submitted.
     */
    public OrderListAdapter(OrderListListener listener, boolean isProcessing) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, int position) {
        // With placeholders enabled, a paged list returns null for positions whose page has not
        // loaded yet. Such a row is left as it was until its item arrives.
        GetOrderListQuery.Item item = getItem(position);
        if (item != null)
            holder.bind(item, position);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent so the row gets the parent's layout params, but without
        // attaching it, because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_order, viewGroup, false);
        return new OrderViewHolder(v);
    }

    /**
     * Non-static inner class, so each holder can reach the adapter's listener when a tap happens.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order_customer_avatar)
        ImageView ivCustomerAvatar;

        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_order_customer_name)
        TextView tvCustomerName;

        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_pay_date_title)
        TextView tvOrderPayDateTitle;

        @BindView(R.id.tv_order_id)
        TextView tvOrderId;

        @BindView(R.id.tv_order_customer_address)
        TextView tvCustomerAddress;

        @BindView(R.id.tv_order_customer_city)
        TextView tvCustomerCity;


        @BindView(R.id.sriv_product_1_thumbnail)
        SelectableRoundedImageView srivOrderedProduct1Thumbnail;
        @BindView(R.id.sriv_product_2_thumbnail)
        SelectableRoundedImageView srivOrderedProduct2Thumbnail;
        @BindView(R.id.sriv_product_3_thumbnail)
        SelectableRoundedImageView srivOrderedProduct3Thumbnail;
        @BindView(R.id.sriv_product_4_thumbnail)
        SelectableRoundedImageView srivOrderedProduct4Thumbnail;

        /**
         * Holds the same four thumbnail views as the fields above, indexed 0 to 3, so the product
         * loop can address a slot by product index.
         */
        private ImageView orderedProductThumbnails[];

        @BindView(R.id.tv_remaining_ordered_products_count)
        TextView tvRemainingOrderedProductsCount;

        @BindView(R.id.tv_conversation)
        TextView tvConversation;

        @BindView(R.id.rl_open_order_activity_button)
        RelativeLayout rlOpenOrderActivityButton;

        @BindView(R.id.divider)
        View divider;

        OrderViewHolder(View itemView) {
            super(itemView);
            // This must run before the array below is built. Otherwise the array would capture
            // fields that are still null.
            ButterKnife.bind(this, itemView);

            orderedProductThumbnails = new ImageView[]{
                    srivOrderedProduct1Thumbnail,
                    srivOrderedProduct2Thumbnail,
                    srivOrderedProduct3Thumbnail,
                    srivOrderedProduct4Thumbnail};
        }

        private void bind(GetOrderListQuery.Item item, int position) {
            // The URL is null when the user has no avatar. The default avatar serves as
            // placeholder, and the image is cropped to a circle.
            String avatarUrl = item.getUser().getAvatar() != null ? item.getUser().getAvatar().getUrl() : null;
            Glide.with(itemView.getContext())
                    .load(avatarUrl)
                    .placeholder(R.drawable.ic_default_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivCustomerAvatar);

            // The warehouse label shows only when the order has no vendor parcels. A null parcel
            // list counts as empty.
            if (item.getVendorParcels() != null && item.getVendorParcels().size() != 0) {
                tvWarehouse.setVisibility(View.GONE);
            } else {
                tvWarehouse.setVisibility(View.VISIBLE);
            }


            tvCustomerName.setText(item.getCustomerName());
            // The order date is turned into a timestamp by Utils and then back into display text
            // with time. The due date takes the date-only pair of Utils methods.
            long dateTimestamp = Utils.getTimestampFromDateAndTime(item.getDate());
            tvOrderDate.setText(Utils.getFormattedDateAndTime(dateTimestamp));
            long payDateTimestamp = Utils.getTimestampFromDate(item.getDue());
            tvOrderPayDateTitle.setText(Utils.getFormattedDate(payDateTimestamp));
            tvOrderId.setText(itemView.getContext().getString(R.string.order_formatted_id,
                    item.getId()));

            // With a parent city, the address is prefixed by parent and city titles. For example,
            // parent A, city B and address "  12 X " give "A - B - 12 X". Otherwise only the
            // trimmed address is shown, and a null address clears the text.
            if (item.getCustomerAddress() != null) {
                String address;
                if (item.getCity() != null && item.getCity().getParent() != null) {
                    address = String.format("%s - %s - %s", item.getCity().getParent().getTitle(), item.getCity().getTitle(), item.getCustomerAddress().trim());
                } else {
                    address = item.getCustomerAddress().trim();
                }
                tvCustomerAddress.setText(address);
            } else {
                tvCustomerAddress.setText(null);
            }
            // The city line needs a non-empty city title. With a non-empty parent title it reads
            // parent, an Arabic comma and a space, then city, so A and B give "A، B". Without a
            // city title the line is hidden.
            if (item.getCity() != null &&
                    item.getCity().getTitle() != null && !item.getCity().getTitle().isEmpty()) {
                if (item.getCity().getParent() != null && item.getCity().getParent().getTitle() != null && !item.getCity().getParent().getTitle().isEmpty())
                    tvCustomerCity.setText(item.getCity().getParent().getTitle().concat("، ").concat(item.getCity().getTitle()));
                else
                    tvCustomerCity.setText(item.getCity().getTitle());
                tvCustomerCity.setVisibility(View.VISIBLE);
            } else {
                tvCustomerCity.setVisibility(View.GONE);
            }


            showStatus(item);

            showOrderedProductThumbnails(item);

            // These lambdas capture this bind's item. Rebinding a recycled row replaces them, so a
            // tap never reports an earlier order. The whole row and the open button report the
            // same order tap.
            rlOpenOrderActivityButton.setOnClickListener(view -> listener.onOrderClick(item.getId(), item.getHashedOrderId()));
            tvConversation.setOnClickListener(view -> listener.onOrderConvarsationClick(item.getUser().getId(), item.getUser().getHashId()));

            itemView.setOnClickListener(view -> listener.onOrderClick(item.getId(), item.getHashedOrderId()));
        }

        /**
         * Fills the thumbnail slots and the counter for products beyond four. For example, with
         * six products, slots 0 to 3 load products 0 to 3 and the counter is formatted with 2.
         */
        private void showOrderedProductThumbnails(GetOrderListQuery.Item item) {
            List<GetOrderListQuery.OrderedProduct> orderedProducts = item.getOrderedProducts();
            if (orderedProducts != null) {
                // At most 4 thumbnails, one per slot. A product without a thumbnail still makes
                // its slot visible, cleared of an earlier image.
                for (int i = 0; i < orderedProducts.size() && i < 4; i++) {
                    orderedProductThumbnails[i].setVisibility(View.VISIBLE);
                    if (orderedProducts.get(i).getProduct() != null &&
                            orderedProducts.get(i).getProduct().getThumbnail() != null) {
                        Glide.with(itemView.getContext())
                                .load(orderedProducts.get(i).getProduct().getThumbnail().getUrl())
                                .placeholder(R.drawable.image_placeholder_square_70dp)
                                .into(orderedProductThumbnails[i]);
                    } else {
                        Glide.with(itemView.getContext()).clear(orderedProductThumbnails[i]);
                    }
                }
                // With fewer than four products, the unused slots lose their image, so a recycled
                // row does not show thumbnails from an earlier order. For example, two products
                // clear slots 2 and 3. Their visibility is left as it was.
                if (orderedProducts.size() < 4) {
                    for (int i = orderedProducts.size(); i < orderedProductThumbnails.length; i++) {
                        orderedProductThumbnails[i].setImageDrawable(null);
                    }
                }

                // The counter text is set only when products exceed four, and cleared otherwise.
                if (orderedProducts.size() > 4) {
                    String formattedRemainingOrderedProductsCount =
                            itemView.getContext().getString(R.string.remaining_ordered_products_count,
                                    orderedProducts.size() - 4);
                    tvRemainingOrderedProductsCount.setText(formattedRemainingOrderedProductsCount);
                } else {
                    tvRemainingOrderedProductsCount.setText(null);
                }
            }
        }


        /**
         * Picks the badge background, text color and divider color from the order status, then
         * shows the status title. For example, POSTED gives the posted background and text color
         * but keeps the vendorBlueLight divider.
         */
        private void showStatus(GetOrderListQuery.Item item) {
            Resources r = itemView.getContext().getResources();
            if (item.getOrderStatus() != null) {
                tvOrderStatus.setVisibility(View.VISIBLE);
                // Every case sets background, so it never stays 0 here. Foreground and divider
                // start at defaults, so a case that leaves them alone keeps them. POSTED and
                // PREPARATION_IN_PROGRESS keep the vendorBlueLight divider this way.
                int background = 0;
                int foreground = R.color.orderStateOtherForeground;
                int _divider = R.color.vendorBlueLight;
                switch (item.getOrderStatus()) {
                    case NEW_ORDER:
                    case IS_SETTLED:
                        background = R.drawable.order_state_new_background;
                        foreground = R.color.order_state_new_foreground;
                        _divider = R.color.order_state_new_foreground;
                        break;
                    case POSTED:
                        background = R.drawable.order_state_posted_background;
                        foreground = R.color.order_state_posted_foreground;
                        break;
                    case CANCELED_BEFORE_POSTING:
                    case DEADLINE_IS_MISSED:
                        background = R.drawable.order_state_canceled_background;
                        foreground = R.color.order_state_canceled_foreground;
                        _divider = R.color.order_state_canceled_foreground;
                        break;
                    case DEADLINE_IS_REACHED:
                    case PROBLEM_IS_REPORTED:
                        background = R.drawable.order_state_problem_background;
                        foreground = R.color.order_state_problem_foreground;
                        _divider = R.color.order_state_problem_foreground;
                        break;
                    case PREPARATION_IN_PROGRESS:
                        background = R.drawable.order_state_preparation_background;
                        foreground = R.color.order_state_preparation_foreground;

                        break;
                    default:
                        background = R.drawable.order_state_other_background;
                        foreground = R.color.orderStateOtherForeground;
                        _divider = R.color.orderStateOtherForeground;
                        break;
                }
                if (background != 0) {
                    tvOrderStatus.setBackgroundResource(background);
                }
                if (foreground != 0) {
                    tvOrderStatus.setTextColor(r.getColor(foreground));
                }
                if (_divider != 0) {
                    // The divider value is a color resource, which getDrawable returns as a
                    // drawable filled with that color.
                    divider.setBackground(r.getDrawable(_divider));
                }
                // The shown title comes from getStatus, while the colors above come from
                // getOrderStatus.
                tvOrderStatus.setText(item.getStatus().getTitle());
            } else {
                // INVISIBLE keeps the badge's space, so the row layout does not shift when an
                // order has no status.
                tvOrderStatus.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Order taps pass the order id and its hashed id. Conversation taps pass the customer's user
     * id and hash id.
     */
    public interface OrderListListener {
        void onOrderClick(String orderID, String orderHashedID);

        void onOrderConvarsationClick(String userId, String hashId);
    }
}
