/*
 * Binds the ban_bottom_sheet layout, a LinearLayoutCompat root, to five typed children: a
 * LinearLayout, two project text views and two ImageViews. inflate parses the layout and defers to
 * bind. bind requires every child and constructs the binding only after all five lookups succeed.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;

public final class BanBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as LinearLayout, so any click listener goes on the layout container itself.
   */
  @NonNull
  public final LinearLayout btnCustomerSupport;

  @NonNull
  public final BodyRegularTextView description;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView line;

  @NonNull
  public final BodyMediumTextView title;

  private BanBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnCustomerSupport, @NonNull BodyRegularTextView description,
      @NonNull ImageView imgClose, @NonNull ImageView line, @NonNull BodyMediumTextView title) {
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

  @NonNull
  public static BanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back. A given parent supplies layout
    // params, and the addView below attaches the root, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ban_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and assign id first. The generic result of findChildViewById is
    // assigned to the declared type, so a view of another class under description or title fails
    // with ClassCastException rather than a null break.
    missingId: {
      id = R.id.btnCustomerSupport;
      LinearLayout btnCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerSupport == null) {
        break missingId;
      }

      id = R.id.description;
      BodyRegularTextView description = ViewBindings.findChildViewById(rootView, id);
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
      BodyMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other type raises
      // ClassCastException.
      return new BanBottomSheetBinding((LinearLayoutCompat) rootView, btnCustomerSupport,
          description, imgClose, line, title);
    }
    // Reached only by break. The message names the first absent view, e.g. "Missing required view
    // with ID: ir.bratera.bratera:id/imgClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
