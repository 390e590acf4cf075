/*
 * Declares the typed handle for the item_pager_gallery layout. It exposes the inflated views as
 * final fields and holds two bindable variables, a GalleryModel and a Boolean counter flag. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, which
 * returns the concrete subclass that implements both setters and writes the values into the views.
 */
package com.bratera.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
public abstract class ItemPagerGalleryBinding extends ViewDataBinding {

  /**
   * Assigning this field directly marks nothing pending; setModel in the subclass is what
   * schedules the views to refresh.
   */
  @Bindable
  protected GalleryModel mModel;

  @Bindable
  protected Boolean mShowCounter;

  @NonNull
  public final RelativeLayout galleryItemContainer;

  @NonNull
  public final ImageView imgviewSelect;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final PlayerView videoView;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ItemPagerGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout galleryItemContainer, ImageView imgviewSelect, PhotoView ivImage,
      TextView tvCounter, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryItemContainer = galleryItemContainer;
    this.imgviewSelect = imgviewSelect;
    this.ivImage = ivImage;
    this.tvCounter = tvCounter;
    this.videoView = videoView;
  }

  /**
   * Implementations decide when the new model reaches the views; the getter below only returns the
   * stored value.
   */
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
   * parameters, and it may be null.
   */
  @NonNull
  public static ItemPagerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerGalleryBinding>inflateInternal(inflater, R.layout.item_pager_gallery, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until a caller adds it
   * to a container.
   */
  @NonNull
  public static ItemPagerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPagerGalleryBinding>inflateInternal(inflater, R.layout.item_pager_gallery, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_pager_gallery layout, because the layout id
   * passed on is fixed.
   */
  public static ItemPagerGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagerGalleryBinding)bind(component, view, R.layout.item_pager_gallery);
  }
}
