/*
 * Ties the photo upload layout to typed references: inflate builds R.layout.activity_photo_upload,
 * bind looks up sixteen required child views by id under the LinearLayout root, and the private
 * constructor stores them in public final fields. Instances come only from inflate or bind.
 * Callers then reach the toolbar, crop controls, caption box, image carousel and send area through
 * the fields, and the whole tree through getRoot. An absent id stops binding with a
 * NullPointerException, so every field of a returned instance is non-null.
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

public final class ActivityPhotoUploadBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to LinearLayout, so the layout's root
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Typed as the Epoxy Carousel whatever its field name suggests, so the view with id
   * recyclerview_images must be a Carousel for bind's assignment to succeed.
   */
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
   * Private so that only bind creates instances, and bind passes each view only after checking
   * that it is non-null.
   */
  private ActivityPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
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

  /**
   * Returns the same view object that bind received, with no wrapping.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is returned unattached and its root gets no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams, always with attach
   * false, then adds the view itself when attachToParent is set. attachToParent true with a null
   * parent throws NullPointerException at addView. Binding happens after attaching, so a bind
   * failure leaves the view already inside parent.
   */
  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id and then breaks out of this block on null, so after an early
    // exit id names exactly the first missing view and later ids are never checked. For example,
    // if btn_crop and btn_send are both absent, only btn_crop is reported.
    missingId: {
      id = R.id.btn_back;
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

      // Reached only when all sixteen lookups have found their views.
      return new ActivityPhotoUploadBinding((LinearLayout) rootView, btnBack, btnCrop,
          btnCropCancel, btnCropConfirm, btnDelete, btnRotate, btnSend, cropImg, edtxtCaption,
          frmlytSend, progressbar, recyclerviewImages, rltlytCropOptions, rltlytSend, toolbar,
          txtReceiverName);
    }
    // Only reached after a break, so id always holds the failing id here. getResourceName gives
    // the qualified package:id/entry form, so a missing btn_crop_confirm yields a message ending
    // in its qualified name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
