/*
 * Abstract binding for the activity_custom_camera_ui layout. It holds final references to the
 * texture preview view, the capture, flash, switch, done and retry image views and their
 * containers, plus a bindable CameraViewModel. The protected constructor assigns the views once.
 * The view model is read through getViewModel and set through a subclass's setViewModel. Static
 * inflate and bind methods end in inflateInternal or the mapper, using this layout's id.
 */
package com.bratera.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratera.gallery.R;
import com.bratera.gallery.cameraCore.AutoFitTextureView;
import com.bratera.gallery.view.cameraActivity.CameraViewModel;

public abstract class ActivityCustomCameraUiBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextureView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraFlashAuto;

  @NonNull
  public final ImageView ivCameraFlashOff;

  @NonNull
  public final ImageView ivCameraFlashOn;

  @NonNull
  public final ImageView ivCaptureImage;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivImageCaptured;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final RelativeLayout layoutCapture;

  @NonNull
  public final LinearLayout layoutDoneRetry;

  @NonNull
  public final RelativeLayout layoutFlash;

  /**
   * Protected so the implementing subclass can write it in setViewModel. No constructor assigns
   * it, so it stays null until a view model is set.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * Takes all fourteen views in parameter order. A subclass must pass them in exactly this order:
   * most are ImageViews, so swapping two would still compile but wire the wrong view.
   */
  protected ActivityCustomCameraUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFitTextureView cameraView, ImageView ivBack,
      ImageView ivCameraFlashAuto, ImageView ivCameraFlashOff, ImageView ivCameraFlashOn,
      ImageView ivCaptureImage, ImageView ivDone, ImageView ivImageCaptured, ImageView ivRetry,
      ImageView ivSwitchCamera, RelativeLayout layoutActionBar, RelativeLayout layoutCapture,
      LinearLayout layoutDoneRetry, RelativeLayout layoutFlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivCameraFlashAuto = ivCameraFlashAuto;
    this.ivCameraFlashOff = ivCameraFlashOff;
    this.ivCameraFlashOn = ivCameraFlashOn;
    this.ivCaptureImage = ivCaptureImage;
    this.ivDone = ivDone;
    this.ivImageCaptured = ivImageCaptured;
    this.ivRetry = ivRetry;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutActionBar = layoutActionBar;
    this.layoutCapture = layoutCapture;
    this.layoutDoneRetry = layoutDoneRetry;
    this.layoutFlash = layoutFlash;
  }

  /**
   * Returns the stored field only; it neither builds nor fetches a view model.
   */
  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the implementing class. Callers set the view model here, since the field is protected.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomCameraUiBinding>inflateInternal(inflater, R.layout.activity_custom_camera_ui, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, passing a null root and false for attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomCameraUiBinding>inflateInternal(inflater, R.layout.activity_custom_camera_ui, null, false, component);
  }

  public static ActivityCustomCameraUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through ViewDataBinding.bind with this layout's id. The mapper throws unless the view's
   * tag is "layout/activity_custom_camera_ui_0", which is what makes the cast hold.
   */
  @Deprecated
  public static ActivityCustomCameraUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomCameraUiBinding)bind(component, view, R.layout.activity_custom_camera_ui);
  }
}
