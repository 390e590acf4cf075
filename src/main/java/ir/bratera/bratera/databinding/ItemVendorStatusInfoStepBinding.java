/*
 * Holds typed references to the views of one inflated vendor status step layout, so callers can
 * reach each child without repeated lookups. Both inflate methods inflate the layout resource and
 * pass its root to bind. Bind looks up each required child by id in a fixed order and builds the
 * holder only when all nine are found. The root must be a RelativeLayout, because bind casts it,
 * and getRoot returns that same view. If a child is absent, bind throws a NullPointerException
 * naming the first missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemVendorStatusInfoStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MaterialButton mb;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvState;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemVendorStatusInfoStepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatusIcon, @NonNull LinearLayout llData, @NonNull LinearLayout llState,
      @NonNull LinearLayout llTop, @NonNull MaterialButton mb, @NonNull RelativeLayout rlRoot,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvState,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.llData = llData;
    this.llState = llState;
    this.llTop = llTop;
    this.mb = mb;
    this.rlRoot = rlRoot;
    this.tvDescription = tvDescription;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorStatusInfoStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the view gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorStatusInfoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterward, so bind always receives the layout root
    // rather than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vendor_status_info_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorStatusInfoStepBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after the labeled block is left early it names the
    // child that was not found.
    int id;
    // Each failed lookup breaks out of this block; only the return at its end leaves normally, so
    // the code after the block runs only on a missing child.
    missingId: {
      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mb;
      MaterialButton mb = ViewBindings.findChildViewById(rootView, id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvState;
      MaterialTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemVendorStatusInfoStepBinding((RelativeLayout) rootView, ivStatusIcon, llData,
          llState, llTop, mb, rlRoot, tvDescription, tvState, tvTitle);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "ir.bratera.bratera:id/mb".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the first four lookups succeed and mb is absent, id still equals R.id.mb,
    // and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
