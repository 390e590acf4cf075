/*
 * Gives typed access to the three views of the fragment_force_bottom_sheet_dialog layout: an
 * ImageView and two BaseTextViews under a ConstraintLayout root. The inflate overloads build the
 * layout and pass its root to bind, which finds each view by ID in order. It builds the binding
 * only when all three are present, and otherwise throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class FragmentForceBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BaseTextView tvDownloadApp;

  @NonNull
  public final BaseTextView tvForceMessage;

  private FragmentForceBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull BaseTextView tvDownloadApp,
      @NonNull BaseTextView tvForceMessage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDownloadApp = tvDownloadApp;
    this.tvForceMessage = tvForceMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_force_bottom_sheet_dialog, parent, false);
    // Attaching is manual because inflation used attachToRoot false; true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Breaking out jumps past the return to the throw, so the exception path runs only when a
    // lookup returns null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDownloadApp;
      BaseTextView tvDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadApp == null) {
        break missingId;
      }

      // If both this view and tvDownloadApp were missing, the error would name tvDownloadApp,
      // because it is checked first.
      id = R.id.tv_forceMessage;
      BaseTextView tvForceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvForceMessage == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentForceBottomSheetDialogBinding((ConstraintLayout) rootView, imageView,
          tvDownloadApp, tvForceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
