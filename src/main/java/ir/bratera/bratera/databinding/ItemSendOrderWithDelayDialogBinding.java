/*
 * Binds the item_send_order_with_delay_dialog layout: a ConstraintLayout holding a divider view,
 * five TextViews and a rounded product image. bind performs seven child lookups in a fixed order
 * and leaves the labelled block at the first one that returns null. It then throws a
 * NullPointerException built from that view's resource name. Only when all seven exist does it
 * build the binding. inflate creates the tree and always hands its root to bind, so the public
 * fields are set exactly once and never null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

/**
 * Every public field is final and filled by the private constructor, so a binding cannot be
 * re-pointed at other views after bind.
 */
public final class ItemSendOrderWithDelayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; no narrower cast can
   * fail for it.
   */
  @NonNull
  public final View fragmentCancelOrderDialogLine;

  @NonNull
  public final TextView itemSendOrderWithDelayDetailNumberTitleTextview;

  @NonNull
  public final TextView itemSendOrderWithDelayDetailPriceTextview;

  @NonNull
  public final TextView itemSendOrderWithDelayDetailQuantityTextview;

  @NonNull
  public final SelectableRoundedImageView itemSendOrderWithDelayProductImageImageview;

  @NonNull
  public final TextView itemSendOrderWithDelayProductNameTextview;

  /**
   * textView5 is the layout's id name used as it stands; bind looks it up last.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Private; the argument order matches the lookup order in bind, followed by textView5.
   */
  private ItemSendOrderWithDelayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fragmentCancelOrderDialogLine,
      @NonNull TextView itemSendOrderWithDelayDetailNumberTitleTextview,
      @NonNull TextView itemSendOrderWithDelayDetailPriceTextview,
      @NonNull TextView itemSendOrderWithDelayDetailQuantityTextview,
      @NonNull SelectableRoundedImageView itemSendOrderWithDelayProductImageImageview,
      @NonNull TextView itemSendOrderWithDelayProductNameTextview, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.fragmentCancelOrderDialogLine = fragmentCancelOrderDialogLine;
    this.itemSendOrderWithDelayDetailNumberTitleTextview = itemSendOrderWithDelayDetailNumberTitleTextview;
    this.itemSendOrderWithDelayDetailPriceTextview = itemSendOrderWithDelayDetailPriceTextview;
    this.itemSendOrderWithDelayDetailQuantityTextview = itemSendOrderWithDelayDetailQuantityTextview;
    this.itemSendOrderWithDelayProductImageImageview = itemSendOrderWithDelayProductImageImageview;
    this.itemSendOrderWithDelayProductNameTextview = itemSendOrderWithDelayProductNameTextview;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendOrderWithDelayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout parameters come from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendOrderWithDelayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated item root is returned instead of the parent, which bind needs for
    // its lookups and its cast.
    View root = inflater.inflate(R.layout.item_send_order_with_delay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendOrderWithDelayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The first of seven lookups; id is reassigned before each, so a failure at the fourth
      // leaves id at the quantity view's id.
      id = R.id.fragment_cancel_order_dialog_line;
      View fragmentCancelOrderDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogLine == null) {
        break missingId;
      }

      id = R.id.item_send_order_with_delay_detail_number_title_textview;
      // For the TextView lookups, a view with a matching id but a class that is not a TextView
      // throws ClassCastException at this assignment rather than being reported as missing.
      TextView itemSendOrderWithDelayDetailNumberTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSendOrderWithDelayDetailNumberTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_send_order_with_delay_detail_price_textview;
      TextView itemSendOrderWithDelayDetailPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSendOrderWithDelayDetailPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_send_order_with_delay_detail_quantity_textview;
      TextView itemSendOrderWithDelayDetailQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSendOrderWithDelayDetailQuantityTextview == null) {
        break missingId;
      }

      id = R.id.item_send_order_with_delay_product_image_imageview;
      SelectableRoundedImageView itemSendOrderWithDelayProductImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSendOrderWithDelayProductImageImageview == null) {
        break missingId;
      }

      id = R.id.item_send_order_with_delay_product_name_textview;
      TextView itemSendOrderWithDelayProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSendOrderWithDelayProductNameTextview == null) {
        break missingId;
      }

      // The last lookup; if only this view is missing, all six views before it were found and are
      // dropped when the exception is thrown.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; the seven found views are passed in
      // lookup order.
      return new ItemSendOrderWithDelayDialogBinding((ConstraintLayout) rootView,
          fragmentCancelOrderDialogLine, itemSendOrderWithDelayDetailNumberTitleTextview,
          itemSendOrderWithDelayDetailPriceTextview, itemSendOrderWithDelayDetailQuantityTextview,
          itemSendOrderWithDelayProductImageImageview, itemSendOrderWithDelayProductNameTextview,
          textView5);
    }
    // id still holds the failed lookup. For textView5 the message ends in
    // "ir.bratera.bratera:id/textView5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
