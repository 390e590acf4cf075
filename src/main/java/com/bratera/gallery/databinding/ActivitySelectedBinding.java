/*
 * Declares the three views and the view-model slot of the activity_selected layout, plus static
 * ways to obtain a binding, either by inflating that layout or by wrapping an already inflated
 * view. A subclass supplies setViewModel and the work of keeping the views up to date.
 */
package com.bratera.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bratera.gallery.R;
import com.bratera.gallery.view.selected.SelectedViewModel;

public abstract class ActivitySelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGalleryOk;

  @NonNull
  public final ImageView imgviewBack;

  @NonNull
  public final ViewPager2 viewPagerActivityLanguage;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel; null until set.
   */
  @Bindable
  protected SelectedViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivitySelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGalleryOk, ImageView imgviewBack, ViewPager2 viewPagerActivityLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGalleryOk = btnGalleryOk;
    this.imgviewBack = imgviewBack;
    this.viewPagerActivityLanguage = viewPagerActivityLanguage;
  }

  public abstract void setViewModel(@Nullable SelectedViewModel viewModel);

  @Nullable
  public SelectedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ActivitySelectedBinding>inflateInternal(inflater, R.layout.activity_selected, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivitySelectedBinding>inflateInternal(inflater, R.layout.activity_selected, null, false, component);
  }

  public static ActivitySelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_selected.
    return (ActivitySelectedBinding)bind(component, view, R.layout.activity_selected);
  }
}
