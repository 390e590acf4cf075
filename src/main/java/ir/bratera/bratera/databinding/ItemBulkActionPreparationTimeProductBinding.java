/*
 * Gives typed access to one item_bulk_action_preparation_time_product row: a rounded product
 * image, a warning image and four text views under a RelativeLayout root. Both inflate overloads
 * inflate that layout, attach it only when asked, and delegate to bind; bind can also wrap a view
 * inflated elsewhere. bind resolves the six children in the order the fields are declared. It
 * returns a new immutable binding when all are found, and otherwise throws, naming the first
 * missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemBulkActionPreparationTimeProductBinding implements ViewBinding {
  /**
   * Held only to be returned by getRoot. bind fills it by casting the view it receives, so that
   * view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imageItemBulkActionPreparationTimeProductImage;

  /**
   * Looked up like every other child, so the layout must contain this view, whatever its
   * visibility, or bind throws.
   */
  @NonNull
  public final AppCompatImageView imageItemBulkActionPreparationTimeProductWarning;

  @NonNull
  public final MaterialTextView textItemBulkActionPreparationTimeProductId;

  @NonNull
  public final MaterialTextView textItemBulkActionPreparationTimeProductPreparationTime;

  @NonNull
  public final MaterialTextView textItemBulkActionPreparationTimeProductPrice;

  @NonNull
  public final MaterialTextView textItemBulkActionPreparationTimeProductTitle;

  /**
   * Receives views that bind has already checked; no lookups happen here.
   */
  private ItemBulkActionPreparationTimeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView imageItemBulkActionPreparationTimeProductImage,
      @NonNull AppCompatImageView imageItemBulkActionPreparationTimeProductWarning,
      @NonNull MaterialTextView textItemBulkActionPreparationTimeProductId,
      @NonNull MaterialTextView textItemBulkActionPreparationTimeProductPreparationTime,
      @NonNull MaterialTextView textItemBulkActionPreparationTimeProductPrice,
      @NonNull MaterialTextView textItemBulkActionPreparationTimeProductTitle) {
    this.rootView = rootView;
    this.imageItemBulkActionPreparationTimeProductImage = imageItemBulkActionPreparationTimeProductImage;
    this.imageItemBulkActionPreparationTimeProductWarning = imageItemBulkActionPreparationTimeProductWarning;
    this.textItemBulkActionPreparationTimeProductId = textItemBulkActionPreparationTimeProductId;
    this.textItemBulkActionPreparationTimeProductPreparationTime = textItemBulkActionPreparationTimeProductPreparationTime;
    this.textItemBulkActionPreparationTimeProductPrice = textItemBulkActionPreparationTimeProductPrice;
    this.textItemBulkActionPreparationTimeProductTitle = textItemBulkActionPreparationTimeProductTitle;
  }

  /**
   * Returns the stored root, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ItemBulkActionPreparationTimeProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkActionPreparationTimeProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row itself depends on the false here. Passing attachToParent through would
    // make the inflater return parent, and bind would then look for the children under the wrong
    // view.
    View root = inflater.inflate(R.layout.item_bulk_action_preparation_time_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkActionPreparationTimeProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, so when several children are missing, only the earliest in that
    // order is reported.
    missingId: {
      id = R.id.image_ItemBulkActionPreparationTimeProduct_image;
      SelectableRoundedImageView imageItemBulkActionPreparationTimeProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageItemBulkActionPreparationTimeProductImage == null) {
        break missingId;
      }

      id = R.id.image_ItemBulkActionPreparationTimeProduct_warning;
      // With the product image found but this one absent, the block exits here with id set to
      // image_ItemBulkActionPreparationTimeProduct_warning, and the four text lookups never run.
      AppCompatImageView imageItemBulkActionPreparationTimeProductWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageItemBulkActionPreparationTimeProductWarning == null) {
        break missingId;
      }

      id = R.id.text_ItemBulkActionPreparationTimeProduct_id;
      MaterialTextView textItemBulkActionPreparationTimeProductId = ViewBindings.findChildViewById(rootView, id);
      if (textItemBulkActionPreparationTimeProductId == null) {
        break missingId;
      }

      id = R.id.text_ItemBulkActionPreparationTimeProduct_preparationTime;
      MaterialTextView textItemBulkActionPreparationTimeProductPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (textItemBulkActionPreparationTimeProductPreparationTime == null) {
        break missingId;
      }

      id = R.id.text_ItemBulkActionPreparationTimeProduct_price;
      MaterialTextView textItemBulkActionPreparationTimeProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textItemBulkActionPreparationTimeProductPrice == null) {
        break missingId;
      }

      id = R.id.text_ItemBulkActionPreparationTimeProduct_title;
      MaterialTextView textItemBulkActionPreparationTimeProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemBulkActionPreparationTimeProductTitle == null) {
        break missingId;
      }

      return new ItemBulkActionPreparationTimeProductBinding((RelativeLayout) rootView,
          imageItemBulkActionPreparationTimeProductImage,
          imageItemBulkActionPreparationTimeProductWarning,
          textItemBulkActionPreparationTimeProductId,
          textItemBulkActionPreparationTimeProductPreparationTime,
          textItemBulkActionPreparationTimeProductPrice,
          textItemBulkActionPreparationTimeProductTitle);
    }
    // getResourceName gives the id's name in package:type/entry form, so the exception message
    // identifies the child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
