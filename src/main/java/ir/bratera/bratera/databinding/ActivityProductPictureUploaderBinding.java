/*
 * Binds the activity_product_picture_uploader layout. It combines a toolbar, a CropImageView, an
 * ExoPlayer PlayerView, a RecyclerView of pictures, delete and rotate image views, three
 * FrameLayouts, a progress bar, an error text and a submit button. bind() resolves all twelve
 * children by id in declaration order and fails on the first one absent. Both inflate overloads
 * end in bind(), so a binding only exists with every field non-null, and the root must be a
 * ConstraintLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;

public final class ActivityProductPictureUploaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(); the public fields below are views found under it
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeFillButton btnSubmit;

  @NonNull
  public final AppCompatImageView deletePictureButton;

  @NonNull
  public final FrameLayout frmlytImageVideo;

  @NonNull
  public final FrameLayout frmlytPhotoList;

  @NonNull
  public final FrameLayout pictureUploaderActionButtonFrameLayout;

  @NonNull
  public final RecyclerView picturesRecyclerView;

  @NonNull
  public final CropImageView productPictureCropperCropImageview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView rotatePictureButton;

  @NonNull
  public final DesignSystemToolbarView toolbar;

  @NonNull
  public final TextView txtError;

  /**
   * Here the id videoView resolves to an ExoPlayer PlayerView, while the onboarding binding maps
   * the same id name to a platform VideoView, so the id alone does not fix the type.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private so that bind() is the only way to obtain a binding, after every lookup has succeeded.
   */
  private ActivityProductPictureUploaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButton btnSubmit, @NonNull AppCompatImageView deletePictureButton,
      @NonNull FrameLayout frmlytImageVideo, @NonNull FrameLayout frmlytPhotoList,
      @NonNull FrameLayout pictureUploaderActionButtonFrameLayout,
      @NonNull RecyclerView picturesRecyclerView,
      @NonNull CropImageView productPictureCropperCropImageview, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView rotatePictureButton, @NonNull DesignSystemToolbarView toolbar,
      @NonNull TextView txtError, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.deletePictureButton = deletePictureButton;
    this.frmlytImageVideo = frmlytImageVideo;
    this.frmlytPhotoList = frmlytPhotoList;
    this.pictureUploaderActionButtonFrameLayout = pictureUploaderActionButtonFrameLayout;
    this.picturesRecyclerView = picturesRecyclerView;
    this.productPictureCropperCropImageview = productPictureCropperCropImageview;
    this.progressBar = progressBar;
    this.rotatePictureButton = rotatePictureButton;
    this.toolbar = toolbar;
    this.txtError = txtError;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPictureUploaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPictureUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build matching layout params; attaching is done below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_picture_uploader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPictureUploaderBinding bind(@NonNull View rootView) {
    // id records the id of the lookup in progress, so the code after the block can report which
    // view was missing.
    int id;
    // Twelve lookups run in order, and any null breaks out of the block. For example, if only
    // txtError is missing, the first ten lookups succeed, id becomes R.id.txt_error, and videoView
    // is never searched.
    missingId: {
      id = R.id.btn_submit;
      LargeFillButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.deletePictureButton;
      AppCompatImageView deletePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePictureButton == null) {
        break missingId;
      }

      id = R.id.frmlyt_image_video;
      FrameLayout frmlytImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (frmlytImageVideo == null) {
        break missingId;
      }

      id = R.id.frmlyt_photo_list;
      FrameLayout frmlytPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (frmlytPhotoList == null) {
        break missingId;
      }

      id = R.id.pictureUploaderActionButtonFrameLayout;
      FrameLayout pictureUploaderActionButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureUploaderActionButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.picturesRecyclerView;
      RecyclerView picturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.productPictureCropperCropImageview;
      CropImageView productPictureCropperCropImageview = ViewBindings.findChildViewById(rootView, id);
      if (productPictureCropperCropImageview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rotatePictureButton;
      AppCompatImageView rotatePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (rotatePictureButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignSystemToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityProductPictureUploaderBinding((ConstraintLayout) rootView, btnSubmit,
          deletePictureButton, frmlytImageVideo, frmlytPhotoList,
          pictureUploaderActionButtonFrameLayout, picturesRecyclerView,
          productPictureCropperCropImageview, progressBar, rotatePictureButton, toolbar, txtError,
          videoView);
    }
    // Converts the failed id to its resource name, so the NullPointerException message states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
