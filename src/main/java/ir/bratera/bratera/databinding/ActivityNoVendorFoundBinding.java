/*
 * Binds the two views of the activity_no_vendor_found layout, a button and a text view, under a
 * FrameLayout root. inflate builds the layout and hands it to bind, which looks up both children
 * by id. If either is absent, bind fails with a NullPointerException naming the first one missing.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityNoVendorFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button createVendorButton;

  @NonNull
  public final TextView textView2;

  private ActivityNoVendorFoundBinding(@NonNull FrameLayout rootView,
      @NonNull Button createVendorButton, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.createVendorButton = createVendorButton;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoVendorFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoVendorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done below by addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_vendor_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoVendorFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The button is checked before the text view, so if both are absent the message names
    // create_vendor_button.
    missingId: {
      id = R.id.create_vendor_button;
      Button createVendorButton = ViewBindings.findChildViewById(rootView, id);
      if (createVendorButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root passed to bind is not a FrameLayout.
      return new ActivityNoVendorFoundBinding((FrameLayout) rootView, createVendorButton, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
