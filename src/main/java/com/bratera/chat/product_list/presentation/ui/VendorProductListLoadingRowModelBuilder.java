package com.bratera.chat.product_list.presentation.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} builder for creating {@link VendorProductListLoadingRow} views
 * with a declarative API.
 */
@EpoxyBuildScope
public interface VendorProductListLoadingRowModelBuilder {

  /**
   * Each id overload returns this builder so calls chain. This interface declares no content
   * setters, so apart from an id only listeners and span size can be set.
   */
  VendorProductListLoadingRowModelBuilder id(long id);

  VendorProductListLoadingRowModelBuilder id(long id1, long id2);

  VendorProductListLoadingRowModelBuilder id(@Nullable CharSequence key);

  VendorProductListLoadingRowModelBuilder id(@Nullable CharSequence key, long id);

  VendorProductListLoadingRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  VendorProductListLoadingRowModelBuilder id(@Nullable Number... ids);

  /**
   * @param listener A listener that will be called when the model is bound to a view.
   */
  VendorProductListLoadingRowModelBuilder onBind(
      OnModelBoundListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> listener
  );

  /**
   * @param listener A listener that will be called when the model is unbound from a view.
   */
  VendorProductListLoadingRowModelBuilder onUnbind(
      OnModelUnboundListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> listener
  );

  /**
   * @param listener A listener that will be called when the view this model is bound to has a
   * visibility state change.
   */
  VendorProductListLoadingRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> listener
  );

  /**
   * @param listener A listener that will be called when the view this model is bound to has a
   * visibility change.
   */
  VendorProductListLoadingRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> listener
  );

  /**
   * Accepts null. A callback lets the loading row's span in a grid be chosen per position and per
   * total span count.
   */
  VendorProductListLoadingRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

}
