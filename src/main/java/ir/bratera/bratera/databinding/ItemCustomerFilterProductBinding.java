/*
 * Binds the item_customer_filter_product layout, rooted in a RelativeLayout, to a checkbox, an
 * inner RelativeLayout, a thumbnail image, a toman image and three MaterialTextViews. inflate
 * delegates to bind, which finds each of the seven children by id in order. bind builds the
 * instance only if none is missing; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemCustomerFilterProductBinding implements ViewBinding {
  /**
   * Root of the layout; bind obtains it by casting the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox check;

  /**
   * Unlike the root-typed fields in the other bindings here, container comes from an id lookup
   * rather than from the root cast.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SelectableRoundedImageView imageThumbnail;

  @NonNull
  public final ImageView imageToman;

  @NonNull
  public final MaterialTextView textPrice;

  @NonNull
  public final MaterialTextView textPrimaryPrice;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private; bind is its only caller.
   */
  private ItemCustomerFilterProductBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox check, @NonNull RelativeLayout container,
      @NonNull SelectableRoundedImageView imageThumbnail, @NonNull ImageView imageToman,
      @NonNull MaterialTextView textPrice, @NonNull MaterialTextView textPrimaryPrice,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.imageThumbnail = imageThumbnail;
    this.imageToman = imageToman;
    this.textPrice = textPrice;
    this.textPrimaryPrice = textPrimaryPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root for bind. When attaching, addView below does the
    // work and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_filter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFilterProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break carries the id of the failed lookup to the error lines after the block.
    missingId: {
      id = R.id.check;
      MaterialCheckBox check = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      // If the view with this id is not a SelectableRoundedImageView, the cast throws
      // ClassCastException rather than reaching the missing-view error.
      SelectableRoundedImageView imageThumbnail = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.imageToman;
      ImageView imageToman = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
        break missingId;
      }

      id = R.id.textPrice;
      MaterialTextView textPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPrimaryPrice;
      MaterialTextView textPrimaryPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ItemCustomerFilterProductBinding((RelativeLayout) rootView, check, container,
          imageThumbnail, imageToman, textPrice, textPrimaryPrice, textTitle);
    }
    // For example, a layout without textPrice stops right after id = R.id.textPrice, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
