/*
 * Abstract binding for the activity_base_gallery layout, exposing five of its views as final
 * fields and offering static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. bind goes through the registered mapper,
 * which checks the root tag before it creates the implementation.
 */
package com.bratera.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratera.gallery.R;

public abstract class ActivityBaseGalleryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseFragment;

  @NonNull
  public final ImageView ivbackActionBar;

  @NonNull
  public final RelativeLayout layoutContainerActionBar;

  @NonNull
  public final LinearLayout layoutContainerBaseActivity;

  @NonNull
  public final TextView tvTitleCustomActionBar;

  /**
   * Stores the view references passed in by the implementing subclass. The local field count goes
   * to ViewDataBinding unchanged.
   */
  protected ActivityBaseGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseFragment, ImageView ivbackActionBar, RelativeLayout layoutContainerActionBar,
      LinearLayout layoutContainerBaseActivity, TextView tvTitleCustomActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFragment = baseFragment;
    this.ivbackActionBar = ivbackActionBar;
    this.layoutContainerActionBar = layoutContainerActionBar;
    this.layoutContainerBaseActivity = layoutContainerBaseActivity;
    this.tvTitleCustomActionBar = tvTitleCustomActionBar;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which is null unless one has
   * been set.
   */
  @NonNull
  public static ActivityBaseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseGalleryBinding>inflateInternal(inflater, R.layout.activity_base_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseGalleryBinding>inflateInternal(inflater, R.layout.activity_base_gallery, null, false, component);
  }

  public static ActivityBaseGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the mapper returns this layout's binding. If the view's tag is not
   * "layout/activity_base_gallery_0", the mapper throws instead.
   */
  @Deprecated
  public static ActivityBaseGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseGalleryBinding)bind(component, view, R.layout.activity_base_gallery);
  }
}
