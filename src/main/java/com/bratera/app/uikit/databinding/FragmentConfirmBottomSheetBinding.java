/*
 * Binds fragment_confirm_bottom_sheet, a LinearLayout root whose footer view, header view and
 * description text view are all required. Both inflate overloads end in bind, which looks up the
 * footer, the header and txt_description in that order. It throws a NullPointerException with the
 * resource name of the first one missing; otherwise it returns a binding holding all three.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetFooterView;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class FragmentConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSBottomSheetFooterView footerView;

  @NonNull
  public final BSBottomSheetHeaderView headerView;

  @NonNull
  public final BSTextView txtDescription;

  private FragmentConfirmBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BSBottomSheetFooterView footerView, @NonNull BSBottomSheetHeaderView headerView,
      @NonNull BSTextView txtDescription) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the sheet content unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off keeps the inflated root as the return value. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.footerView;
      BSBottomSheetFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      BSBottomSheetHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The layout id is txt_description while the field is txtDescription. On a miss, the message
      // uses the resource name, so it reports txt_description.
      id = R.id.txt_description;
      BSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type throws ClassCastException
      // here.
      return new FragmentConfirmBottomSheetBinding((LinearLayout) rootView, footerView, headerView,
          txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
