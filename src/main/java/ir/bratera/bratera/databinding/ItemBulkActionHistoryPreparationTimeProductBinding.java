/*
 * Gives typed access to the image and four text views of one
 * item_bulk_action_history_preparation_time_product row, whose root is a RelativeLayout. The
 * inflate overloads inflate that layout and forward the root to bind, and bind can equally wrap a
 * view inflated elsewhere. bind looks up the five children in declaration order and either
 * constructs the binding or throws on the first absent one, so no field of a returned instance is
 * null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemBulkActionHistoryPreparationTimeProductBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout just before calling the constructor, so binding a
   * view of another class ends in ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns a generic type, so if the view under this id is of another class,
   * the failure shows up as ClassCastException in bind rather than as a missing view.
   */
  @NonNull
  public final SelectableRoundedImageView imageItemBulkActionHistoryPreparationTimeProductImage;

  @NonNull
  public final MaterialTextView textItemBulkActionHistoryPreparationTimeProductId;

  @NonNull
  public final MaterialTextView textItemBulkActionHistoryPreparationTimeProductPreparationTime;

  @NonNull
  public final MaterialTextView textItemBulkActionHistoryPreparationTimeProductPrice;

  @NonNull
  public final MaterialTextView textItemBulkActionHistoryPreparationTimeProductTitle;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * first.
   */
  private ItemBulkActionHistoryPreparationTimeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView imageItemBulkActionHistoryPreparationTimeProductImage,
      @NonNull MaterialTextView textItemBulkActionHistoryPreparationTimeProductId,
      @NonNull MaterialTextView textItemBulkActionHistoryPreparationTimeProductPreparationTime,
      @NonNull MaterialTextView textItemBulkActionHistoryPreparationTimeProductPrice,
      @NonNull MaterialTextView textItemBulkActionHistoryPreparationTimeProductTitle) {
    this.rootView = rootView;
    this.imageItemBulkActionHistoryPreparationTimeProductImage = imageItemBulkActionHistoryPreparationTimeProductImage;
    this.textItemBulkActionHistoryPreparationTimeProductId = textItemBulkActionHistoryPreparationTimeProductId;
    this.textItemBulkActionHistoryPreparationTimeProductPreparationTime = textItemBulkActionHistoryPreparationTimeProductPreparationTime;
    this.textItemBulkActionHistoryPreparationTimeProductPrice = textItemBulkActionHistoryPreparationTimeProductPrice;
    this.textItemBulkActionHistoryPreparationTimeProductTitle = textItemBulkActionHistoryPreparationTimeProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the inflater drops the row's own layout_
   * attributes.
   */
  @NonNull
  public static ItemBulkActionHistoryPreparationTimeProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkActionHistoryPreparationTimeProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the row itself rather than parent. parent only
    // contributes LayoutParams, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_bulk_action_history_preparation_time_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkActionHistoryPreparationTimeProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break jumps past the return, so only a failed lookup reaches the exception below, and id
    // at that point belongs to the failed lookup.
    missingId: {
      id = R.id.image_ItemBulkActionHistoryPreparationTimeProduct_image;
      SelectableRoundedImageView imageItemBulkActionHistoryPreparationTimeProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageItemBulkActionHistoryPreparationTimeProductImage == null) {
        break missingId;
      }

      id = R.id.text_ItemBulkActionHistoryPreparationTimeProduct_id;
      MaterialTextView textItemBulkActionHistoryPreparationTimeProductId = ViewBindings.findChildViewById(rootView, id);
      if (textItemBulkActionHistoryPreparationTimeProductId == null) {
        break missingId;
      }

      id = R.id.text_ItemBulkActionHistoryPreparationTimeProduct_preparationTime;
      MaterialTextView textItemBulkActionHistoryPreparationTimeProductPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (textItemBulkActionHistoryPreparationTimeProductPreparationTime == null) {
        break missingId;
      }

      id = R.id.text_ItemBulkActionHistoryPreparationTimeProduct_price;
      MaterialTextView textItemBulkActionHistoryPreparationTimeProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textItemBulkActionHistoryPreparationTimeProductPrice == null) {
        break missingId;
      }

      id = R.id.text_ItemBulkActionHistoryPreparationTimeProduct_title;
      MaterialTextView textItemBulkActionHistoryPreparationTimeProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemBulkActionHistoryPreparationTimeProductTitle == null) {
        break missingId;
      }

      return new ItemBulkActionHistoryPreparationTimeProductBinding((RelativeLayout) rootView,
          imageItemBulkActionHistoryPreparationTimeProductImage,
          textItemBulkActionHistoryPreparationTimeProductId,
          textItemBulkActionHistoryPreparationTimeProductPreparationTime,
          textItemBulkActionHistoryPreparationTimeProductPrice,
          textItemBulkActionHistoryPreparationTimeProductTitle);
    }
    // For example, with the image and id text present but the preparation time text absent, id is
    // left at text_ItemBulkActionHistoryPreparationTimeProduct_preparationTime, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
