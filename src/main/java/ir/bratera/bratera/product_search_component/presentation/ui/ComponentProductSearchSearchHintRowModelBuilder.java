/*
 * Chainable builder for the search hint row's Epoxy model: every method returns the builder, so
 * ids, span size, the SearchHintUIModel and the bind, unbind and visibility listeners can be set
 * in a single expression. The listener parameters are typed with
 * ComponentProductSearchSearchHintRowModel_ and ComponentProductSearchSearchHintRow, so callbacks
 * receive the concrete model and view types rather than generic ones.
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

import ir.bratera.bratera.product_search_component.presentation.model.SearchHintUIModel;

/**
 * A builder interface to ensure all methods in the model are properly chained
 */
@EpoxyBuildScope
public interface ComponentProductSearchSearchHintRowModelBuilder {

  /**
   * The id overloads give different ways to build one stable id from numbers, strings or a mix of
   * the two.
   */
  ComponentProductSearchSearchHintRowModelBuilder id(long id);

  ComponentProductSearchSearchHintRowModelBuilder id(long id1, long id2);

  ComponentProductSearchSearchHintRowModelBuilder id(@Nullable CharSequence key);

  ComponentProductSearchSearchHintRowModelBuilder id(@Nullable CharSequence key1, long id1);

  ComponentProductSearchSearchHintRowModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  ComponentProductSearchSearchHintRowModelBuilder id(@Nullable Number... ids);

  ComponentProductSearchSearchHintRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a non-null SearchHintUIModel, which holds the data the hint row shows.
   */
  ComponentProductSearchSearchHintRowModelBuilder uiModel(@NonNull SearchHintUIModel uiModel);

  /**
   * Fires when a ComponentProductSearchSearchHintRow is bound to this model.
   */
  ComponentProductSearchSearchHintRowModelBuilder onBind(
      OnModelBoundListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> listener);

  ComponentProductSearchSearchHintRowModelBuilder onUnbind(
      OnModelUnboundListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> listener);

  ComponentProductSearchSearchHintRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> listener);

  ComponentProductSearchSearchHintRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> listener);
}
