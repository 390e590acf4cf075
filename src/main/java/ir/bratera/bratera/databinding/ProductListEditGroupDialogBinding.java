/*
 * Binds a dialog laid out by product_list_edit_group_dialog whose root is a CardView. It exposes a
 * close image, a bold title, and four medium-weight text views for archive, preparation time,
 * price and discount price, and product quantity. Either inflate overload creates the card and
 * passes it to bind, which locates the six children and throws naming the first absent one. Fields
 * are final and set once in the private constructor, so getting a binding for another card takes a
 * new call to inflate or bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ProductListEditGroupDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageButtonCloseDialog;

  @NonNull
  public final BodyMediumTextView textArchive;

  @NonNull
  public final BodyMediumTextView textPreparationTime;

  @NonNull
  public final BodyMediumTextView textPriceAndDiscountPrice;

  @NonNull
  public final BodyMediumTextView textProductsQuantity;

  @NonNull
  public final BodyBoldTextView textTitle;

  private ProductListEditGroupDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView imageButtonCloseDialog, @NonNull BodyMediumTextView textArchive,
      @NonNull BodyMediumTextView textPreparationTime,
      @NonNull BodyMediumTextView textPriceAndDiscountPrice,
      @NonNull BodyMediumTextView textProductsQuantity, @NonNull BodyBoldTextView textTitle) {
    this.rootView = rootView;
    this.imageButtonCloseDialog = imageButtonCloseDialog;
    this.textArchive = textArchive;
    this.textPreparationTime = textPreparationTime;
    this.textPriceAndDiscountPrice = textPriceAndDiscountPrice;
    this.textProductsQuantity = textProductsQuantity;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListEditGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the card detached and without layout params from any
    // container. Attaching it is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListEditGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value is honoured through addView
    // below so that the card, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.product_list_edit_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListEditGroupDialogBinding bind(@NonNull View rootView) {
    // id records the lookup underway, so the exception after the block names the child that broke
    // out of it.
    int id;
    missingId: {
      // Checks run in declaration order from imageButtonCloseDialog to textTitle. If the first
      // five are found and textTitle is not, the message ends with the resource name of
      // R.id.textTitle.
      id = R.id.imageButtonCloseDialog;
      ImageView imageButtonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseDialog == null) {
        break missingId;
      }

      id = R.id.textArchive;
      BodyMediumTextView textArchive = ViewBindings.findChildViewById(rootView, id);
      if (textArchive == null) {
        break missingId;
      }

      id = R.id.textPreparationTime;
      BodyMediumTextView textPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (textPreparationTime == null) {
        break missingId;
      }

      id = R.id.textPriceAndDiscountPrice;
      BodyMediumTextView textPriceAndDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPriceAndDiscountPrice == null) {
        break missingId;
      }

      id = R.id.textProductsQuantity;
      BodyMediumTextView textProductsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textProductsQuantity == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a CardView. Any other class makes this cast throw ClassCastException
      // after every lookup has succeeded.
      return new ProductListEditGroupDialogBinding((CardView) rootView, imageButtonCloseDialog,
          textArchive, textPreparationTime, textPriceAndDiscountPrice, textProductsQuantity,
          textTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, and throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
