/*
 * Gives typed access to the views of the bottom_sheet_album_recycler layout. The static bind and
 * inflate helpers pass that layout id to the data binding base class, which builds the concrete
 * binding and returns it cast to this type. The constructor fills the five final view fields once,
 * and callers then reach the views through those fields.
 */
package com.bratera.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratera.gallery.R;

public abstract class BottomSheetAlbumRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCloseBottomSheet;

  @NonNull
  public final LinearLayout layoutInternal;

  @NonNull
  public final View lineBottomSheetItem;

  @NonNull
  public final RecyclerView rcBottomSheet;

  @NonNull
  public final TextView tvLabelBottomSheet;

  /**
   * Stores the views that a subclass has already looked up, unchanged; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected BottomSheetAlbumRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseBottomSheet, LinearLayout layoutInternal, View lineBottomSheetItem,
      RecyclerView rcBottomSheet, TextView tvLabelBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.layoutInternal = layoutInternal;
    this.lineBottomSheetItem = lineBottomSheetItem;
    this.rcBottomSheet = rcBottomSheet;
    this.tvLabelBottomSheet = tvLabelBottomSheet;
  }

  public static BottomSheetAlbumRecyclerBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAlbumRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind builds the binding for the given layout id, and the cast relies on view
    // having been inflated from bottom_sheet_album_recycler.
    return (BottomSheetAlbumRecyclerBinding)bind(component, view, R.layout.bottom_sheet_album_recycler);
  }

  @Deprecated
  @NonNull
  public static BottomSheetAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the new
    // view is returned detached.
    return (BottomSheetAlbumRecyclerBinding)inflateInternal(inflater, R.layout.bottom_sheet_album_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and gets no parent layout
    // params.
    return (BottomSheetAlbumRecyclerBinding)inflateInternal(inflater, R.layout.bottom_sheet_album_recycler, null, false, component);
  }
}
