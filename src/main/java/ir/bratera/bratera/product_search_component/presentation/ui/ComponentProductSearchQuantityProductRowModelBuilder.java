/*
 * Declares the chained setter contract for a quantity product row in an Epoxy list. Callers give
 * ids for diffing, a required Quantity value, four optional callbacks typed on Quantity, lifecycle
 * hooks and a span override. Every method returns the builder, so a row is configured in one
 * chain. The hooks take the concrete row model and view types, so a listener gets both without
 * casting.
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

@EpoxyBuildScope
public interface ComponentProductSearchQuantityProductRowModelBuilder {
  /**
   * @param id The stable id that helps each model with diffing
   */
  ComponentProductSearchQuantityProductRowModelBuilder id(long id);

  /**
   * Forms one id from two longs, for rows keyed by a pair of numbers.
   */
  ComponentProductSearchQuantityProductRowModelBuilder id(long id1, long id2);

  /**
   * @param key The key that helps each model with diffing
   */
  ComponentProductSearchQuantityProductRowModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key The key that helps each model with diffing
   */
  ComponentProductSearchQuantityProductRowModelBuilder id(@Nullable CharSequence key,
      long id);

  /**
   * @param _epoxyIdHashCodes The keys that help each model with diffing
   */
  ComponentProductSearchQuantityProductRowModelBuilder id(@Nullable Number... _epoxyIdHashCodes);

  /**
   * @param id The unique id for this model
   */
  ComponentProductSearchQuantityProductRowModelBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... idKeys);

  /**
   * The row's displayed value, marked non-null and so expected on every row.
   */
  ComponentProductSearchQuantityProductRowModelBuilder uiModel(
      @NonNull ComponentProductSearchProductUIModel.Quantity uiModel);

  /**
   * Each of the four callbacks is optional and takes a Quantity; passing null leaves that action
   * without a handler.
   */
  ComponentProductSearchQuantityProductRowModelBuilder selectListener(
      @org.jetbrains.annotations.Nullable Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> selectListener);

  ComponentProductSearchQuantityProductRowModelBuilder removeListener(
      @org.jetbrains.annotations.Nullable Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> removeListener);

  ComponentProductSearchQuantityProductRowModelBuilder plusListener(
      @org.jetbrains.annotations.Nullable Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> plusListener);

  ComponentProductSearchQuantityProductRowModelBuilder minusListener(
      @org.jetbrains.annotations.Nullable Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> minusListener);

  /**
   * Runs after the row is bound to a view and receives the model and the row view.
   */
  ComponentProductSearchQuantityProductRowModelBuilder onBind(
      OnModelBoundListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> listener);

  /**
   * Runs when the row is unbound from its view, for releasing what onBind set up.
   */
  ComponentProductSearchQuantityProductRowModelBuilder onUnbind(
      OnModelUnboundListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> listener);

  /**
   * The next two hooks report visibility changes for the row's view.
   */
  ComponentProductSearchQuantityProductRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> listener);

  ComponentProductSearchQuantityProductRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> listener);

  /**
   * Set an override for {@link EpoxyModel#getSpanSize(int, int, int)}.
   */
  ComponentProductSearchQuantityProductRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
