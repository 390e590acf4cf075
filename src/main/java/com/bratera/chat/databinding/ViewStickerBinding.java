/*
 * Gives typed access to the single image of the view_sticker layout. inflate creates the views and
 * passes the root to bind, which finds imgImage, throws if it is absent, and otherwise wraps it
 * with the root in a new binding.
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

public final class ViewStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgImage;

  private ViewStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgImage) {
    this.rootView = rootView;
    this.imgImage = imgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. Attaching is done manually below and throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickerBinding bind(@NonNull View rootView) {
    int id = R.id.imgImage;
    ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
    if (imgImage == null) {
      // With only one required view no labeled block is needed; the failing id is known here and
      // converted to its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewStickerBinding((ConstraintLayout) rootView, imgImage);
  }
}
