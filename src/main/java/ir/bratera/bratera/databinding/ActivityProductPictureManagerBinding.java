/*
 * Binds the product picture manager screen under a RelativeLayout root. Its views are a
 * CropImageView from the com.theartofdev.edmodo.cropper library, a Toolbar with its title text and
 * back button, crop and rotate image buttons, a container for those options, and a next button.
 * inflate builds activity_product_picture_manager and passes the root to bind. bind finds each of
 * the eight views by id and only then builds the instance through the private constructor. Any
 * absent view ends bind with a NullPointerException naming its id, so every field of a returned
 * instance is non-null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;

import ir.bratera.bratera.R;

public final class ActivityProductPictureManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cropProductPictureImageButton;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final CropImageView productPictureCropperCropImageview;

  @NonNull
  public final RelativeLayout productPictureCropperOptionsRelativelayout;

  @NonNull
  public final Button productPicturesManagerNextButton;

  @NonNull
  public final ImageButton rotateProductPictureImageButton;

  @NonNull
  public final TextView textToolbarTitle;

  /**
   * Typed as the androidx.appcompat Toolbar. The view at this id must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind, after all eight lookups have succeeded.
   */
  private ActivityProductPictureManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cropProductPictureImageButton, @NonNull ImageButton imageBackButton,
      @NonNull CropImageView productPictureCropperCropImageview,
      @NonNull RelativeLayout productPictureCropperOptionsRelativelayout,
      @NonNull Button productPicturesManagerNextButton,
      @NonNull ImageButton rotateProductPictureImageButton, @NonNull TextView textToolbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cropProductPictureImageButton = cropProductPictureImageButton;
    this.imageBackButton = imageBackButton;
    this.productPictureCropperCropImageview = productPictureCropperCropImageview;
    this.productPictureCropperOptionsRelativelayout = productPictureCropperOptionsRelativelayout;
    this.productPicturesManagerNextButton = productPicturesManagerNextButton;
    this.rotateProductPictureImageButton = rotateProductPictureImageButton;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPictureManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPictureManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root. With a
    // non-null parent, the inflater still takes layout params from it.
    View root = inflater.inflate(R.layout.activity_product_picture_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPictureManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Lookups follow field order. For example, with textToolbarTitle absent, the break leaves id
    // at that value after the six earlier views were found, and toolbar is never searched.
    missingId: {
      id = R.id.cropProductPictureImageButton;
      ImageButton cropProductPictureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (cropProductPictureImageButton == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.productPictureCropperCropImageview;
      CropImageView productPictureCropperCropImageview = ViewBindings.findChildViewById(rootView, id);
      if (productPictureCropperCropImageview == null) {
        break missingId;
      }

      id = R.id.productPictureCropperOptionsRelativelayout;
      RelativeLayout productPictureCropperOptionsRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (productPictureCropperOptionsRelativelayout == null) {
        break missingId;
      }

      id = R.id.productPicturesManagerNextButton;
      Button productPicturesManagerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (productPicturesManagerNextButton == null) {
        break missingId;
      }

      id = R.id.rotateProductPictureImageButton;
      ImageButton rotateProductPictureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateProductPictureImageButton == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws a ClassCastException here.
      return new ActivityProductPictureManagerBinding((RelativeLayout) rootView,
          cropProductPictureImageButton, imageBackButton, productPictureCropperCropImageview,
          productPictureCropperOptionsRelativelayout, productPicturesManagerNextButton,
          rotateProductPictureImageButton, textToolbarTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
