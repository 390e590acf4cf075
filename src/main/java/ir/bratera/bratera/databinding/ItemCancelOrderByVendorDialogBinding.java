/*
 * Gives typed access to the ten children of one item_cancel_order_by_vendor_dialog row under a
 * ConstraintLayout root: a plain View, a CustomMaterialSpinner, an AppCompatEditText, a
 * MaterialCheckBox, a rounded image and five TextViews. Inflating goes through the inflate
 * overloads, which hand the new root to bind; bind can also wrap an existing view. bind checks
 * each child in a fixed order. It then either builds the binding through the private constructor
 * or throws with the first missing id, so every public field of a returned instance is non-null.
 * The binding keeps no state beyond these references.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.CustomMaterialSpinner;

public final class ItemCancelOrderByVendorDialogBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the view it receives to that type when
   * constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View fragmentCancelOrderDialogLine;

  /**
   * The spinner is this app's own CustomMaterialSpinner from the producteditor package; a view of
   * a different class under this id makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomMaterialSpinner itemCancelOrderDetailChooseReasonSpinner;

  @NonNull
  public final AppCompatEditText itemCancelOrderDetailDescriptionEditText;

  @NonNull
  public final TextView itemCancelOrderDetailNumberTitleTextview;

  @NonNull
  public final TextView itemCancelOrderDetailPriceTextview;

  @NonNull
  public final TextView itemCancelOrderDetailQuantityTextview;

  @NonNull
  public final MaterialCheckBox itemCancelOrderProductCheckbox;

  @NonNull
  public final SelectableRoundedImageView itemCancelOrderProductImageImageview;

  @NonNull
  public final TextView itemCancelOrderProductNameTextview;

  /**
   * Looked up last, by R.id.textView5, so a layout without that id fails bind only after the nine
   * other lookups succeed.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Takes the ten children in the same order bind finds them; only bind calls it.
   */
  private ItemCancelOrderByVendorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fragmentCancelOrderDialogLine,
      @NonNull CustomMaterialSpinner itemCancelOrderDetailChooseReasonSpinner,
      @NonNull AppCompatEditText itemCancelOrderDetailDescriptionEditText,
      @NonNull TextView itemCancelOrderDetailNumberTitleTextview,
      @NonNull TextView itemCancelOrderDetailPriceTextview,
      @NonNull TextView itemCancelOrderDetailQuantityTextview,
      @NonNull MaterialCheckBox itemCancelOrderProductCheckbox,
      @NonNull SelectableRoundedImageView itemCancelOrderProductImageImageview,
      @NonNull TextView itemCancelOrderProductNameTextview, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.fragmentCancelOrderDialogLine = fragmentCancelOrderDialogLine;
    this.itemCancelOrderDetailChooseReasonSpinner = itemCancelOrderDetailChooseReasonSpinner;
    this.itemCancelOrderDetailDescriptionEditText = itemCancelOrderDetailDescriptionEditText;
    this.itemCancelOrderDetailNumberTitleTextview = itemCancelOrderDetailNumberTitleTextview;
    this.itemCancelOrderDetailPriceTextview = itemCancelOrderDetailPriceTextview;
    this.itemCancelOrderDetailQuantityTextview = itemCancelOrderDetailQuantityTextview;
    this.itemCancelOrderProductCheckbox = itemCancelOrderProductCheckbox;
    this.itemCancelOrderProductImageImageview = itemCancelOrderProductImageImageview;
    this.itemCancelOrderProductNameTextview = itemCancelOrderProductNameTextview;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a detached row with no parent.
   */
  @NonNull
  public static ItemCancelOrderByVendorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelOrderByVendorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the row rather than parent, which bind
    // needs. parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_cancel_order_by_vendor_dialog, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelOrderByVendorDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Ten lookups share one exit: any break skips the return inside the block and lands on the
    // exception code with id still naming the failed lookup.
    missingId: {
      id = R.id.fragment_cancel_order_dialog_line;
      View fragmentCancelOrderDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogLine == null) {
        break missingId;
      }

      id = R.id.item_cancel_order_detail_choose_reason_spinner;
      CustomMaterialSpinner itemCancelOrderDetailChooseReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelOrderDetailChooseReasonSpinner == null) {
        break missingId;
      }

      id = R.id.item_cancel_order_detail_description_editText;
      AppCompatEditText itemCancelOrderDetailDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelOrderDetailDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.item_cancel_order_detail_number_title_textview;
      TextView itemCancelOrderDetailNumberTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelOrderDetailNumberTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_cancel_order_detail_price_textview;
      TextView itemCancelOrderDetailPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelOrderDetailPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_cancel_order_detail_quantity_textview;
      TextView itemCancelOrderDetailQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelOrderDetailQuantityTextview == null) {
        break missingId;
      }

      id = R.id.item_cancel_order_product_checkbox;
      MaterialCheckBox itemCancelOrderProductCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelOrderProductCheckbox == null) {
        break missingId;
      }

      id = R.id.item_cancel_order_product_image_imageview;
      SelectableRoundedImageView itemCancelOrderProductImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelOrderProductImageImageview == null) {
        break missingId;
      }

      id = R.id.item_cancel_order_product_name_textview;
      TextView itemCancelOrderProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelOrderProductNameTextview == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Only reached after all ten lookups, so every constructor argument is non-null.
      return new ItemCancelOrderByVendorDialogBinding((ConstraintLayout) rootView,
          fragmentCancelOrderDialogLine, itemCancelOrderDetailChooseReasonSpinner,
          itemCancelOrderDetailDescriptionEditText, itemCancelOrderDetailNumberTitleTextview,
          itemCancelOrderDetailPriceTextview, itemCancelOrderDetailQuantityTextview,
          itemCancelOrderProductCheckbox, itemCancelOrderProductImageImageview,
          itemCancelOrderProductNameTextview, textView5);
    }
    // For example, if the checkbox is missing, the first six lookups succeed and the seventh
    // breaks with id set to item_cancel_order_product_checkbox. The message then ends with that
    // id's resource name, and later children are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
