/*
 * Binds the item_preparation_time_bulk_action_product layout: a LinearLayout root holding a
 * SelectableRoundedImageView, an AppCompatImageView and four MaterialTextViews. Callers get a
 * binding from inflate, which inflates the layout and calls bind, or they call bind directly on a
 * view tree they already hold. bind resolves the six children by id in a fixed order and either
 * returns a binding with every field set or throws NullPointerException naming the first id it
 * could not find. Fields are final, so each binding stays tied to one view tree.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemPreparationTimeBulkActionProductBinding implements ViewBinding {
  /**
   * Typed as LinearLayout. bind casts the supplied root to it only after all six lookups succeed,
   * so a different root class ends in ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the SelectableRoundedImageView library class, so the layout's view with this id must
   * be that class or a subclass.
   */
  @NonNull
  public final SelectableRoundedImageView imageItemPreparationTimeBulkActionProductImage;

  @NonNull
  public final AppCompatImageView imageItemPreparationTimeBulkActionProductWarning;

  @NonNull
  public final MaterialTextView textItemPreparationTimeBulkActionProductId;

  @NonNull
  public final MaterialTextView textItemPreparationTimeBulkActionProductPreparationTime;

  @NonNull
  public final MaterialTextView textItemPreparationTimeBulkActionProductPrice;

  @NonNull
  public final MaterialTextView textItemPreparationTimeBulkActionProductTitle;

  /**
   * Private; reached only from bind once every reference is known to be non-null.
   */
  private ItemPreparationTimeBulkActionProductBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView imageItemPreparationTimeBulkActionProductImage,
      @NonNull AppCompatImageView imageItemPreparationTimeBulkActionProductWarning,
      @NonNull MaterialTextView textItemPreparationTimeBulkActionProductId,
      @NonNull MaterialTextView textItemPreparationTimeBulkActionProductPreparationTime,
      @NonNull MaterialTextView textItemPreparationTimeBulkActionProductPrice,
      @NonNull MaterialTextView textItemPreparationTimeBulkActionProductTitle) {
    this.rootView = rootView;
    this.imageItemPreparationTimeBulkActionProductImage = imageItemPreparationTimeBulkActionProductImage;
    this.imageItemPreparationTimeBulkActionProductWarning = imageItemPreparationTimeBulkActionProductWarning;
    this.textItemPreparationTimeBulkActionProductId = textItemPreparationTimeBulkActionProductId;
    this.textItemPreparationTimeBulkActionProductPreparationTime = textItemPreparationTimeBulkActionProductPreparationTime;
    this.textItemPreparationTimeBulkActionProductPrice = textItemPreparationTimeBulkActionProductPrice;
    this.textItemPreparationTimeBulkActionProductTitle = textItemPreparationTimeBulkActionProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreparationTimeBulkActionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreparationTimeBulkActionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_preparation_time_bulk_action_product, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreparationTimeBulkActionProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is image, warning, id, preparationTime, price, title. If price and title are
      // both absent, the break happens at price, so the message names
      // text_ItemPreparationTimeBulkActionProduct_price.
      id = R.id.image_ItemPreparationTimeBulkActionProduct_image;
      SelectableRoundedImageView imageItemPreparationTimeBulkActionProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPreparationTimeBulkActionProductImage == null) {
        break missingId;
      }

      id = R.id.image_ItemPreparationTimeBulkActionProduct_warning;
      AppCompatImageView imageItemPreparationTimeBulkActionProductWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPreparationTimeBulkActionProductWarning == null) {
        break missingId;
      }

      id = R.id.text_ItemPreparationTimeBulkActionProduct_id;
      MaterialTextView textItemPreparationTimeBulkActionProductId = ViewBindings.findChildViewById(rootView, id);
      if (textItemPreparationTimeBulkActionProductId == null) {
        break missingId;
      }

      id = R.id.text_ItemPreparationTimeBulkActionProduct_preparationTime;
      MaterialTextView textItemPreparationTimeBulkActionProductPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (textItemPreparationTimeBulkActionProductPreparationTime == null) {
        break missingId;
      }

      id = R.id.text_ItemPreparationTimeBulkActionProduct_price;
      MaterialTextView textItemPreparationTimeBulkActionProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textItemPreparationTimeBulkActionProductPrice == null) {
        break missingId;
      }

      id = R.id.text_ItemPreparationTimeBulkActionProduct_title;
      MaterialTextView textItemPreparationTimeBulkActionProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemPreparationTimeBulkActionProductTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so none of the arguments is null.
      return new ItemPreparationTimeBulkActionProductBinding((LinearLayout) rootView,
          imageItemPreparationTimeBulkActionProductImage,
          imageItemPreparationTimeBulkActionProductWarning,
          textItemPreparationTimeBulkActionProductId,
          textItemPreparationTimeBulkActionProductPreparationTime,
          textItemPreparationTimeBulkActionProductPrice,
          textItemPreparationTimeBulkActionProductTitle);
    }
    // getResourceName converts the numeric id into its package:id/name string so the exception
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
