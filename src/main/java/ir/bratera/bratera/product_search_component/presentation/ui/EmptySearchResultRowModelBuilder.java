/*
 * A chainable builder for EmptySearchResultRowModel_: every method sets one property (an id, a
 * bind or visibility listener, a span-size override, or the required EmptySearchResultUIModel) and
 * returns the builder so calls can follow one another. The EpoxyBuildScope annotation limits these
 * calls to the builder in scope when used from Kotlin building blocks.
 */
package ir.bratera.bratera.product_search_component.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ir.bratera.bratera.product_search_component.presentation.model.EmptySearchResultUIModel;

/**
 * A builder interface to ease building models in a chain.
 */
@EpoxyBuildScope
public interface EmptySearchResultRowModelBuilder {
  /**
   * The id overloads give the model its stable identity; equal ids across builds let Epoxy treat
   * rows as the same item.
   */
  EmptySearchResultRowModelBuilder id(long id);

  EmptySearchResultRowModelBuilder id(long id1, long id2);

  EmptySearchResultRowModelBuilder id(@Nullable CharSequence key);

  EmptySearchResultRowModelBuilder id(@Nullable CharSequence key1, long id2);

  EmptySearchResultRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EmptySearchResultRowModelBuilder id(@Nullable Number... ids);

  EmptySearchResultRowModelBuilder onBind(
      OnModelBoundListener<EmptySearchResultRowModel_, EmptySearchResultRow> listener);

  EmptySearchResultRowModelBuilder onUnbind(
      OnModelUnboundListener<EmptySearchResultRowModel_, EmptySearchResultRow> listener);

  EmptySearchResultRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptySearchResultRowModel_, EmptySearchResultRow> listener);

  EmptySearchResultRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptySearchResultRowModel_, EmptySearchResultRow> listener);

  EmptySearchResultRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The only content setter; it is marked NonNull, and the row cannot show an empty result without
   * this value.
   */
  EmptySearchResultRowModelBuilder uiModel(@NonNull EmptySearchResultUIModel uiModel);
}
