/*
 * Binds the row_violence_reason layout, whose root is a LinearLayout holding a navigation image
 * and a reason text view. The inflate methods produce the root view and pass it to bind. bind can
 * also be called on a view inflated elsewhere. It finds both children in a fixed order and throws
 * a NullPointerException naming the first one it could not find.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class RowViolenceReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNavigate;

  @NonNull
  public final TextView txtReason;

  private RowViolenceReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNavigate,
      @NonNull TextView txtReason) {
    this.rootView = rootView;
    this.imgNavigate = imgNavigate;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViolenceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViolenceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params on the root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_violence_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViolenceReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_navigate is looked up before txt_reason. A break at either leaves id holding that ID, so
    // the message reports the first absent view only.
    missingId: {
      id = R.id.img_navigate;
      ImageView imgNavigate = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigate == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new RowViolenceReasonBinding((LinearLayout) rootView, imgNavigate, txtReason);
    }
    // The stored ID becomes its package:type/entry resource name, for example one ending in
    // id/txt_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
