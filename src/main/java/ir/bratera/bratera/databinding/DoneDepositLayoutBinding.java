/*
 * Binds an inflated layout's ConstraintLayout root to its two required children: a
 * CustomButtonLayout from this app's uikit package and a MaterialTextView. The inflate overloads
 * build the view and pass it to bind, which can equally take a view that is already part of a
 * tree. bind looks up btnDone and then txtPrice and throws on the first one missing, so both
 * fields are non-null in any returned instance.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomButtonLayout;

/**
 * Binds the included view shown once a cash-out request is submitted: its amount and a done button.
 */
public final class DoneDepositLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnDone;

  @NonNull
  public final MaterialTextView txtPrice;

  private DoneDepositLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnDone,
      @NonNull MaterialTextView txtPrice) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoneDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.done_deposit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneDepositLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDone;
      // The generic lookup takes its CustomButtonLayout type from the assignment, so a view with
      // this id but of another type fails here with ClassCastException.
      CustomButtonLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new DoneDepositLayoutBinding((ConstraintLayout) rootView, btnDone, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
