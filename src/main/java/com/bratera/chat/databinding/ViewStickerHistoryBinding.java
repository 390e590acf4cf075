/*
 * Gives typed access to the single image of the view_sticker_history layout, mirroring the sticker
 * binding but inflating a different layout resource. inflate passes the new root to bind, which
 * requires imgImage to be present and throws before any binding is built if it is not.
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

public final class ViewStickerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgImage;

  private ViewStickerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgImage) {
    this.rootView = rootView;
    this.imgImage = imgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the value bind receives; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_sticker_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickerHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.imgImage;
    ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
    if (imgImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a ConstraintLayout, the type getRoot returns.
    return new ViewStickerHistoryBinding((ConstraintLayout) rootView, imgImage);
  }
}
