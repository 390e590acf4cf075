/*
 * Declares the typed handle for the item_recycler_gallery layout. It exposes a container, four
 * ImageViews and a counter TextView as final fields, plus a bindable GalleryModel and a Boolean
 * counter flag. The static inflate and bind methods delegate to ViewDataBinding, which builds the
 * concrete subclass that implements both setters and pushes values into the views. Unlike the
 * pager layouts, this one has no PhotoView or PlayerView.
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

@SuppressWarnings("unchecked")
public abstract class ItemRecyclerGalleryBinding extends ViewDataBinding {

  /**
   * Assigning this field directly refreshes nothing; the subclass's setModel is meant to be the
   * path that schedules the views to update.
   */
  @Bindable
  protected GalleryModel mModel;

  /**
   * Boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowCounter;

  @NonNull
  public final RelativeLayout galleryItemContainer;

  @NonNull
  public final ImageView imgviewPreview;

  @NonNull
  public final ImageView imgviewSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvCounter;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemRecyclerGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout galleryItemContainer, ImageView imgviewPreview, ImageView imgviewSelect,
      ImageView ivImage, ImageView ivVideo, TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryItemContainer = galleryItemContainer;
    this.imgviewPreview = imgviewPreview;
    this.imgviewSelect = imgviewSelect;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvCounter = tvCounter;
  }

  /**
   * Implementations decide when a new model reaches the views; getModel just returns what was
   * stored.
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
  public static ItemRecyclerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGalleryBinding>inflateInternal(inflater, R.layout.item_recycler_gallery, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until a caller such as
   * an adapter adds it.
   */
  @NonNull
  public static ItemRecyclerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGalleryBinding>inflateInternal(inflater, R.layout.item_recycler_gallery, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_recycler_gallery layout, because the layout id
   * passed on is fixed.
   */
  public static ItemRecyclerGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed item_recycler_gallery id, so the cast to this type matches that layout.
   */
  @Deprecated
  public static ItemRecyclerGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerGalleryBinding)bind(component, view, R.layout.item_recycler_gallery);
  }
}
