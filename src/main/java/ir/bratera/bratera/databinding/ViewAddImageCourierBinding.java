/*
 * Binds the view_add_image_courier layout, rooted at a ConstraintLayout, to a ShapeableImageView
 * for a picture and an image view for a delete control. inflate builds the view and hands it to
 * bind. bind finds both children by id, in that order, and constructs the binding only when both
 * exist. Otherwise it throws a NullPointerException carrying the name of the first id not found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;

public final class ViewAddImageCourierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageReviewPicture;

  @NonNull
  public final AppCompatImageView imgDeletePhoto;

  private ViewAddImageCourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageReviewPicture,
      @NonNull AppCompatImageView imgDeletePhoto) {
    this.rootView = rootView;
    this.imageReviewPicture = imageReviewPicture;
    this.imgDeletePhoto = imgDeletePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddImageCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddImageCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. Calling with
    // attachToParent true and a null parent therefore ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_add_image_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddImageCourierBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageReviewPicture;
      ShapeableImageView imageReviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewPicture == null) {
        break missingId;
      }

      id = R.id.imgDeletePhoto;
      AppCompatImageView imgDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePhoto == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a ConstraintLayout still fails
      // with a ClassCastException even when both children exist.
      return new ViewAddImageCourierBinding((ConstraintLayout) rootView, imageReviewPicture,
          imgDeletePhoto);
    }
    // id is the one whose lookup returned null. For example, it is R.id.imgDeletePhoto when only
    // the picture was found, and the message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
