/*
 * Declares the chainable setter contract for the row shown when a product search has nothing to
 * list: every method returns the builder itself so settings chain in one expression. It carries an
 * EmptyListUIModel for the row's content and has no click callback, unlike the product row's
 * builder.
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

import ir.bratera.bratera.product_search_component.presentation.model.EmptyListUIModel;

/**
 * A builder interface for creating {@link ComponentProductSearchEmptyListRowModel_}.
 */
@EpoxyBuildScope
public interface ComponentProductSearchEmptyListRowModelBuilder {

  /**
   * Stores the content the empty-list row displays; the parameter is annotated as non-null.
   */
  ComponentProductSearchEmptyListRowModelBuilder uiModel(@NonNull EmptyListUIModel uiModel);

  /**
   * The four lifecycle setters accept callbacks that receive the row's model and view on bind,
   * unbind and visibility changes.
   */
  ComponentProductSearchEmptyListRowModelBuilder onBind(
      OnModelBoundListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> listener);

  ComponentProductSearchEmptyListRowModelBuilder onUnbind(
      OnModelUnboundListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> listener);

  ComponentProductSearchEmptyListRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> listener);

  ComponentProductSearchEmptyListRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> listener);

  /**
   * Each id overload sets the stable identity Epoxy uses to match this row between builds.
   */
  ComponentProductSearchEmptyListRowModelBuilder id(long id);

  ComponentProductSearchEmptyListRowModelBuilder id(@Nullable Number... ids);

  ComponentProductSearchEmptyListRowModelBuilder id(long id1, long id2);

  ComponentProductSearchEmptyListRowModelBuilder id(@Nullable CharSequence key);

  ComponentProductSearchEmptyListRowModelBuilder id(@Nullable CharSequence key,
      long id);

  ComponentProductSearchEmptyListRowModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  /**
   * A non-null callback decides the row's grid span per position.
   */
  ComponentProductSearchEmptyListRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
