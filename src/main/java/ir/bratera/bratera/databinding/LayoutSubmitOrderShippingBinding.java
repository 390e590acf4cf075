/*
 * Binds the order-shipping layout, whose ConstraintLayout root contains nine required views:
 * submit and parcel-collection buttons, each with a progress bar, a barcode-scanner image button,
 * a tracking-code EditText and RelativeLayout, plus textView84 and view1. The inflate overloads
 * only create the view tree and delegate to bind; bind is also the entry point for a tree inflated
 * elsewhere. bind checks the children in a fixed order and constructs the binding only after all
 * nine are found, so no public field is null on a returned instance.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutSubmitOrderShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton openBarcodeScannerButton;

  @NonNull
  public final Button requestParcelCollectionButton;

  @NonNull
  public final ProgressBar requestParcelCollectionProgressProgressbar;

  @NonNull
  public final EditText shippingReceiptTrackingCodeEdittext;

  @NonNull
  public final RelativeLayout shippingReceiptTrackingCodeRelativelayout;

  @NonNull
  public final Button submitOrderShippingButton;

  @NonNull
  public final ProgressBar submitOrderShippingProgressProgressbar;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final View view1;

  /**
   * Performs no checks; being private, it is reached only through bind, which validates all nine
   * children first.
   */
  private LayoutSubmitOrderShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton openBarcodeScannerButton,
      @NonNull Button requestParcelCollectionButton,
      @NonNull ProgressBar requestParcelCollectionProgressProgressbar,
      @NonNull EditText shippingReceiptTrackingCodeEdittext,
      @NonNull RelativeLayout shippingReceiptTrackingCodeRelativelayout,
      @NonNull Button submitOrderShippingButton,
      @NonNull ProgressBar submitOrderShippingProgressProgressbar, @NonNull TextView textView84,
      @NonNull View view1) {
    this.rootView = rootView;
    this.openBarcodeScannerButton = openBarcodeScannerButton;
    this.requestParcelCollectionButton = requestParcelCollectionButton;
    this.requestParcelCollectionProgressProgressbar = requestParcelCollectionProgressProgressbar;
    this.shippingReceiptTrackingCodeEdittext = shippingReceiptTrackingCodeEdittext;
    this.shippingReceiptTrackingCodeRelativelayout = shippingReceiptTrackingCodeRelativelayout;
    this.submitOrderShippingButton = submitOrderShippingButton;
    this.submitOrderShippingProgressProgressbar = submitOrderShippingProgressProgressbar;
    this.textView84 = textView84;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with its concrete ConstraintLayout type, narrowing the View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static LayoutSubmitOrderShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are dropped, and the container supplies
    // default params when the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitOrderShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot: with true, inflate would return parent instead of the layout
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_submit_order_shipping, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but calling with attachToParent true and a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitOrderShippingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id outlives the block so the throw below can name the failing view. Because the lookups run
    // in this order, only the earliest of several missing views is reported.
    missingId: {
      // Example: if the layout has every view except textView84 and view1, the first seven checks
      // pass and the textView84 check breaks. The message then ends with the resource name for
      // R.id.textView84.
      id = R.id.open_barcode_scanner_button;
      ImageButton openBarcodeScannerButton = ViewBindings.findChildViewById(rootView, id);
      if (openBarcodeScannerButton == null) {
        break missingId;
      }

      id = R.id.request_parcel_collection_button;
      Button requestParcelCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (requestParcelCollectionButton == null) {
        break missingId;
      }

      id = R.id.request_parcel_collection_progress_progressbar;
      ProgressBar requestParcelCollectionProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (requestParcelCollectionProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.shipping_receipt_tracking_code_edittext;
      EditText shippingReceiptTrackingCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (shippingReceiptTrackingCodeEdittext == null) {
        break missingId;
      }

      id = R.id.shipping_receipt_tracking_code_relativelayout;
      RelativeLayout shippingReceiptTrackingCodeRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingReceiptTrackingCodeRelativelayout == null) {
        break missingId;
      }

      id = R.id.submit_order_shipping_button;
      Button submitOrderShippingButton = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderShippingButton == null) {
        break missingId;
      }

      id = R.id.submit_order_shipping_progress_progressbar;
      ProgressBar submitOrderShippingProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderShippingProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all nine children exist.
      return new LayoutSubmitOrderShippingBinding((ConstraintLayout) rootView,
          openBarcodeScannerButton, requestParcelCollectionButton,
          requestParcelCollectionProgressProgressbar, shippingReceiptTrackingCodeEdittext,
          shippingReceiptTrackingCodeRelativelayout, submitOrderShippingButton,
          submitOrderShippingProgressProgressbar, textView84, view1);
    }
    // getResourceName turns the integer id into its package:id/entry form, such as one ending in
    // id/view1, so the exception text points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
