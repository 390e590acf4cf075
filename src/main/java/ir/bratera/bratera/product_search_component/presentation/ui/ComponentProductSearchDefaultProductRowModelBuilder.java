/*
 * Declares the chainable setter contract for a product-search result row, where every method
 * returns the builder itself so several settings fit in one expression.
 * ComponentProductSearchDefaultProductRowModel_ implements it, so these calls store the row's
 * product data, its click callback, its lifecycle callbacks, its identity and its grid span on
 * that model before it is added to a controller.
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

import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link ComponentProductSearchDefaultProductRowModel_}.
 * <p>
 * The {@code uiModel} attribute is required.
 */
@EpoxyBuildScope
public interface ComponentProductSearchDefaultProductRowModelBuilder {

  ComponentProductSearchDefaultProductRowModelBuilder uiModel(
      @NonNull ComponentProductSearchProductUIModel.Default uiModel);

  /**
   * The callback takes the row's Default product model and returns Unit; null is accepted and
   * leaves the row without a callback.
   */
  ComponentProductSearchDefaultProductRowModelBuilder listener(
      @org.jetbrains.annotations.Nullable Function1<? super ComponentProductSearchProductUIModel.Default, Unit> listener);

  ComponentProductSearchDefaultProductRowModelBuilder onBind(
      OnModelBoundListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> listener);

  ComponentProductSearchDefaultProductRowModelBuilder onUnbind(
      OnModelUnboundListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> listener);

  ComponentProductSearchDefaultProductRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> listener);

  ComponentProductSearchDefaultProductRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> listener);

  /**
   * Each id overload sets the stable identity Epoxy uses to match rows between builds, so choose
   * the form that fits the data, for example a text key plus a numeric id.
   */
  ComponentProductSearchDefaultProductRowModelBuilder id(long id);

  ComponentProductSearchDefaultProductRowModelBuilder id(
      @Nullable Number... ids);

  ComponentProductSearchDefaultProductRowModelBuilder id(long id1, long id2);

  ComponentProductSearchDefaultProductRowModelBuilder id(
      @Nullable CharSequence key);

  ComponentProductSearchDefaultProductRowModelBuilder id(
      @Nullable CharSequence key, long id);

  ComponentProductSearchDefaultProductRowModelBuilder id(
      @Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * A non-null callback lets the span be decided per position instead of the full width that
   * getSpanSize returns.
   */
  ComponentProductSearchDefaultProductRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
