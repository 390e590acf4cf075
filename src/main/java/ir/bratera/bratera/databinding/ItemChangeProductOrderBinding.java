/*
 * Wraps one inflated item_change_product_order layout: a CardView root plus five child views found
 * by id, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * end in bind, and bind is the only place an instance is built. It checks each required child in a
 * fixed order and throws on the first one absent. getRoot hands back the card so it can be placed
 * in a list or a parent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemChangeProductOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton changeProductOrderImagebutton;

  @NonNull
  public final ImageView imageToman;

  @NonNull
  public final TextView productNameTextview;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final SelectableRoundedImageView productThumbnailSelectableroundedimageview;

  private ItemChangeProductOrderBinding(@NonNull CardView rootView,
      @NonNull ImageButton changeProductOrderImagebutton, @NonNull ImageView imageToman,
      @NonNull TextView productNameTextview, @NonNull TextView productPrice,
      @NonNull SelectableRoundedImageView productThumbnailSelectableroundedimageview) {
    this.rootView = rootView;
    this.changeProductOrderImagebutton = changeProductOrderImagebutton;
    this.imageToman = imageToman;
    this.productNameTextview = productNameTextview;
    this.productPrice = productPrice;
    this.productThumbnailSelectableroundedimageview = productThumbnailSelectableroundedimageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the card itself rather than the
    // parent, while a given parent still supplies layout parameters; attaching is then done by
    // hand, and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_change_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeProductOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.change_product_order_imagebutton;
      // The lookup's generic return type makes this assignment an implicit cast, so a view of
      // another class under this id throws ClassCastException here rather than the missing-view
      // error.
      ImageButton changeProductOrderImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (changeProductOrderImagebutton == null) {
        break missingId;
      }

      id = R.id.imageToman;
      ImageView imageToman = ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
        break missingId;
      }

      id = R.id.product_name_textview;
      TextView productNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextview == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_thumbnail_selectableroundedimageview;
      SelectableRoundedImageView productThumbnailSelectableroundedimageview = ViewBindings.findChildViewById(rootView, id);
      if (productThumbnailSelectableroundedimageview == null) {
        break missingId;
      }

      return new ItemChangeProductOrderBinding((CardView) rootView, changeProductOrderImagebutton,
          imageToman, productNameTextview, productPrice,
          productThumbnailSelectableroundedimageview);
    }
    // id still holds the id of the lookup that failed, so the message names the first absent view:
    // if product_price is missing, the break fires there, the message ends with that id's resource
    // name, and the thumbnail after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
