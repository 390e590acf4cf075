/*
 * Gives typed access to the views of the fragment_permssion_bottom_sheet layout: two buttons, a
 * divider, a header and two text views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds the binding only when all six are found. If one is
 * missing, bind throws and names the first missing id. The fields are final and set once by the
 * private constructor, so an instance keeps pointing at the views under the one root it was bound
 * to.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class FragmentPermssionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton btnConfirm;

  @NonNull
  public final BSButton btnReject;

  @NonNull
  public final View div;

  @NonNull
  public final BSBottomSheetHeaderView header;

  @NonNull
  public final BSTextView txtDescription;

  @NonNull
  public final BSTextView txtTitle;

  private FragmentPermssionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton btnConfirm, @NonNull BSButton btnReject, @NonNull View div,
      @NonNull BSBottomSheetHeaderView header, @NonNull BSTextView txtDescription,
      @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.div = div;
    this.header = header;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the layout's root ConstraintLayout, under which the six child views were found; it
    // is the view to hand to a dialog or fragment as its content.
    return rootView;
  }

  @NonNull
  public static FragmentPermssionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to be resolved against, so
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermssionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach is always false
    // here. With attach true, LayoutInflater would return the parent instead of the inflated root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_permssion_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but it must be non-null whenever attachToParent is true, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermssionBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching. A null result breaks out of this block with id still
    // naming the view that was not found. Falling through to the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.btn_confirm;
      BSButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      BSButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.header;
      BSBottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      BSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding a root of another type
      // throws ClassCastException.
      return new FragmentPermssionBottomSheetBinding((ConstraintLayout) rootView, btnConfirm,
          btnReject, div, header, txtDescription, txtTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
