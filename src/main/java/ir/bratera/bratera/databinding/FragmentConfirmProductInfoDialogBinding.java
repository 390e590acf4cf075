/*
 * Wraps an inflated confirm-product-info dialog layout, whose root is a MaterialCardView, and
 * holds typed references to its two action buttons, close image, header and bottom containers,
 * text views and divider. Callers either inflate the layout through one of the two inflate methods
 * or hand an already inflated view to bind. Both inflate paths end in bind, which resolves each
 * child by ID once and passes them all to the private constructor. After construction every
 * reference is final, so code reading them never repeats a view lookup.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;

public final class FragmentConfirmProductInfoDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reached through getRoot; kept private so callers get it typed as
   * the card rather than as a bare View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LargeFillButton confirmProductInfoButton;

  @NonNull
  public final LargeOutlinedButton doNotConfirmProductInfoButton;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final BodyRegularTextView productNetWeightInKilogramTextview;

  @NonNull
  public final BodyRegularTextView productPackagedWeightInKilogramTextview;

  @NonNull
  public final BodyRegularTextView productPriceInTomanTextview;

  @NonNull
  public final BodyRegularTextView productStatusTextview;

  /**
   * textView150, textView151, textView18 and textView26 are checked like the other views; the
   * binding only guarantees they exist under their IDs, not what they display.
   */
  @NonNull
  public final BodyRegularTextView textView150;

  @NonNull
  public final BodyRegularTextView textView151;

  @NonNull
  public final BodyRegularTextView textView18;

  @NonNull
  public final BodyRegularTextView textView26;

  @NonNull
  public final View vLine;

  private FragmentConfirmProductInfoDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull LargeFillButton confirmProductInfoButton,
      @NonNull LargeOutlinedButton doNotConfirmProductInfoButton,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutHeader,
      @NonNull BodyRegularTextView productNetWeightInKilogramTextview,
      @NonNull BodyRegularTextView productPackagedWeightInKilogramTextview,
      @NonNull BodyRegularTextView productPriceInTomanTextview,
      @NonNull BodyRegularTextView productStatusTextview, @NonNull BodyRegularTextView textView150,
      @NonNull BodyRegularTextView textView151, @NonNull BodyRegularTextView textView18,
      @NonNull BodyRegularTextView textView26, @NonNull View vLine) {
    this.rootView = rootView;
    this.confirmProductInfoButton = confirmProductInfoButton;
    this.doNotConfirmProductInfoButton = doNotConfirmProductInfoButton;
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.productNetWeightInKilogramTextview = productNetWeightInKilogramTextview;
    this.productPackagedWeightInKilogramTextview = productPackagedWeightInKilogramTextview;
    this.productPriceInTomanTextview = productPriceInTomanTextview;
    this.productStatusTextview = productStatusTextview;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView18 = textView18;
    this.textView26 = textView26;
    this.vLine = vLine;
  }

  /**
   * Implements ViewBinding with a covariant return type, so callers get the MaterialCardView
   * without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view stays detached and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentConfirmProductInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmProductInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it.
    // Attachment is always declined here and done explicitly below, so the inflater returns the
    // layout's own top view rather than the parent. When attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_confirm_product_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails the root may already have been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout and either returns a fully populated binding or
   * throws; it never returns a partial one.
   */
  @NonNull
  public static FragmentConfirmProductInfoDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path. Because id is
    // assigned before each lookup, it still holds the ID that failed. Lookups run in a fixed
    // order: if both imgClose and vLine were missing, id would hold R.id.imgClose at the break,
    // and only that name would appear in the message.
    missingId: {
      id = R.id.confirmProductInfoButton;
      LargeFillButton confirmProductInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmProductInfoButton == null) {
        break missingId;
      }

      id = R.id.doNotConfirmProductInfoButton;
      LargeOutlinedButton doNotConfirmProductInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (doNotConfirmProductInfoButton == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.product_net_weight_in_kilogram_textview;
      BodyRegularTextView productNetWeightInKilogramTextview = ViewBindings.findChildViewById(rootView, id);
      if (productNetWeightInKilogramTextview == null) {
        break missingId;
      }

      id = R.id.product_packaged_weight_in_kilogram_textview;
      BodyRegularTextView productPackagedWeightInKilogramTextview = ViewBindings.findChildViewById(rootView, id);
      if (productPackagedWeightInKilogramTextview == null) {
        break missingId;
      }

      id = R.id.product_price_in_toman_textview;
      BodyRegularTextView productPriceInTomanTextview = ViewBindings.findChildViewById(rootView, id);
      if (productPriceInTomanTextview == null) {
        break missingId;
      }

      id = R.id.product_status_textview;
      BodyRegularTextView productStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (productStatusTextview == null) {
        break missingId;
      }

      id = R.id.textView150;
      BodyRegularTextView textView150 = ViewBindings.findChildViewById(rootView, id);
      if (textView150 == null) {
        break missingId;
      }

      id = R.id.textView151;
      BodyRegularTextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView18;
      BodyRegularTextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView26;
      BodyRegularTextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast assumes the root is a
      // MaterialCardView; a root of another type fails here with ClassCastException instead of the
      // missing-view error.
      return new FragmentConfirmProductInfoDialogBinding((MaterialCardView) rootView,
          confirmProductInfoButton, doNotConfirmProductInfoButton, imgClose, layoutBottom,
          layoutHeader, productNetWeightInKilogramTextview, productPackagedWeightInKilogramTextview,
          productPriceInTomanTextview, productStatusTextview, textView150, textView151, textView18,
          textView26, vLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name; nothing else about the failing
    // layout is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
