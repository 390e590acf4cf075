/*
 * Binds the row_spam_report layout, whose root is a LinearLayout, and exposes its submit button
 * and description text view. The inflate methods inflate the layout and pass the root to bind.
 * bind can also wrap a view inflated elsewhere. It throws NullPointerException when either child
 * ID is not found.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class RowSpamReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView txtDescription;

  private RowSpamReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpamReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spam_report, parent, false);
    // Attaching by hand after inflating with false keeps the parent's layout params on the root. A
    // true flag with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpamReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, btn_submit then txt_description. The first null ends the block with id
    // still set to that ID.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed in is not a
      // LinearLayout.
      return new RowSpamReportBinding((LinearLayout) rootView, btnSubmit, txtDescription);
    }
    // Turns the numeric ID into its resource name for the message, such as one ending in
    // id/txt_description when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
