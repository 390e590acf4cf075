/*
 * Shows a paged list of product reviews in a RecyclerView, one row per item of the GraphQL review
 * query. The paging base class compares incoming pages using DIFF_CALLBACK. onCreateViewHolder
 * inflates a row and has ButterKnife bind its views. onBindViewHolder passes the item at each
 * position to the holder's bind, which fills or resets every view. Taps on a reviewer's avatar or
 * name are forwarded with the reviewer id to the listener given at construction.
 */
package ir.bratera.bratera.view.commentstab.productreviewlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.graphql.GetProductReviewListQuery;

public class ProductReviewListAdapter extends PagedListAdapter<GetProductReviewListQuery.Item, ProductReviewListAdapter.ProductReviewViewHolder> {

    private static DiffUtil.ItemCallback<GetProductReviewListQuery.Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<GetProductReviewListQuery.Item>() {
        @Override
        public boolean areItemsTheSame(GetProductReviewListQuery.Item oldItem, GetProductReviewListQuery.Item newItem) {
            // Two items are the same review when their ids are equal; an old item with a null id
            // never matches anything, so its row is treated as removed and a new one inserted.
            return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(GetProductReviewListQuery.Item oldItem, GetProductReviewListQuery.Item newItem) {
            // Only the review text is compared, so a change to stars, date or user alone does not
            // trigger a rebind; an old item with null text always counts as changed.
            return oldItem.getText() != null && oldItem.getText().equals(newItem.getText());
        }
    };

    /**
     * Read inside the holder's click lambdas, so it must be set before any row is tapped.
     */
    private ReviewerListListener customerListListener;

    ProductReviewListAdapter(ReviewerListListener customerListListener) {
        super(DIFF_CALLBACK);
        this.customerListListener = customerListListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductReviewViewHolder holder, int position) {
        // With placeholders enabled, a position not yet loaded yields null, and the row is then
        // left without binding.
        GetProductReviewListQuery.Item review = getItem(position);
        if (review != null) {
            holder.bind(review);
        }
    }

    @NonNull
    @Override
    public ProductReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558721, parent, false);
        return new ProductReviewViewHolder(view);
    }


    /**
     * Inner rather than static so the click lambdas in bind can reach the adapter's listener.
     */
    class ProductReviewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_open_order_fragment)
        ConstraintLayout clOpenOrderFragment;

        @BindView(R.id.tv_order_id)
        TextView tvOrderId;

        @BindView(R.id.rb_review_stars)
        RatingBar rbReviewStars;

        @BindView(R.id.iv_reviewer_avatar)
        ImageView ivReviewerAvatar;

        @BindView(R.id.tv_reviewer_name)
        TextView tvReviewerName;

        @BindView(R.id.tv_review_date)
        TextView tvReviewDate;

        @BindView(R.id.tv_review_text)
        TextView tvReviewText;

        @BindView(R.id.tv_reviewed_product_name)
        TextView tvReviewedProductName;

        @BindView(R.id.sriv_reviewed_product_picture)
        SelectableRoundedImageView srivReviewedProductPicture;


        /**
         * Holders are reused for different reviews, so every branch either sets or resets each
         * view, including images and click listeners, to avoid showing data from an earlier
         * review.
         */
        private void bind(GetProductReviewListQuery.Item review) {
            if (review.getUser() != null) {
                tvReviewerName.setText(review.getUser().getName());

                // With an avatar URL, Glide loads it cropped to a circle and shows the placeholder
                // drawable until it arrives; without one, the same drawable is set directly.
                if (review.getUser().getAvatar() != null)
                    Glide.with(itemView.getContext())
                            .load(review.getUser().getAvatar().getUrl())
                            .placeholder(2131231393)
                            .apply(RequestOptions.circleCropTransform())
                            .into(ivReviewerAvatar);
                else
                    ivReviewerAvatar.setImageResource(2131231393);

                ivReviewerAvatar.setOnClickListener(view -> customerListListener.onReviewerAvatarClick(review.getUser().getId()));
                tvReviewerName.setOnClickListener(view -> customerListListener.onReviewerNameClick(review.getUser().getId()));
            } else {
                tvReviewerName.setText(null);
                // Cancels any pending Glide load for this view, so an earlier review's avatar
                // cannot replace the placeholder set next.
                Glide.with(itemView.getContext()).clear(ivReviewerAvatar);
                ivReviewerAvatar.setImageResource(2131231393);
                ivReviewerAvatar.setOnClickListener(null);
                tvReviewerName.setOnClickListener(null);
            }

            // The invoice id is formatted into a string resource; without an invoice item the
            // order text is emptied.
            if (review.getInvoiceItem() != null)
                tvOrderId.setText(itemView.getContext().getString(2131886806, review.getInvoiceItem().getInvoiceId()));
            else
                tvOrderId.setText(null);

            // The date string is turned into a timestamp and then back into display text by the
            // app's Utils helpers.
            long timeStamp = Utils.getTimestampFromDateAndTime(review.getDate());
            tvReviewDate.setText(Utils.getFormattedDateAndTime(timeStamp));

            // intValue drops any fractional part, so a value of 3.7 is shown as 3 stars.
            rbReviewStars.setRating(review.getStar().intValue());

            // Hidden with GONE so an empty review takes no space; VISIBLE is set again whenever a
            // later review has text.
            if (review.getText() != null) {
                tvReviewText.setVisibility(View.VISIBLE);
                tvReviewText.setText(review.getText());
            } else tvReviewText.setVisibility(View.GONE);

            // Both branches without a picture clear the Glide request and the drawable, so a
            // recycled row shows no stale image.
            if (review.getProduct() != null) {
                tvReviewedProductName.setText(review.getProduct().getName());
                if (review.getProduct().getPicture() != null)
                    Glide.with(itemView.getContext())
                            .load(review.getProduct().getPicture().getUrl())
                            .into(srivReviewedProductPicture);
                else {
                    Glide.with(itemView.getContext()).clear(srivReviewedProductPicture);
                    srivReviewedProductPicture.setImageDrawable(null);
                }
            } else {
                tvReviewedProductName.setText(null);
                Glide.with(itemView.getContext()).clear(srivReviewedProductPicture);
                srivReviewedProductPicture.setImageDrawable(null);
            }
        }

        private ProductReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before bind, because it fills the @BindView fields that bind uses.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for taps on a reviewer; both receive the id of the review's user.
     */
    public interface ReviewerListListener {
        void onReviewerAvatarClick(String reviewerId);

        void onReviewerNameClick(String reviewerId);
    }
}
