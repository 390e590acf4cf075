/*
 * Gives typed access to eight views of a layout whose root must be a RelativeLayout: a toolbar
 * with its title, a CropImageView, an options panel, three image buttons and a next button.
 * inflate turns the layout resource into a view tree and passes it to bind, which looks up the
 * eight children in a fixed order and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. Every field is final and set once in
 * the constructor.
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

public final class ActivityLicencePicturesManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cropLicencePictureImagebutton;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final CropImageView licencePictureCropperCropimageview;

  /**
   * A container found by id under the root; it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout licencePictureCropperOptionsRelativelayout;

  @NonNull
  public final Button licencePicturesManagerNextButton;

  @NonNull
  public final ImageButton rotateLicencePictureImagebutton;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the argument order in bind; three of them share the ImageButton
   * type, so a swap would still compile but would bind the wrong buttons.
   */
  private ActivityLicencePicturesManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cropLicencePictureImagebutton, @NonNull ImageButton imageBackButton,
      @NonNull CropImageView licencePictureCropperCropimageview,
      @NonNull RelativeLayout licencePictureCropperOptionsRelativelayout,
      @NonNull Button licencePicturesManagerNextButton,
      @NonNull ImageButton rotateLicencePictureImagebutton, @NonNull TextView textToolbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cropLicencePictureImagebutton = cropLicencePictureImagebutton;
    this.imageBackButton = imageBackButton;
    this.licencePictureCropperCropimageview = licencePictureCropperCropimageview;
    this.licencePictureCropperOptionsRelativelayout = licencePictureCropperOptionsRelativelayout;
    this.licencePicturesManagerNextButton = licencePicturesManagerNextButton;
    this.rotateLicencePictureImagebutton = rotateLicencePictureImagebutton;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicencePicturesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicencePicturesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is added below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_licence_pictures_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicencePicturesManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups in this order; if only rotate_licence_picture_imagebutton and toolbar are
    // missing, the first five pass, the sixth breaks, and the message names the rotate button.
    missingId: {
      id = R.id.crop_licence_picture_imagebutton;
      ImageButton cropLicencePictureImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (cropLicencePictureImagebutton == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.licence_picture_cropper_cropimageview;
      CropImageView licencePictureCropperCropimageview = ViewBindings.findChildViewById(rootView, id);
      if (licencePictureCropperCropimageview == null) {
        break missingId;
      }

      id = R.id.licence_picture_cropper_options_relativelayout;
      RelativeLayout licencePictureCropperOptionsRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (licencePictureCropperOptionsRelativelayout == null) {
        break missingId;
      }

      id = R.id.licence_pictures_manager_next_button;
      Button licencePicturesManagerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (licencePicturesManagerNextButton == null) {
        break missingId;
      }

      id = R.id.rotate_licence_picture_imagebutton;
      ImageButton rotateLicencePictureImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (rotateLicencePictureImagebutton == null) {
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

      // The cast throws ClassCastException when the given view is not a RelativeLayout.
      return new ActivityLicencePicturesManagerBinding((RelativeLayout) rootView,
          cropLicencePictureImagebutton, imageBackButton, licencePictureCropperCropimageview,
          licencePictureCropperOptionsRelativelayout, licencePicturesManagerNextButton,
          rotateLicencePictureImagebutton, textToolbarTitle, toolbar);
    }
    // id still holds the value that caused the break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
