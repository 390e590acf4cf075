/*
 * Gives typed access to the views of the bottom_sheet_gallery layout, together with a
 * GalleryViewModel variable. The static bind and inflate helpers pass that layout id to the data
 * binding base class, which creates the concrete binding and returns it cast to this type. The
 * constructor stores fourteen views in final fields that callers use directly. setViewModel is
 * left to a subclass, and getViewModel reads the protected mViewModel field that such a subclass
 * can write.
 */
package com.bratera.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratera.gallery.R;
import com.bratera.gallery.view.galleryActivity.GalleryViewModel;

public abstract class BottomSheetGalleryBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView btnCameraphotoapost;

  @NonNull
  public final ImageView btnCameravideopost;

  @NonNull
  public final Button btnGalleryOk;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final ImageView imgviewBackGalleryActivity;

  @NonNull
  public final LinearLayout layoutBtnsFromcameraPostContainer;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutGrid;

  @NonNull
  public final RecyclerView rcGallery;

  @NonNull
  public final TextView tvFoldersDropDown;

  @NonNull
  public final TextView txtImageNumber;

  @NonNull
  public final TextView txtVideoNumber;

  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * Receives the views already cast by a subclass in layout order and assigns each field once; the
   * fields stay fixed for the binding's lifetime.
   */
  protected BottomSheetGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, RelativeLayout bottomBar, ImageView btnCameraphotoapost,
      ImageView btnCameravideopost, Button btnGalleryOk, ImageView imgNoMedia,
      ImageView imgviewBackGalleryActivity, LinearLayout layoutBtnsFromcameraPostContainer,
      LinearLayout layoutContainer, RelativeLayout layoutGrid, RecyclerView rcGallery,
      TextView tvFoldersDropDown, TextView txtImageNumber, TextView txtVideoNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottomBar = bottomBar;
    this.btnCameraphotoapost = btnCameraphotoapost;
    this.btnCameravideopost = btnCameravideopost;
    this.btnGalleryOk = btnGalleryOk;
    this.imgNoMedia = imgNoMedia;
    this.imgviewBackGalleryActivity = imgviewBackGalleryActivity;
    this.layoutBtnsFromcameraPostContainer = layoutBtnsFromcameraPostContainer;
    this.layoutContainer = layoutContainer;
    this.layoutGrid = layoutGrid;
    this.rcGallery = rcGallery;
    this.tvFoldersDropDown = tvFoldersDropDown;
    this.txtImageNumber = txtImageNumber;
    this.txtVideoNumber = txtVideoNumber;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and when views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    // Returns whatever was last stored, or null before any model is set.
    return mViewModel;
  }

  public static BottomSheetGalleryBinding bind(@NonNull View view) {
    // Uses the default binding component; view must be the root of an inflated
    // bottom_sheet_gallery layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base class builds the binding class registered for
    // R.layout.bottom_sheet_gallery.
    return (BottomSheetGalleryBinding)bind(component, view, R.layout.bottom_sheet_gallery);
  }

  @Deprecated
  @NonNull
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return (BottomSheetGalleryBinding)inflateInternal(inflater, R.layout.bottom_sheet_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached and gets no parent layout
    // params.
    return (BottomSheetGalleryBinding)inflateInternal(inflater, R.layout.bottom_sheet_gallery, null, false, component);
  }
}
