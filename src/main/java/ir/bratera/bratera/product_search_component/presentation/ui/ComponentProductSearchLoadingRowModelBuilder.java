/*
 * Declares the chainable setters that a caller uses to build a loading row model. Each one returns
 * the builder, so calls can be chained. The id overloads take one long, two longs, a string key
 * with or without extra keys or a number, or several numbers. The four listener setters are typed
 * to ComponentProductSearchLoadingRowModel_ and ComponentProductSearchLoadingRow, and the span
 * callback may be null. The interface has no setter that carries row data.
 */
package ir.bratera.bratera.product_search_component.presentation.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's build-scope annotation.
 */
@EpoxyBuildScope
public interface ComponentProductSearchLoadingRowModelBuilder {
  ComponentProductSearchLoadingRowModelBuilder id(long id);

  ComponentProductSearchLoadingRowModelBuilder id(long id1, long id2);

  ComponentProductSearchLoadingRowModelBuilder id(@Nullable CharSequence key);

  ComponentProductSearchLoadingRowModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ComponentProductSearchLoadingRowModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes several numbers and may be called with none.
   */
  ComponentProductSearchLoadingRowModelBuilder id(@Nullable Number... ids);

  ComponentProductSearchLoadingRowModelBuilder onBind(
      OnModelBoundListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> listener);

  ComponentProductSearchLoadingRowModelBuilder onUnbind(
      OnModelUnboundListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> listener);

  ComponentProductSearchLoadingRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> listener);

  ComponentProductSearchLoadingRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> listener);

  /**
   * Lets the caller give a span callback in place of the model's own span size, or pass null.
   */
  ComponentProductSearchLoadingRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
