/*
 * Gives typed access to the features_layout_spinner_bottom_sheet layout: an OK button, a close
 * icon, a RecyclerView and a header text view, all under a root LinearLayout. inflate passes the
 * inflated root to bind, which finds four children by id and reuses the root itself as
 * layoutContent. If any of the four lookups fails, bind throws, naming that id.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.bratera.app.common.features.old.uikit.CustomButtonLayout;
import com.bratera.app.common.features.old.uikit.textview.body.BodyBoldTextView;

public final class LayoutSpinnerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonLayout btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This holds the root view, not a separate child: bind fills it by casting rootView, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BodyBoldTextView tvHeader;

  private LayoutSpinnerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonLayout btnOk, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rv,
      @NonNull BodyBoldTextView tvHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    // This RecyclerView is exposed as a plain view; attaching an adapter and layout manager is
    // left to the caller.
    this.rv = rv;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout_* attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.features_layout_spinner_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnOk;
      CustomButtonLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException after btnOk and ivClose are found but before rv and tvHeader are
      // checked.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      BodyBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // rootView and layoutContent are passed as the same object, cast twice.
      return new LayoutSpinnerBottomSheetBinding((LinearLayout) rootView, btnOk, ivClose,
          layoutContent, rv, tvHeader);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
