/*
 * Declares the typed handle for the item_pager_selected layout. It exposes a container, a zoomable
 * PhotoView and a PlayerView as final fields, plus a bindable GalleryModel and a Boolean counter
 * flag. Instances come from the static inflate and bind methods, which delegate to ViewDataBinding
 * to build the concrete subclass that implements both setters.
 */
package com.bratera.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratera.gallery.R;
import com.bratera.gallery.model.GalleryModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;

@SuppressWarnings("unchecked")
public abstract class ItemPagerSelectedBinding extends ViewDataBinding {

  /**
   * Assigning this field directly schedules nothing; the subclass's setModel is what triggers the
   * views to refresh.
   */
  @Bindable
  protected GalleryModel mModel;

  @Bindable
  protected Boolean mShowCounter;

  @NonNull
  public final RelativeLayout galleryItemContainer;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final PlayerView videoView;

  /**
   * Takes the three views already found in the inflated hierarchy, in container, image, player
   * order.
   */
  protected ItemPagerSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout galleryItemContainer, PhotoView ivImage, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryItemContainer = galleryItemContainer;
    this.ivImage = ivImage;
    this.videoView = videoView;
  }

  public abstract void setModel(@Nullable GalleryModel model);

  @Nullable
  public GalleryModel getModel() {
    return mModel;
  }

  public abstract void setShowCounter(@Nullable Boolean showCounter);

  @Nullable
  public Boolean getShowCounter() {
    return mShowCounter;
  }

  /**
   * With attachToParent true the new root is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPagerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerSelectedBinding>inflateInternal(inflater, R.layout.item_pager_selected, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root to a container.
   */
  @NonNull
  public static ItemPagerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPagerSelectedBinding>inflateInternal(inflater, R.layout.item_pager_selected, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_pager_selected layout, because the layout id
   * passed on is fixed.
   */
  public static ItemPagerSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagerSelectedBinding)bind(component, view, R.layout.item_pager_selected);
  }
}
