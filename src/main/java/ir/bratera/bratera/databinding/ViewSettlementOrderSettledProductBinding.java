/*
 * Inflates the view_settlement_order_settled_product layout, a RelativeLayout-rooted tree, and
 * keeps typed references to nine of its views, among them a RecyclerView and an image button. Both
 * inflate overloads end in bind, which looks every view up by id below the root, in the same order
 * as the fields, and creates the binding only when none is missing. A missing id ends the lookups
 * early. bind then throws a NullPointerException naming that id, so no caller receives a partly
 * filled binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ViewSettlementOrderSettledProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the inflated view to RelativeLayout, so another root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton imageSettlementOrderSettledProductExpand;

  @NonNull
  public final SelectableRoundedImageView imageSettlementOrderSettledProductImage;

  @NonNull
  public final LinearLayoutCompat linearSettlementOrderSettledProductEndRoot;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the code using the
   * binding must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerSettlementOrderSettledProductItems;

  /**
   * A RelativeLayout found by id below the root, so it is a different object from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeSettlementOrderSettledProductItemRoot;

  @NonNull
  public final MaterialTextView textSettlementOrderSettledProductPrice;

  @NonNull
  public final MaterialTextView textSettlementOrderSettledProductQuantity;

  @NonNull
  public final MaterialTextView textSettlementOrderSettledProductTitle;

  @NonNull
  public final MaterialTextView textSettlementOrderSettledProductTotalPrice;

  /**
   * Stores the nine views bind found, plus the cast root; bind is its only caller.
   */
  private ViewSettlementOrderSettledProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton imageSettlementOrderSettledProductExpand,
      @NonNull SelectableRoundedImageView imageSettlementOrderSettledProductImage,
      @NonNull LinearLayoutCompat linearSettlementOrderSettledProductEndRoot,
      @NonNull RecyclerView recyclerSettlementOrderSettledProductItems,
      @NonNull RelativeLayout relativeSettlementOrderSettledProductItemRoot,
      @NonNull MaterialTextView textSettlementOrderSettledProductPrice,
      @NonNull MaterialTextView textSettlementOrderSettledProductQuantity,
      @NonNull MaterialTextView textSettlementOrderSettledProductTitle,
      @NonNull MaterialTextView textSettlementOrderSettledProductTotalPrice) {
    this.rootView = rootView;
    this.imageSettlementOrderSettledProductExpand = imageSettlementOrderSettledProductExpand;
    this.imageSettlementOrderSettledProductImage = imageSettlementOrderSettledProductImage;
    this.linearSettlementOrderSettledProductEndRoot = linearSettlementOrderSettledProductEndRoot;
    this.recyclerSettlementOrderSettledProductItems = recyclerSettlementOrderSettledProductItems;
    this.relativeSettlementOrderSettledProductItemRoot = relativeSettlementOrderSettledProductItemRoot;
    this.textSettlementOrderSettledProductPrice = textSettlementOrderSettledProductPrice;
    this.textSettlementOrderSettledProductQuantity = textSettlementOrderSettledProductQuantity;
    this.textSettlementOrderSettledProductTitle = textSettlementOrderSettledProductTitle;
    this.textSettlementOrderSettledProductTotalPrice = textSettlementOrderSettledProductTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettlementOrderSettledProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettlementOrderSettledProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually afterwards; parent, when given, only supplies
    // layout params. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_settlement_order_settled_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewSettlementOrderSettledProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The expand button is checked first, so with both it and the title missing, the message
      // names the expand button's id.
      id = R.id.image_SettlementOrderSettledProduct_expand;
      AppCompatImageButton imageSettlementOrderSettledProductExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementOrderSettledProductExpand == null) {
        break missingId;
      }

      id = R.id.image_SettlementOrderSettledProduct_image;
      SelectableRoundedImageView imageSettlementOrderSettledProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementOrderSettledProductImage == null) {
        break missingId;
      }

      id = R.id.linear_SettlementOrderSettledProduct_endRoot;
      LinearLayoutCompat linearSettlementOrderSettledProductEndRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearSettlementOrderSettledProductEndRoot == null) {
        break missingId;
      }

      id = R.id.recycler_SettlementOrderSettledProduct_items;
      RecyclerView recyclerSettlementOrderSettledProductItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettlementOrderSettledProductItems == null) {
        break missingId;
      }

      id = R.id.relative_SettlementOrderSettledProduct_itemRoot;
      RelativeLayout relativeSettlementOrderSettledProductItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettlementOrderSettledProductItemRoot == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderSettledProduct_price;
      MaterialTextView textSettlementOrderSettledProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderSettledProductPrice == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderSettledProduct_quantity;
      MaterialTextView textSettlementOrderSettledProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderSettledProductQuantity == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderSettledProduct_title;
      MaterialTextView textSettlementOrderSettledProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderSettledProductTitle == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderSettledProduct_totalPrice;
      MaterialTextView textSettlementOrderSettledProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderSettledProductTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null; the root is cast once more for the rootView
      // slot.
      return new ViewSettlementOrderSettledProductBinding((RelativeLayout) rootView,
          imageSettlementOrderSettledProductExpand, imageSettlementOrderSettledProductImage,
          linearSettlementOrderSettledProductEndRoot, recyclerSettlementOrderSettledProductItems,
          relativeSettlementOrderSettledProductItemRoot, textSettlementOrderSettledProductPrice,
          textSettlementOrderSettledProductQuantity, textSettlementOrderSettledProductTitle,
          textSettlementOrderSettledProductTotalPrice);
    }
    // Converts the id at which the lookups stopped into its resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
