/*
 * Connects each view field of a review row holder to its view in the row layout, and later drops
 * those references. The constructor looks up every view by id in the given source view and casts
 * it to the field's type. unbind clears the target link first, so a second call returns early,
 * then sets each field to null.
 */
package ir.bratera.bratera.view.commentstab.productreviewlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public class ProductReviewListAdapter$ProductReviewViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, after which any further unbind call
   * does nothing.
   */
  private ProductReviewListAdapter.ProductReviewViewHolder target;

  public ProductReviewListAdapter$ProductReviewViewHolder_ViewBinding(ProductReviewListAdapter.ProductReviewViewHolder target,
      View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.rbReviewStars = Utils.findRequiredViewAsType(source, R.id.rb_review_stars, "field 'rbReviewStars'", RatingBar.class);
    target.ivReviewerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_reviewer_avatar, "field 'ivReviewerAvatar'", ImageView.class);
    target.tvReviewerName = Utils.findRequiredViewAsType(source, R.id.tv_reviewer_name, "field 'tvReviewerName'", TextView.class);
    target.tvReviewDate = Utils.findRequiredViewAsType(source, R.id.tv_review_date, "field 'tvReviewDate'", TextView.class);
    target.tvReviewText = Utils.findRequiredViewAsType(source, R.id.tv_review_text, "field 'tvReviewText'", TextView.class);
    target.tvReviewedProductName = Utils.findRequiredViewAsType(source, R.id.tv_reviewed_product_name, "field 'tvReviewedProductName'", TextView.class);
    target.srivReviewedProductPicture = Utils.findRequiredViewAsType(source, R.id.sriv_reviewed_product_picture, "field 'srivReviewedProductPicture'", SelectableRoundedImageView.class);
    target.clOpenOrderFragment = Utils.findRequiredViewAsType(source, R.id.cl_open_order_fragment, "field 'clOpenOrderFragment'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the holder's views are released.
    ProductReviewListAdapter.ProductReviewViewHolder target = this.target;
    if (target == null) {
      return;
    }
    // Cleared before the fields, so a repeated unbind stops at the null check above.
    this.target = null;

    // From here on the holder no longer references the row's views, so none of these fields may be
    // used by bind after unbind.
    target.tvOrderId = null;
    target.rbReviewStars = null;
    target.ivReviewerAvatar = null;
    target.tvReviewerName = null;
    target.tvReviewDate = null;
    target.tvReviewText = null;
    target.tvReviewedProductName = null;
    target.srivReviewedProductPicture = null;
    target.clOpenOrderFragment = null;
  }
}
