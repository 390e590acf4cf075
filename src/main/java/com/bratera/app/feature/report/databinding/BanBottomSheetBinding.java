/*
 * Binds the views of the ban_bottom_sheet layout to public fields: a LinearLayoutCompat root
 * holding a BSButton, two BSTextViews and two ImageViews. inflate builds the tree and hands the
 * root to bind. bind looks up the five children in declaration order and either returns a binding
 * or throws NullPointerException naming the first id it could not find.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BanBottomSheetBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSButton btnCustomerSupport;

  @NonNull
  public final BSTextView description;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView line;

  @NonNull
  public final BSTextView title;

  private BanBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSButton btnCustomerSupport, @NonNull BSTextView description,
      @NonNull ImageView imgClose, @NonNull ImageView line, @NonNull BSTextView title) {
    this.rootView = rootView;
    this.btnCustomerSupport = btnCustomerSupport;
    this.description = description;
    this.imgClose = imgClose;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static BanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root itself, which bind
    // requires. A non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.ban_bottom_sheet, parent, false);
    // When attaching, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.btnCustomerSupport;
      BSButton btnCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerSupport == null) {
        break missingId;
      }

      id = R.id.description;
      BSTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      BSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all five lookups found their views. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new BanBottomSheetBinding((LinearLayoutCompat) rootView, btnCustomerSupport,
          description, imgClose, line, title);
    }
    // For example, if the close image is missing, id holds R.id.imgClose and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
