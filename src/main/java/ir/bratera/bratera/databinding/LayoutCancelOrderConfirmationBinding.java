/*
 * Wraps layout_cancel_order_confirmation, whose root is itself a single TextView with no child
 * views looked up, so the binding only hands back that TextView; inflate creates it and bind wraps
 * an existing one.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class LayoutCancelOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCancelOrderConfirmationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cancel_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelOrderConfirmationBinding bind(@NonNull View rootView) {
    // Explicit check because the @NonNull annotation is not enforced at run time; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws ClassCastException here.
    return new LayoutCancelOrderConfirmationBinding((TextView) rootView);
  }
}
