/*
 * Declares the chained setters used to describe one error row: each call returns the builder, so
 * ids, lifecycle and visibility listeners, the required ErrorMessageUIModel, an optional
 * no-argument callback and a span-size callback can be set in one expression.
 * ReviewProductListErrorRowModel_ implements every method here and narrows each return type to
 * itself, so its own getters stay reachable after chaining.
 */
package com.bratera.chat.review.presentation.ui;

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

@EpoxyBuildScope
public interface ReviewProductListErrorRowModelBuilder {
  ReviewProductListErrorRowModelBuilder id(long id);

  ReviewProductListErrorRowModelBuilder id(long id, long id2);

  ReviewProductListErrorRowModelBuilder id(@Nullable CharSequence key);

  ReviewProductListErrorRowModelBuilder id(@Nullable CharSequence key, long id2);

  /**
   * Several keys are combined into one id; the implementation hands them to the base id(key,
   * keys).
   */
  ReviewProductListErrorRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ReviewProductListErrorRowModelBuilder id(@Nullable Number... keys);

  ReviewProductListErrorRowModelBuilder onBind(
      OnModelBoundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener);

  ReviewProductListErrorRowModelBuilder onUnbind(
      OnModelUnboundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener);

  ReviewProductListErrorRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener);

  ReviewProductListErrorRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener);

  /**
   * The only required attribute: the implementation throws IllegalArgumentException on null, and
   * addTo fails if this was never called.
   */
  ReviewProductListErrorRowModelBuilder uiModel(@NonNull ErrorMessageUIModel uiModel);

  /**
   * Null detaches the callback; the model compares this value only by whether it is set.
   */
  ReviewProductListErrorRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener);

  ReviewProductListErrorRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
