/*
 * Carries the four views of one album row together with the AlbumModel they show. The static
 * inflate and bind factories build an instance from the recycler_bottom_sheet_album_item layout
 * through ViewDataBinding. setModel is left abstract: the subclass stores the value in mModel and
 * schedules the pass that writes it into the views.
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
import com.bratera.gallery.model.AlbumModel;

/**
 * Holds the views of recycler_bottom_sheet_album_item, one row of the album list, and its model
 * variable.
 */
public abstract class RecyclerBottomSheetAlbumItemBinding extends ViewDataBinding {

  @Bindable
  protected AlbumModel mModel;

  @NonNull
  public final RelativeLayout albumItemContainer;

  @NonNull
  public final ImageView ivAlbumImage;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * The subclass supplies the four views it found in the inflated layout; _localFieldCount is the
   * number of observable fields the binding watches, which the subclass passes as 0.
   */
  protected RecyclerBottomSheetAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout albumItemContainer, ImageView ivAlbumImage,
      TextView tvAlbumCount, TextView tvAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumItemContainer = albumItemContainer;
    this.ivAlbumImage = ivAlbumImage;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumName = tvAlbumName;
  }

  public abstract void setModel(@Nullable AlbumModel model);

  @Nullable
  public AlbumModel getModel() {
    return mModel;
  }

  @NonNull
  public static RecyclerBottomSheetAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBottomSheetAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into root under the usual LayoutInflater rule for
    // attachToParent and returns the binding made for the new view tree.
    return ViewDataBinding.<RecyclerBottomSheetAlbumItemBinding>inflateInternal(inflater, R.layout.recycler_bottom_sheet_album_item, root, attachToParent, component);
  }

  @NonNull
  public static RecyclerBottomSheetAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBottomSheetAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and any layout params a parent would
    // supply are not applied.
    return ViewDataBinding.<RecyclerBottomSheetAlbumItemBinding>inflateInternal(inflater, R.layout.recycler_bottom_sheet_album_item, null, false, component);
  }

  public static RecyclerBottomSheetAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBottomSheetAlbumItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from recycler_bottom_sheet_album_item; a view
    // from another layout yields no binding of this type.
    return (RecyclerBottomSheetAlbumItemBinding)bind(component, view, R.layout.recycler_bottom_sheet_album_item);
  }
}
