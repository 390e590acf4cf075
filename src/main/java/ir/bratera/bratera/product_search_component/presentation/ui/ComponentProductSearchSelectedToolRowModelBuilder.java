/*
 * Sets out the chained setters for a selected-tool row model. Every method returns the builder, so
 * calls can be chained. The @EpoxyBuildScope marker limits these calls to the builder in scope,
 * which keeps nested build blocks from calling an outer builder. The methods cover ids, bound,
 * unbound and visibility listeners, a span-size override, a required SelectedToolUIModel and an
 * optional listener function.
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

import ir.bratera.bratera.product_search_component.presentation.model.SelectedToolUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ComponentProductSearchSelectedToolRowModelBuilder {

  /**
   * These id overloads form the model's id from one or two longs, from strings, from a string plus
   * a long, or from several numbers.
   */
  ComponentProductSearchSelectedToolRowModelBuilder id(long id);

  ComponentProductSearchSelectedToolRowModelBuilder id(long id1, long id2);

  ComponentProductSearchSelectedToolRowModelBuilder id(@Nullable CharSequence key);

  ComponentProductSearchSelectedToolRowModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  ComponentProductSearchSelectedToolRowModelBuilder id(@Nullable CharSequence key, long id);

  ComponentProductSearchSelectedToolRowModelBuilder id(@Nullable Number... ids);

  ComponentProductSearchSelectedToolRowModelBuilder onBind(
      OnModelBoundListener<ComponentProductSearchSelectedToolRowModel_, ComponentProductSearchSelectedToolRow> onModelBoundListener);

  ComponentProductSearchSelectedToolRowModelBuilder onUnbind(
      OnModelUnboundListener<ComponentProductSearchSelectedToolRowModel_, ComponentProductSearchSelectedToolRow> onModelUnboundListener);

  ComponentProductSearchSelectedToolRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchSelectedToolRowModel_, ComponentProductSearchSelectedToolRow> onModelVisibilityChangedListener);

  ComponentProductSearchSelectedToolRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchSelectedToolRowModel_, ComponentProductSearchSelectedToolRow> onModelVisibilityStateChangedListener);

  ComponentProductSearchSelectedToolRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * uiModel must be non-null, unlike the listener below.
   */
  ComponentProductSearchSelectedToolRowModelBuilder uiModel(
      @NonNull SelectedToolUIModel uiModel);

  /**
   * The listener is a Kotlin function that takes a SelectedToolUIModel and returns Unit, so a
   * Kotlin lambda can be passed directly. Null is allowed.
   */
  ComponentProductSearchSelectedToolRowModelBuilder listener(
      @org.jetbrains.annotations.Nullable Function1<? super SelectedToolUIModel, Unit> listener);
}
