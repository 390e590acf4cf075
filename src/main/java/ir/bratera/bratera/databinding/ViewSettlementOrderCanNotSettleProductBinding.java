/*
 * Inflates the view_settlement_order_can_not_settle_product layout, whose root is a
 * RelativeLayout, and keeps typed references to nine of its views. Both inflate overloads end in
 * bind, which looks each view up by id below the root in a fixed order. bind builds the binding
 * only when all nine are found; otherwise it throws with the name of the first missing id. Besides
 * one image view and five text views, the held views include a ConstraintLayout and two Guideline
 * helpers.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ViewSettlementOrderCanNotSettleProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the inflated view to RelativeLayout, so a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imageSettlementOrderCanNotSettleProductImage;

  /**
   * Holds a ConstraintLayout even though its name begins with relative; the layout must declare a
   * ConstraintLayout, or a subclass, under this id for the assignment in bind to hold.
   */
  @NonNull
  public final ConstraintLayout relativeSettlementOrderCanNotSettleProductItemRoot;

  /**
   * A Guideline, not a text view, despite the text prefix; a Guideline is an invisible positioning
   * aid inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline textSettlementOrderCanNotSettleProductGuideQuantity;

  /**
   * Also a Guideline; like the quantity guide it is required, so bind fails if the layout drops
   * it.
   */
  @NonNull
  public final Guideline textSettlementOrderCanNotSettleProductGuideStatus;

  @NonNull
  public final MaterialTextView textSettlementOrderCanNotSettleProductPrice;

  @NonNull
  public final MaterialTextView textSettlementOrderCanNotSettleProductQuantity;

  @NonNull
  public final MaterialTextView textSettlementOrderCanNotSettleProductStatus;

  @NonNull
  public final MaterialTextView textSettlementOrderCanNotSettleProductTitle;

  @NonNull
  public final MaterialTextView textSettlementOrderCanNotSettleProductTotalPrice;

  /**
   * Only stores views that bind has already found non-null, so it performs no checks of its own.
   */
  private ViewSettlementOrderCanNotSettleProductBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView imageSettlementOrderCanNotSettleProductImage,
      @NonNull ConstraintLayout relativeSettlementOrderCanNotSettleProductItemRoot,
      @NonNull Guideline textSettlementOrderCanNotSettleProductGuideQuantity,
      @NonNull Guideline textSettlementOrderCanNotSettleProductGuideStatus,
      @NonNull MaterialTextView textSettlementOrderCanNotSettleProductPrice,
      @NonNull MaterialTextView textSettlementOrderCanNotSettleProductQuantity,
      @NonNull MaterialTextView textSettlementOrderCanNotSettleProductStatus,
      @NonNull MaterialTextView textSettlementOrderCanNotSettleProductTitle,
      @NonNull MaterialTextView textSettlementOrderCanNotSettleProductTotalPrice) {
    this.rootView = rootView;
    this.imageSettlementOrderCanNotSettleProductImage = imageSettlementOrderCanNotSettleProductImage;
    this.relativeSettlementOrderCanNotSettleProductItemRoot = relativeSettlementOrderCanNotSettleProductItemRoot;
    this.textSettlementOrderCanNotSettleProductGuideQuantity = textSettlementOrderCanNotSettleProductGuideQuantity;
    this.textSettlementOrderCanNotSettleProductGuideStatus = textSettlementOrderCanNotSettleProductGuideStatus;
    this.textSettlementOrderCanNotSettleProductPrice = textSettlementOrderCanNotSettleProductPrice;
    this.textSettlementOrderCanNotSettleProductQuantity = textSettlementOrderCanNotSettleProductQuantity;
    this.textSettlementOrderCanNotSettleProductStatus = textSettlementOrderCanNotSettleProductStatus;
    this.textSettlementOrderCanNotSettleProductTitle = textSettlementOrderCanNotSettleProductTitle;
    this.textSettlementOrderCanNotSettleProductTotalPrice = textSettlementOrderCanNotSettleProductTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettlementOrderCanNotSettleProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettlementOrderCanNotSettleProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below; parent, if present, only provides layout
    // params. attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_settlement_order_can_not_settle_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so an exception from bind leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewSettlementOrderCanNotSettleProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if the image and the title are both missing, the exception names the
      // image's id.
      id = R.id.image_SettlementOrderCanNotSettleProduct_image;
      SelectableRoundedImageView imageSettlementOrderCanNotSettleProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementOrderCanNotSettleProductImage == null) {
        break missingId;
      }

      id = R.id.relative_SettlementOrderCanNotSettleProduct_itemRoot;
      ConstraintLayout relativeSettlementOrderCanNotSettleProductItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettlementOrderCanNotSettleProductItemRoot == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so a layout without these two ids fails here
      // even though they draw nothing.
      id = R.id.text_SettlementOrderCanNotSettleProduct_guideQuantity;
      Guideline textSettlementOrderCanNotSettleProductGuideQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderCanNotSettleProductGuideQuantity == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderCanNotSettleProduct_guideStatus;
      Guideline textSettlementOrderCanNotSettleProductGuideStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderCanNotSettleProductGuideStatus == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderCanNotSettleProduct_price;
      MaterialTextView textSettlementOrderCanNotSettleProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderCanNotSettleProductPrice == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderCanNotSettleProduct_quantity;
      MaterialTextView textSettlementOrderCanNotSettleProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderCanNotSettleProductQuantity == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderCanNotSettleProduct_status;
      MaterialTextView textSettlementOrderCanNotSettleProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderCanNotSettleProductStatus == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderCanNotSettleProduct_title;
      MaterialTextView textSettlementOrderCanNotSettleProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderCanNotSettleProductTitle == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderCanNotSettleProduct_totalPrice;
      MaterialTextView textSettlementOrderCanNotSettleProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderCanNotSettleProductTotalPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups were non-null; the cast root fills the rootView slot.
      return new ViewSettlementOrderCanNotSettleProductBinding((RelativeLayout) rootView,
          imageSettlementOrderCanNotSettleProductImage,
          relativeSettlementOrderCanNotSettleProductItemRoot,
          textSettlementOrderCanNotSettleProductGuideQuantity,
          textSettlementOrderCanNotSettleProductGuideStatus,
          textSettlementOrderCanNotSettleProductPrice,
          textSettlementOrderCanNotSettleProductQuantity,
          textSettlementOrderCanNotSettleProductStatus,
          textSettlementOrderCanNotSettleProductTitle,
          textSettlementOrderCanNotSettleProductTotalPrice);
    }
    // Resolves the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
