/*
 * Holds typed references to the views of the shipping-method customization dialog layout, so
 * callers reach each view through a field instead of repeated id lookups. The two inflate
 * overloads build the view tree from the layout resource, and both end in bind, which can also
 * take a tree that was inflated elsewhere. bind looks up each of the twelve required child ids in
 * a fixed order and passes the found views to the private constructor. If any id is absent, bind
 * throws, so a returned binding always has every field set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentCustomizeShippingMethodDialogBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot. Every other field is a
   * descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveShippingMethod;

  @NonNull
  public final EditText etShippingMethodAdditionalCost;

  @NonNull
  public final EditText etShippingMethodBaseCost;

  @NonNull
  public final ImageButton ibDecreaseShippingMethodAdditionalCost;

  @NonNull
  public final ImageButton ibDecreaseShippingMethodBaseCost;

  @NonNull
  public final ImageButton ibIncreaseShippingMethodAdditionalCost;

  @NonNull
  public final ImageButton ibIncreaseShippingMethodBaseCost;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView tvCustomizeShippingMethodTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCustomizeShippingMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveShippingMethod, @NonNull EditText etShippingMethodAdditionalCost,
      @NonNull EditText etShippingMethodBaseCost,
      @NonNull ImageButton ibDecreaseShippingMethodAdditionalCost,
      @NonNull ImageButton ibDecreaseShippingMethodBaseCost,
      @NonNull ImageButton ibIncreaseShippingMethodAdditionalCost,
      @NonNull ImageButton ibIncreaseShippingMethodBaseCost,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull TextView textView109, @NonNull TextView textView110,
      @NonNull TextView tvCustomizeShippingMethodTitle) {
    this.rootView = rootView;
    this.btnSaveShippingMethod = btnSaveShippingMethod;
    this.etShippingMethodAdditionalCost = etShippingMethodAdditionalCost;
    this.etShippingMethodBaseCost = etShippingMethodBaseCost;
    this.ibDecreaseShippingMethodAdditionalCost = ibDecreaseShippingMethodAdditionalCost;
    this.ibDecreaseShippingMethodBaseCost = ibDecreaseShippingMethodBaseCost;
    this.ibIncreaseShippingMethodAdditionalCost = ibIncreaseShippingMethodAdditionalCost;
    this.ibIncreaseShippingMethodBaseCost = ibIncreaseShippingMethodBaseCost;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.tvCustomizeShippingMethodTitle = tvCustomizeShippingMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeShippingMethodDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to size them against. Use
    // the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeShippingMethodDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. A non-null parent still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_customize_shipping_method_dialog, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeShippingMethodDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is reassigned before each lookup so that on a break it holds exactly the view that
    // failed. The checks run in field order, so if several views are absent, only the first one is
    // reported.
    missingId: {
      id = R.id.btnSaveShippingMethod;
      // The lookup is generic, so a view found under this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      Button btnSaveShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveShippingMethod == null) {
        break missingId;
      }

      id = R.id.etShippingMethodAdditionalCost;
      EditText etShippingMethodAdditionalCost = ViewBindings.findChildViewById(rootView, id);
      if (etShippingMethodAdditionalCost == null) {
        break missingId;
      }

      id = R.id.etShippingMethodBaseCost;
      EditText etShippingMethodBaseCost = ViewBindings.findChildViewById(rootView, id);
      if (etShippingMethodBaseCost == null) {
        break missingId;
      }

      id = R.id.ibDecreaseShippingMethodAdditionalCost;
      ImageButton ibDecreaseShippingMethodAdditionalCost = ViewBindings.findChildViewById(rootView, id);
      if (ibDecreaseShippingMethodAdditionalCost == null) {
        break missingId;
      }

      id = R.id.ibDecreaseShippingMethodBaseCost;
      ImageButton ibDecreaseShippingMethodBaseCost = ViewBindings.findChildViewById(rootView, id);
      if (ibDecreaseShippingMethodBaseCost == null) {
        break missingId;
      }

      id = R.id.ibIncreaseShippingMethodAdditionalCost;
      ImageButton ibIncreaseShippingMethodAdditionalCost = ViewBindings.findChildViewById(rootView, id);
      if (ibIncreaseShippingMethodAdditionalCost == null) {
        break missingId;
      }

      id = R.id.ibIncreaseShippingMethodBaseCost;
      ImageButton ibIncreaseShippingMethodBaseCost = ViewBindings.findChildViewById(rootView, id);
      if (ibIncreaseShippingMethodBaseCost == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.tvCustomizeShippingMethodTitle;
      TextView tvCustomizeShippingMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeShippingMethodTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException for any other view given to bind.
      return new FragmentCustomizeShippingMethodDialogBinding((ConstraintLayout) rootView,
          btnSaveShippingMethod, etShippingMethodAdditionalCost, etShippingMethodBaseCost,
          ibDecreaseShippingMethodAdditionalCost, ibDecreaseShippingMethodBaseCost,
          ibIncreaseShippingMethodAdditionalCost, ibIncreaseShippingMethodBaseCost, relativeLayout3,
          relativeLayout4, textView109, textView110, tvCustomizeShippingMethodTitle);
    }
    // Turns the int id into its full resource name so the message names the view. For example, if
    // only tvCustomizeShippingMethodTitle is absent, the eleven earlier checks pass and the name
    // of that last id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
