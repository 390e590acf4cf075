/*
 * Binds the views of the photo upload layout to typed public fields: image buttons, crop confirm
 * and cancel buttons, a CropImageView, a caption EditText, a progress bar, an image Carousel, a
 * toolbar and a receiver name text view. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up every child by id, throws if one is absent, and otherwise hands them
 * all to the private constructor. getRoot returns the LinearLayout root, which the caller attaches
 * or displays.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.canhub.cropper.CropImageView;

public final class FragmentPhotoUploadBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once, by the constructor, to a view that bind has already checked is
   * non-null, so callers can read them directly without calling findViewById.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCrop;

  @NonNull
  public final Button btnCropCancel;

  @NonNull
  public final Button btnCropConfirm;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnRotate;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final CropImageView cropImg;

  @NonNull
  public final EditText edtxtCaption;

  @NonNull
  public final FrameLayout frmlytSend;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Carousel recyclerviewImages;

  @NonNull
  public final RelativeLayout rltlytCropOptions;

  @NonNull
  public final RelativeLayout rltlytSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaseTextView txtReceiverName;

  /**
   * The constructor is private, so bind is the only way to get an instance and no field is ever
   * null.
   */
  private FragmentPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnCrop, @NonNull Button btnCropCancel, @NonNull Button btnCropConfirm,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnRotate, @NonNull ImageButton btnSend,
      @NonNull CropImageView cropImg, @NonNull EditText edtxtCaption,
      @NonNull FrameLayout frmlytSend, @NonNull ProgressBar progressbar,
      @NonNull Carousel recyclerviewImages, @NonNull RelativeLayout rltlytCropOptions,
      @NonNull RelativeLayout rltlytSend, @NonNull Toolbar toolbar,
      @NonNull BaseTextView txtReceiverName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCrop = btnCrop;
    this.btnCropCancel = btnCropCancel;
    this.btnCropConfirm = btnCropConfirm;
    this.btnDelete = btnDelete;
    this.btnRotate = btnRotate;
    this.btnSend = btnSend;
    this.cropImg = cropImg;
    this.edtxtCaption = edtxtCaption;
    this.frmlytSend = frmlytSend;
    this.progressbar = progressbar;
    this.recyclerviewImages = recyclerviewImages;
    this.rltlytCropOptions = rltlytCropOptions;
    this.rltlytSend = rltlytSend;
    this.toolbar = toolbar;
    this.txtReceiverName = txtReceiverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the XML root that depend on a parent are not applied,
    // and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with true it would return the parent
    // instead of the new root, and bind would search the wrong view. The parent is still passed so
    // the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_photo_upload, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a parent; the root is appended as that parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoUploadBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the first
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.btn_back;
      // The result is cast to the type of the variable it is assigned to, so a view with this id
      // but another class raises ClassCastException here rather than the missing-view error.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      ImageButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_crop_cancel;
      Button btnCropCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCropCancel == null) {
        break missingId;
      }

      id = R.id.btn_crop_confirm;
      Button btnCropConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCropConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.crop_img;
      CropImageView cropImg = ViewBindings.findChildViewById(rootView, id);
      if (cropImg == null) {
        break missingId;
      }

      id = R.id.edtxt_caption;
      EditText edtxtCaption = ViewBindings.findChildViewById(rootView, id);
      if (edtxtCaption == null) {
        break missingId;
      }

      id = R.id.frmlyt_send;
      FrameLayout frmlytSend = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSend == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_images;
      Carousel recyclerviewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewImages == null) {
        break missingId;
      }

      id = R.id.rltlyt_crop_options;
      RelativeLayout rltlytCropOptions = ViewBindings.findChildViewById(rootView, id);
      if (rltlytCropOptions == null) {
        break missingId;
      }

      id = R.id.rltlyt_send;
      RelativeLayout rltlytSend = ViewBindings.findChildViewById(rootView, id);
      if (rltlytSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_receiver_name;
      BaseTextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new FragmentPhotoUploadBinding((LinearLayout) rootView, btnBack, btnCrop,
          btnCropCancel, btnCropConfirm, btnDelete, btnRotate, btnSend, cropImg, edtxtCaption,
          frmlytSend, progressbar, recyclerviewImages, rltlytCropOptions, rltlytSend, toolbar,
          txtReceiverName);
    }
    // Lookups run in a fixed order, so only the first absent view is reported: if btn_back and
    // btn_crop exist but btn_crop_cancel does not, id holds the btn_crop_cancel id and the message
    // ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
