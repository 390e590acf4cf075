/*
 * Declares the chained setters for a loading row: ids in six overloads, the bind, unbind and
 * visibility listeners, and a span-size callback. Each returns the builder, so the calls can be
 * joined in one expression. The listener types are tied to ReviewProductListLoadingRowModel_ and
 * ReviewProductListLoadingRow, so a callback receives that model and view. There is no content
 * attribute to set here.
 */
package com.bratera.chat.review.presentation.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ReviewProductListLoadingRowModelBuilder {
  ReviewProductListLoadingRowModelBuilder id(long id);

  ReviewProductListLoadingRowModelBuilder id(long id, long id2);

  ReviewProductListLoadingRowModelBuilder id(@Nullable CharSequence key);

  ReviewProductListLoadingRowModelBuilder id(@Nullable CharSequence key, long id2);

  /**
   * Several keys are merged into one id for this row.
   */
  ReviewProductListLoadingRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Accepts any number of numeric keys, combined into one id.
   */
  ReviewProductListLoadingRowModelBuilder id(@Nullable Number... keys);

  ReviewProductListLoadingRowModelBuilder onBind(
      OnModelBoundListener<ReviewProductListLoadingRowModel_, ReviewProductListLoadingRow> listener);

  ReviewProductListLoadingRowModelBuilder onUnbind(
      OnModelUnboundListener<ReviewProductListLoadingRowModel_, ReviewProductListLoadingRow> listener);

  ReviewProductListLoadingRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewProductListLoadingRowModel_, ReviewProductListLoadingRow> listener);

  ReviewProductListLoadingRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewProductListLoadingRowModel_, ReviewProductListLoadingRow> listener);

  /**
   * A null callback is accepted, which leaves the span size to the model.
   */
  ReviewProductListLoadingRowModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
