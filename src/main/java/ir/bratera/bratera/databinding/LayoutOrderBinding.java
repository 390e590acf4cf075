/*
 * Gives typed, non-null access to the identified views of the order layout once it has been
 * inflated. The inflate overloads build the view tree from R.layout.layout_order and pass its root
 * to bind. bind looks up each required id below that root in a fixed sequence, wraps the
 * coupon-info include in its own binding, and only then calls the private constructor. If an id is
 * absent, bind throws a NullPointerException naming the first missing resource, so a returned
 * binding never holds a null field. After construction the object does not change; callers read
 * its public final fields and getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.order.orderdetail.OrderDetailTimelineView;
import ir.bratera.bratera.uikit.button.medium.MediumOutlinedButton;
import ir.bratera.bratera.uikit.textlink.DefaultTextLink;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionBoldTextView;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from; inflating again yields a new binding rather than updating this one.
 */
public final class LayoutOrderBinding implements ViewBinding {

  /**
   * Private and typed as FrameLayout because bind casts the supplied root to that class before
   * constructing. Callers reach it through getRoot rather than directly.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * A ConstraintLayout helper, which is itself a View subclass, so bind finds it by id like any
   * other field. It is required, so dropping it from the layout makes bind throw.
   */
  @NonNull public final Barrier barrier;

  @NonNull public final CaptionBoldTextView btnCall;

  @NonNull public final DefaultTextLink btnEditTrackingCode;

  @NonNull public final MediumOutlinedButton btnTrackingOrder;

  /**
   * Holds the child binding for the included coupon layout rather than a View. Its inner views are
   * reached through that object's own fields. It is built in bind from the view found under the
   * copoun_info_layout id.
   */
  @NonNull public final LayoutCouponInfoBinding copounInfoLayout;

  @NonNull public final ImageView customerAddressIcon;

  @NonNull public final TextView customerAddressTextview;

  @NonNull public final SelectableRoundedImageView customerAvatarSelectableroundedimageview;

  @NonNull public final TextView customerNameTextview;

  @NonNull public final LinearLayout customerOrderCountLayout;

  @NonNull public final TextView customerOrderCountTextview;

  /**
   * The four divider fields are typed only as View, so code using them gets plain View methods
   * unless it casts.
   */
  @NonNull public final View divider;

  @NonNull public final View divider1;

  @NonNull public final View divider2;

  @NonNull public final View divider3;

  @NonNull public final LinearLayout finalOrderAmountLayout;

  @NonNull public final TextView finalOrderAmountTextview;

  @NonNull public final ShapeableImageView imageFreight;

  @NonNull public final NestedScrollView nestedScrollViewOrder;

  /**
   * Per standard ViewStub behavior, the stub removes itself from the hierarchy when it is
   * inflated. This field then still refers to the detached stub, not to the content that replaced
   * it, so the inflated view must be taken from the stub's inflate result.
   */
  @NonNull public final ViewStub newAccountingStub;

  @NonNull public final CardView orderAccountingDetailsContainerCardview;

  @NonNull public final RelativeLayout orderAccountingDetailsContainerRelativelayout;

  @NonNull public final TextView orderAccountingDetailsNotAvailableWarningTextview;

  /**
   * bind attaches no adapter here or to the ordered-products list; whatever fills these lists must
   * set one after binding.
   */
  @NonNull public final RecyclerView orderAccountingDetailsRecyclerview;

  @NonNull public final CardView orderActionContainerCardview;

  @NonNull public final ImageView orderCustomerPhoneNumberIconImageview;

  @NonNull public final TextView orderCustomerPhoneNumberTextview;

  @NonNull public final TextView orderDeadlineTextview;

  @NonNull public final TextView orderDeadlineTitle;

  @NonNull public final OrderDetailTimelineView orderDetailTimelineView;

  @NonNull public final LinearLayout orderOfferLayout;

  @NonNull public final TextView orderOfferTextview;

  @NonNull public final TextView orderSettledNoticeTextview;

  @NonNull public final CardView orderedProductsListCardView;

  @NonNull public final RecyclerView orderedProductsListRecyclerview;

  @NonNull public final CardView productMainTitleView;

  @NonNull public final TextView shippingCostTextview;

  @NonNull public final TextView shippingCostTitle;

  @NonNull public final TextView shippingMethodTextview;

  @NonNull public final TextView shippingMethodTitle;

  @NonNull public final LinearLayout shippingReceiptTrackingCodeLayout;

  @NonNull public final BodyMediumTextView shippingReceiptTrackingCodeTextview;

  @NonNull public final TextView textviewOrderDetailConversation;

  @NonNull public final BodyRegularTextView trackingCodeNotEditable;

  @NonNull public final BodyMediumTextView txtFreightNumber;

  @NonNull public final BodyMediumTextView txtFreightNumberHeader;

  @NonNull public final BodyMediumTextView txtImageTitle;

  /**
   * Called only from the end of bind, after every lookup has returned non-null, which is what
   * keeps the NonNull annotations true. Many parameters share a type, for example a long run of
   * TextView, so swapping two arguments in the call in bind would still compile and silently wire
   * a field to the wrong view. Argument order must follow this parameter list exactly.
   */
  private LayoutOrderBinding(@NonNull final FrameLayout rootView, @NonNull final Barrier barrier,
      @NonNull final CaptionBoldTextView btnCall,
      @NonNull final DefaultTextLink btnEditTrackingCode,
      @NonNull final MediumOutlinedButton btnTrackingOrder,
      @NonNull final LayoutCouponInfoBinding copounInfoLayout,
      @NonNull final ImageView customerAddressIcon,
      @NonNull final TextView customerAddressTextview,
      @NonNull final SelectableRoundedImageView customerAvatarSelectableroundedimageview,
      @NonNull final TextView customerNameTextview,
      @NonNull final LinearLayout customerOrderCountLayout,
      @NonNull final TextView customerOrderCountTextview, @NonNull final View divider,
      @NonNull final View divider1, @NonNull final View divider2, @NonNull final View divider3,
      @NonNull final LinearLayout finalOrderAmountLayout,
      @NonNull final TextView finalOrderAmountTextview,
      @NonNull final ShapeableImageView imageFreight,
      @NonNull final NestedScrollView nestedScrollViewOrder,
      @NonNull final ViewStub newAccountingStub,
      @NonNull final CardView orderAccountingDetailsContainerCardview,
      @NonNull final RelativeLayout orderAccountingDetailsContainerRelativelayout,
      @NonNull final TextView orderAccountingDetailsNotAvailableWarningTextview,
      @NonNull final RecyclerView orderAccountingDetailsRecyclerview,
      @NonNull final CardView orderActionContainerCardview,
      @NonNull final ImageView orderCustomerPhoneNumberIconImageview,
      @NonNull final TextView orderCustomerPhoneNumberTextview,
      @NonNull final TextView orderDeadlineTextview,
      @NonNull final TextView orderDeadlineTitle,
      @NonNull final OrderDetailTimelineView orderDetailTimelineView,
      @NonNull final LinearLayout orderOfferLayout, @NonNull final TextView orderOfferTextview,
      @NonNull final TextView orderSettledNoticeTextview,
      @NonNull final CardView orderedProductsListCardView,
      @NonNull final RecyclerView orderedProductsListRecyclerview,
      @NonNull final CardView productMainTitleView,
      @NonNull final TextView shippingCostTextview, @NonNull final TextView shippingCostTitle,
      @NonNull final TextView shippingMethodTextview,
      @NonNull final TextView shippingMethodTitle,
      @NonNull final LinearLayout shippingReceiptTrackingCodeLayout,
      @NonNull final BodyMediumTextView shippingReceiptTrackingCodeTextview,
      @NonNull final TextView textviewOrderDetailConversation,
      @NonNull final BodyRegularTextView trackingCodeNotEditable,
      @NonNull final BodyMediumTextView txtFreightNumber,
      @NonNull final BodyMediumTextView txtFreightNumberHeader,
      @NonNull final BodyMediumTextView txtImageTitle) {
    // Each argument is stored unchanged; the constructor performs no lookups or checks of its own
    // and depends on bind having rejected missing views.
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCall = btnCall;
    this.btnEditTrackingCode = btnEditTrackingCode;
    this.btnTrackingOrder = btnTrackingOrder;
    this.copounInfoLayout = copounInfoLayout;
    this.customerAddressIcon = customerAddressIcon;
    this.customerAddressTextview = customerAddressTextview;
    this.customerAvatarSelectableroundedimageview = customerAvatarSelectableroundedimageview;
    this.customerNameTextview = customerNameTextview;
    this.customerOrderCountLayout = customerOrderCountLayout;
    this.customerOrderCountTextview = customerOrderCountTextview;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.finalOrderAmountLayout = finalOrderAmountLayout;
    this.finalOrderAmountTextview = finalOrderAmountTextview;
    this.imageFreight = imageFreight;
    this.nestedScrollViewOrder = nestedScrollViewOrder;
    this.newAccountingStub = newAccountingStub;
    this.orderAccountingDetailsContainerCardview = orderAccountingDetailsContainerCardview;
    this.orderAccountingDetailsContainerRelativelayout = orderAccountingDetailsContainerRelativelayout;
    this.orderAccountingDetailsNotAvailableWarningTextview = orderAccountingDetailsNotAvailableWarningTextview;
    this.orderAccountingDetailsRecyclerview = orderAccountingDetailsRecyclerview;
    this.orderActionContainerCardview = orderActionContainerCardview;
    this.orderCustomerPhoneNumberIconImageview = orderCustomerPhoneNumberIconImageview;
    this.orderCustomerPhoneNumberTextview = orderCustomerPhoneNumberTextview;
    this.orderDeadlineTextview = orderDeadlineTextview;
    this.orderDeadlineTitle = orderDeadlineTitle;
    this.orderDetailTimelineView = orderDetailTimelineView;
    this.orderOfferLayout = orderOfferLayout;
    this.orderOfferTextview = orderOfferTextview;
    this.orderSettledNoticeTextview = orderSettledNoticeTextview;
    this.orderedProductsListCardView = orderedProductsListCardView;
    this.orderedProductsListRecyclerview = orderedProductsListRecyclerview;
    this.productMainTitleView = productMainTitleView;
    this.shippingCostTextview = shippingCostTextview;
    this.shippingCostTitle = shippingCostTitle;
    this.shippingMethodTextview = shippingMethodTextview;
    this.shippingMethodTitle = shippingMethodTitle;
    this.shippingReceiptTrackingCodeLayout = shippingReceiptTrackingCodeLayout;
    this.shippingReceiptTrackingCodeTextview = shippingReceiptTrackingCodeTextview;
    this.textviewOrderDetailConversation = textviewOrderDetailConversation;
    this.trackingCodeNotEditable = trackingCodeNotEditable;
    this.txtFreightNumber = txtFreightNumber;
    this.txtFreightNumberHeader = txtFreightNumberHeader;
    this.txtImageTitle = txtImageTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get the
   * concrete root class without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container, and the result is left detached for the caller to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attaching
    // on, LayoutInflater returns the parent instead of the new layout root, and bind would then
    // search and cast the wrong view. Passing the parent still lets the root's layout parameters
    // be generated from it.
    View root = inflater.inflate(R.layout.layout_order, parent, false);
    // Attaching happens here by hand instead. A caller passing true must also pass a non-null
    // parent, or addView is invoked on null and a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the same missing-view checks apply whether the tree was
    // just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the FrameLayout root of this layout, or one with the same ids;
   * the cast at construction throws ClassCastException for any other root class. The lookups
   * search below rootView, so the ids are expected on its descendants. Each local is assigned from
   * the generic findChildViewById, so a view that has a matching id but a different class fails
   * with ClassCastException at that assignment instead of leaving the block.
   */
  @NonNull
  public static LayoutOrderBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id, which is then reported.
    int id;
    // id is overwritten just before every lookup, so when a break happens it still holds the id
    // that failed. Lookups run strictly in this sequence and stop at the first failure. For
    // example, if both btnCall and divider were missing, the loop never reaches divider and only
    // btnCall's id is reported.
    missingId: {
      id = R.id.barrier;
      // A null result here means no descendant carries this id; the check below turns that into an
      // exit from the block rather than letting a null reach the constructor.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCall;
      CaptionBoldTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnEditTrackingCode;
      DefaultTextLink btnEditTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTrackingCode == null) {
        break missingId;
      }

      id = R.id.btnTrackingOrder;
      MediumOutlinedButton btnTrackingOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackingOrder == null) {
        break missingId;
      }

      id = R.id.copoun_info_layout;
      // The included layout is fetched as a plain View, because only its child binding, not the
      // view itself, is stored in the field.
      View copounInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (copounInfoLayout == null) {
        break missingId;
      }
      // The child binding is created immediately, before the remaining lookups, so any checks it
      // performs on the included views happen at this point in the sequence.
      LayoutCouponInfoBinding binding_copounInfoLayout = LayoutCouponInfoBinding.bind(copounInfoLayout);

      id = R.id.customer_address_icon;
      ImageView customerAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressIcon == null) {
        break missingId;
      }

      id = R.id.customer_address_textview;
      TextView customerAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTextview == null) {
        break missingId;
      }

      id = R.id.customer_avatar_selectableroundedimageview;
      SelectableRoundedImageView customerAvatarSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (customerAvatarSelectableroundedimageview == null) {
        break missingId;
      }

      id = R.id.customer_name_textview;
      TextView customerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextview == null) {
        break missingId;
      }

      id = R.id.customer_order_count_layout;
      LinearLayout customerOrderCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderCountLayout == null) {
        break missingId;
      }

      id = R.id.customer_order_count_textview;
      TextView customerOrderCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderCountTextview == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.final_order_amount_layout;
      LinearLayout finalOrderAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalOrderAmountLayout == null) {
        break missingId;
      }

      id = R.id.final_order_amount_textview;
      TextView finalOrderAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (finalOrderAmountTextview == null) {
        break missingId;
      }

      id = R.id.imageFreight;
      ShapeableImageView imageFreight = ViewBindings.findChildViewById(rootView, id);
      if (imageFreight == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_order;
      NestedScrollView nestedScrollViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewOrder == null) {
        break missingId;
      }

      id = R.id.newAccountingStub;
      // Found as a ViewStub only while it has not been inflated. Once inflated, a later bind on
      // the same root no longer finds a ViewStub under this id and does not get past this step.
      ViewStub newAccountingStub = ViewBindings.findChildViewById(rootView, id);
      if (newAccountingStub == null) {
        break missingId;
      }

      id = R.id.order_accounting_details_container_cardview;
      CardView orderAccountingDetailsContainerCardview = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDetailsContainerCardview == null) {
        break missingId;
      }

      id = R.id.order_accounting_details_container_relativelayout;
      RelativeLayout orderAccountingDetailsContainerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDetailsContainerRelativelayout == null) {
        break missingId;
      }

      id = R.id.order_accounting_details_not_available_warning_textview;
      TextView orderAccountingDetailsNotAvailableWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDetailsNotAvailableWarningTextview == null) {
        break missingId;
      }

      id = R.id.order_accounting_details_recyclerview;
      RecyclerView orderAccountingDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDetailsRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_action_container_cardview;
      CardView orderActionContainerCardview = ViewBindings.findChildViewById(rootView, id);
      if (orderActionContainerCardview == null) {
        break missingId;
      }

      id = R.id.order_customer_phone_number_icon_imageview;
      ImageView orderCustomerPhoneNumberIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomerPhoneNumberIconImageview == null) {
        break missingId;
      }

      id = R.id.order_customer_phone_number_textview;
      TextView orderCustomerPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomerPhoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.order_deadline_textview;
      TextView orderDeadlineTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderDeadlineTextview == null) {
        break missingId;
      }

      id = R.id.order_deadline_title;
      TextView orderDeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDeadlineTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_timeline_view;
      OrderDetailTimelineView orderDetailTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTimelineView == null) {
        break missingId;
      }

      id = R.id.order_offer_layout;
      LinearLayout orderOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderOfferLayout == null) {
        break missingId;
      }

      id = R.id.order_offer_textview;
      TextView orderOfferTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderOfferTextview == null) {
        break missingId;
      }

      id = R.id.order_settled_notice_textview;
      TextView orderSettledNoticeTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderSettledNoticeTextview == null) {
        break missingId;
      }

      id = R.id.ordered_products_list_card_view;
      CardView orderedProductsListCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductsListCardView == null) {
        break missingId;
      }

      id = R.id.ordered_products_list_recyclerview;
      RecyclerView orderedProductsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductsListRecyclerview == null) {
        break missingId;
      }

      id = R.id.product_main_title_view;
      CardView productMainTitleView = ViewBindings.findChildViewById(rootView, id);
      if (productMainTitleView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_textview;
      TextView shippingCostTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTextview == null) {
        break missingId;
      }

      id = R.id.shipping_cost_title;
      TextView shippingCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTitle == null) {
        break missingId;
      }

      id = R.id.shipping_method_textview;
      TextView shippingMethodTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodTextview == null) {
        break missingId;
      }

      id = R.id.shipping_method_title;
      TextView shippingMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodTitle == null) {
        break missingId;
      }

      id = R.id.shipping_receipt_tracking_code_layout;
      LinearLayout shippingReceiptTrackingCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingReceiptTrackingCodeLayout == null) {
        break missingId;
      }

      id = R.id.shipping_receipt_tracking_code_textview;
      BodyMediumTextView shippingReceiptTrackingCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingReceiptTrackingCodeTextview == null) {
        break missingId;
      }

      id = R.id.textview_order_detail_conversation;
      TextView textviewOrderDetailConversation = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderDetailConversation == null) {
        break missingId;
      }

      id = R.id.trackingCodeNotEditable;
      BodyRegularTextView trackingCodeNotEditable = ViewBindings.findChildViewById(rootView, id);
      if (trackingCodeNotEditable == null) {
        break missingId;
      }

      id = R.id.txtFreightNumber;
      BodyMediumTextView txtFreightNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFreightNumber == null) {
        break missingId;
      }

      id = R.id.txtFreightNumberHeader;
      BodyMediumTextView txtFreightNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtFreightNumberHeader == null) {
        break missingId;
      }

      id = R.id.txtImageTitle;
      BodyMediumTextView txtImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all locals are non-null here. The cast
      // requires rootView to be a FrameLayout. The argument sequence must match the constructor's
      // parameter list one to one, since same-typed neighbours would not be flagged by the
      // compiler if swapped.
      return new LayoutOrderBinding((FrameLayout) rootView, barrier, btnCall, btnEditTrackingCode,
          btnTrackingOrder, binding_copounInfoLayout, customerAddressIcon, customerAddressTextview,
          customerAvatarSelectableroundedimageview, customerNameTextview, customerOrderCountLayout,
          customerOrderCountTextview, divider, divider1, divider2, divider3, finalOrderAmountLayout,
          finalOrderAmountTextview, imageFreight, nestedScrollViewOrder, newAccountingStub,
          orderAccountingDetailsContainerCardview, orderAccountingDetailsContainerRelativelayout,
          orderAccountingDetailsNotAvailableWarningTextview, orderAccountingDetailsRecyclerview,
          orderActionContainerCardview, orderCustomerPhoneNumberIconImageview,
          orderCustomerPhoneNumberTextview, orderDeadlineTextview, orderDeadlineTitle,
          orderDetailTimelineView, orderOfferLayout, orderOfferTextview, orderSettledNoticeTextview,
          orderedProductsListCardView, orderedProductsListRecyclerview, productMainTitleView,
          shippingCostTextview, shippingCostTitle, shippingMethodTextview, shippingMethodTitle,
          shippingReceiptTrackingCodeLayout, shippingReceiptTrackingCodeTextview,
          textviewOrderDetailConversation, trackingCodeNotEditable, txtFreightNumber,
          txtFreightNumberHeader, txtImageTitle);
    }
    // Only reached through a break, with id holding the failing identifier. getResourceName turns
    // the numeric id into its full package:type/entry form, so the message names the view as
    // declared in resources rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, so a layout that lacks a
    // required view fails at bind time instead of later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
