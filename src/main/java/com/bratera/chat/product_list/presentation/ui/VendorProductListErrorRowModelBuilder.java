package com.bratera.chat.product_list.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} builder for creating {@link VendorProductListErrorRow} views
 * with a declarative API.
 */
@EpoxyBuildScope
public interface VendorProductListErrorRowModelBuilder {

  /**
   * Each id overload returns this builder so calls can be chained; which overload is used only
   * changes how the id is formed, not what the row shows.
   */
  VendorProductListErrorRowModelBuilder id(long id);

  VendorProductListErrorRowModelBuilder id(long id1, long id2);

  VendorProductListErrorRowModelBuilder id(@Nullable CharSequence key);

  VendorProductListErrorRowModelBuilder id(@Nullable CharSequence key, long id);

  VendorProductListErrorRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  VendorProductListErrorRowModelBuilder id(@Nullable Number... ids);

  /**
   * @param listener A listener that will be called when the model is bound to a view.
   */
  VendorProductListErrorRowModelBuilder onBind(
      OnModelBoundListener<VendorProductListErrorRowModel_, VendorProductListErrorRow> listener
  );

  /**
   * @param listener A listener that will be called when the model is unbound from a view.
   */
  VendorProductListErrorRowModelBuilder onUnbind(
      OnModelUnboundListener<VendorProductListErrorRowModel_, VendorProductListErrorRow> listener
  );

  /**
   * @param listener A listener that will be called when the view this model is bound to has a
   * visibility state change.
   */
  VendorProductListErrorRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorProductListErrorRowModel_, VendorProductListErrorRow> listener
  );

  /**
   * @param listener A listener that will be called when the view this model is bound to has a
   * visibility change.
   */
  VendorProductListErrorRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorProductListErrorRowModel_, VendorProductListErrorRow> listener
  );

  /**
   * Without an override, the model's getSpanSize gives the row every column of a grid.
   */
  VendorProductListErrorRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Required: addTo throws IllegalStateException if this was never called, and passing null throws
   * IllegalArgumentException.
   */
  VendorProductListErrorRowModelBuilder uiModel(@NonNull ErrorMessageUIModel uiModel);

  /**
   * May be null. Only whether it is null takes part in equality, so swapping one non-null callback
   * for another does not count as a change.
   */
  VendorProductListErrorRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener);

}
