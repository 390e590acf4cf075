/*
 * Binds the list_item_order layout, which has a CardView root, to 23 typed child references so an
 * order row can be filled without repeated findViewById calls. inflate builds the tree and passes
 * its root to bind. bind resolves every child by id in a fixed order, and only when all 23 are
 * found does it call the private constructor, which stores them in public final fields. A missing
 * child ends the lookup at once with a NullPointerException naming that id, so an instance never
 * holds a null field. The holder keeps no other state and does not change its views.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xsmall.XSmallOutlinedButton;
import ir.bratera.bratera.uikit.textview.caption.CaptionBoldTextView;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ListItemOrderBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot, typed as CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The fields below hold the children found by bind, one per id and typed as bind casts them;
   * each is non-null and fixed for the life of the instance.
   */
  @NonNull
  public final XSmallOutlinedButton btnFinanceReport;

  @NonNull
  public final TextView customerAddressTextview;

  @NonNull
  public final ImageView customerAvatarImageview;

  @NonNull
  public final TextView customerCityTextview;

  @NonNull
  public final LinearLayout customerNameAndCityRoot;

  @NonNull
  public final TextView customerNameTextview;

  /**
   * Typed as plain View, so any widget class with id divider7 satisfies the lookup.
   */
  @NonNull
  public final View divider7;

  @NonNull
  public final ConstraintLayout financialSection;

  @NonNull
  public final ImageView icToman;

  @NonNull
  public final TextView orderDateTextview;

  @NonNull
  public final TextView orderDateTitleTextview;

  @NonNull
  public final TextView orderIdTextview;

  @NonNull
  public final TextView orderPayDateTextview;

  @NonNull
  public final TextView orderPayDateTitleTextview;

  @NonNull
  public final TextView orderStatusTextview;

  /**
   * All four thumbnail views are required, and bind fails if any one of the four ids is absent.
   */
  @NonNull
  public final SelectableRoundedImageView orderedProduct1ThumbnailSelectableroundedimageview;

  @NonNull
  public final SelectableRoundedImageView orderedProduct2ThumbnailSelectableroundedimageview;

  @NonNull
  public final SelectableRoundedImageView orderedProduct3ThumbnailSelectableroundedimageview;

  @NonNull
  public final SelectableRoundedImageView orderedProduct4ThumbnailSelectableroundedimageview;

  @NonNull
  public final TextView remainingOrderedProductsCountTextview;

  @NonNull
  public final TextView textviewOrderItemConversation;

  @NonNull
  public final CaptionBoldTextView txtBalanceAmount;

  @NonNull
  public final BoldTextView warehouseTextview;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null; it just
   * assigns them, with no validation.
   */
  private ListItemOrderBinding(@NonNull CardView rootView,
      @NonNull XSmallOutlinedButton btnFinanceReport, @NonNull TextView customerAddressTextview,
      @NonNull ImageView customerAvatarImageview, @NonNull TextView customerCityTextview,
      @NonNull LinearLayout customerNameAndCityRoot, @NonNull TextView customerNameTextview,
      @NonNull View divider7, @NonNull ConstraintLayout financialSection,
      @NonNull ImageView icToman, @NonNull TextView orderDateTextview,
      @NonNull TextView orderDateTitleTextview, @NonNull TextView orderIdTextview,
      @NonNull TextView orderPayDateTextview, @NonNull TextView orderPayDateTitleTextview,
      @NonNull TextView orderStatusTextview,
      @NonNull SelectableRoundedImageView orderedProduct1ThumbnailSelectableroundedimageview,
      @NonNull SelectableRoundedImageView orderedProduct2ThumbnailSelectableroundedimageview,
      @NonNull SelectableRoundedImageView orderedProduct3ThumbnailSelectableroundedimageview,
      @NonNull SelectableRoundedImageView orderedProduct4ThumbnailSelectableroundedimageview,
      @NonNull TextView remainingOrderedProductsCountTextview,
      @NonNull TextView textviewOrderItemConversation,
      @NonNull CaptionBoldTextView txtBalanceAmount, @NonNull BoldTextView warehouseTextview) {
    this.rootView = rootView;
    this.btnFinanceReport = btnFinanceReport;
    this.customerAddressTextview = customerAddressTextview;
    this.customerAvatarImageview = customerAvatarImageview;
    this.customerCityTextview = customerCityTextview;
    this.customerNameAndCityRoot = customerNameAndCityRoot;
    this.customerNameTextview = customerNameTextview;
    this.divider7 = divider7;
    this.financialSection = financialSection;
    this.icToman = icToman;
    this.orderDateTextview = orderDateTextview;
    this.orderDateTitleTextview = orderDateTitleTextview;
    this.orderIdTextview = orderIdTextview;
    this.orderPayDateTextview = orderPayDateTextview;
    this.orderPayDateTitleTextview = orderPayDateTitleTextview;
    this.orderStatusTextview = orderStatusTextview;
    this.orderedProduct1ThumbnailSelectableroundedimageview = orderedProduct1ThumbnailSelectableroundedimageview;
    this.orderedProduct2ThumbnailSelectableroundedimageview = orderedProduct2ThumbnailSelectableroundedimageview;
    this.orderedProduct3ThumbnailSelectableroundedimageview = orderedProduct3ThumbnailSelectableroundedimageview;
    this.orderedProduct4ThumbnailSelectableroundedimageview = orderedProduct4ThumbnailSelectableroundedimageview;
    this.remainingOrderedProductsCountTextview = remainingOrderedProductsCountTextview;
    this.textviewOrderItemConversation = textviewOrderItemConversation;
    this.txtBalanceAmount = txtBalanceAmount;
    this.warehouseTextview = warehouseTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that was passed to bind; adding it to a container is up to the
    // caller unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated CardView rather than parent,
    // which bind needs; parent, when given, still supplies layout params. attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing the exception is thrown after the
      // view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated by other means, as long as it is a CardView containing all 23
   * ids; it reads the tree without changing it.
   */
  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id left at the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first in
      // this order is named: if divider7 and icToman were both absent, the message names divider7
      // and icToman is never tried.
      id = R.id.btnFinanceReport;
      // findChildViewById is generic, so the cast to XSmallOutlinedButton happens at this
      // assignment; a view with this id but of another class throws ClassCastException here
      // instead of the missing-view exception.
      XSmallOutlinedButton btnFinanceReport = ViewBindings.findChildViewById(rootView, id);
      if (btnFinanceReport == null) {
        break missingId;
      }

      id = R.id.customer_address_textview;
      TextView customerAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTextview == null) {
        break missingId;
      }

      id = R.id.customer_avatar_imageview;
      ImageView customerAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (customerAvatarImageview == null) {
        break missingId;
      }

      id = R.id.customer_city_textview;
      TextView customerCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerCityTextview == null) {
        break missingId;
      }

      id = R.id.customer_name_and_city_root;
      LinearLayout customerNameAndCityRoot = ViewBindings.findChildViewById(rootView, id);
      if (customerNameAndCityRoot == null) {
        break missingId;
      }

      id = R.id.customer_name_textview;
      TextView customerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextview == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.financialSection;
      ConstraintLayout financialSection = ViewBindings.findChildViewById(rootView, id);
      if (financialSection == null) {
        break missingId;
      }

      id = R.id.icToman;
      ImageView icToman = ViewBindings.findChildViewById(rootView, id);
      if (icToman == null) {
        break missingId;
      }

      id = R.id.order_date_textview;
      TextView orderDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextview == null) {
        break missingId;
      }

      id = R.id.order_date_title_textview;
      TextView orderDateTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTitleTextview == null) {
        break missingId;
      }

      id = R.id.order_id_textview;
      TextView orderIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextview == null) {
        break missingId;
      }

      id = R.id.order_pay_date_textview;
      TextView orderPayDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderPayDateTextview == null) {
        break missingId;
      }

      id = R.id.order_pay_date_title_textview;
      TextView orderPayDateTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderPayDateTitleTextview == null) {
        break missingId;
      }

      id = R.id.order_status_textview;
      TextView orderStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextview == null) {
        break missingId;
      }

      // Each thumbnail id is looked up on its own rather than as a group, so a gap at slot 3
      // reports that slot's id and stops the lookup.
      id = R.id.ordered_product_1_thumbnail_selectableroundedimageview;
      SelectableRoundedImageView orderedProduct1ThumbnailSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProduct1ThumbnailSelectableroundedimageview == null) {
        break missingId;
      }

      id = R.id.ordered_product_2_thumbnail_selectableroundedimageview;
      SelectableRoundedImageView orderedProduct2ThumbnailSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProduct2ThumbnailSelectableroundedimageview == null) {
        break missingId;
      }

      id = R.id.ordered_product_3_thumbnail_selectableroundedimageview;
      SelectableRoundedImageView orderedProduct3ThumbnailSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProduct3ThumbnailSelectableroundedimageview == null) {
        break missingId;
      }

      id = R.id.ordered_product_4_thumbnail_selectableroundedimageview;
      SelectableRoundedImageView orderedProduct4ThumbnailSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProduct4ThumbnailSelectableroundedimageview == null) {
        break missingId;
      }

      id = R.id.remaining_ordered_products_count_textview;
      TextView remainingOrderedProductsCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (remainingOrderedProductsCountTextview == null) {
        break missingId;
      }

      id = R.id.textview_order_item_conversation;
      TextView textviewOrderItemConversation = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderItemConversation == null) {
        break missingId;
      }

      // txtBalanceAmount and warehouseTextview must be CaptionBoldTextView and BoldTextView; a
      // view under these ids whose class is not assignable to them fails at the assignment.
      id = R.id.txtBalanceAmount;
      CaptionBoldTextView txtBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceAmount == null) {
        break missingId;
      }

      id = R.id.warehouse_textview;
      BoldTextView warehouseTextview = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTextview == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a CardView, even though all children were found.
      return new ListItemOrderBinding((CardView) rootView, btnFinanceReport,
          customerAddressTextview, customerAvatarImageview, customerCityTextview,
          customerNameAndCityRoot, customerNameTextview, divider7, financialSection, icToman,
          orderDateTextview, orderDateTitleTextview, orderIdTextview, orderPayDateTextview,
          orderPayDateTitleTextview, orderStatusTextview, orderedProduct1ThumbnailSelectableroundedimageview,
          orderedProduct2ThumbnailSelectableroundedimageview,
          orderedProduct3ThumbnailSelectableroundedimageview,
          orderedProduct4ThumbnailSelectableroundedimageview, remainingOrderedProductsCountTextview,
          textviewOrderItemConversation, txtBalanceAmount, warehouseTextview);
    }
    // id holds the failed lookup's id, and getResourceName gives the package:type/entry form, so a
    // missing order_status_textview yields "Missing required view with ID:
    // package:id/order_status_textview". getResourceName itself throws Resources.NotFoundException
    // if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException for the missing view, and no partially built
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
