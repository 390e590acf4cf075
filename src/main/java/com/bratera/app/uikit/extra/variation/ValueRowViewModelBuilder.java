/*
 * Declares the chainable setters for a ValueRowView list model. They cover id overloads, four
 * lifecycle listener hooks, a span override, a required PropertyValue and an optional callback
 * that receives a PropertyValue. Every method returns the builder, so calls can be chained.
 */
package com.bratera.app.uikit.extra.variation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A interface that generated for the {@link ValueRowView} to allow setting properties
 * of models in a builder pattern.
 */
@EpoxyBuildScope
public interface ValueRowViewModelBuilder {

  /**
   * The id overloads give the model an identity from numbers or strings, which Epoxy uses to match
   * rows across rebuilds.
   */
  ValueRowViewModelBuilder id(long id);

  ValueRowViewModelBuilder id(long id1, long id2);

  ValueRowViewModelBuilder id(@Nullable CharSequence key);

  ValueRowViewModelBuilder id(@Nullable CharSequence key, long id2);

  ValueRowViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ValueRowViewModelBuilder id(@Nullable Number... ids);

  /**
   * The bind and unbind hooks get the concrete model and view types, so no cast is needed.
   */
  ValueRowViewModelBuilder onBind(
      OnModelBoundListener<ValueRowViewModel_, ValueRowView> listener);

  ValueRowViewModelBuilder onUnbind(
      OnModelUnboundListener<ValueRowViewModel_, ValueRowView> listener);

  ValueRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ValueRowViewModel_, ValueRowView> listener);

  ValueRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ValueRowViewModel_, ValueRowView> listener);

  /**
   * The callback decides how many grid columns this row spans, and null keeps the model's default.
   */
  ValueRowViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param uiModel Mandatory field
   */
  ValueRowViewModelBuilder uiModel(@NonNull VariationUIModel.PropertyValue uiModel);

  /**
   * @param rowListener Nullable field
   */
  ValueRowViewModelBuilder rowListener(
      @Nullable Function1<? super VariationUIModel.PropertyValue, Unit> rowListener);
}
