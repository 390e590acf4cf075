/*
 * Declares the chainable setters a caller uses to configure a preparation-day product row model.
 * It covers the row's id, the PreparationDay item to display, an optional callback that receives
 * that item, Epoxy lifecycle listeners and a span override. Every method returns the builder, so
 * calls form one chain. @EpoxyBuildScope, a Kotlin DSL marker, stops nested build blocks from
 * reaching an outer builder implicitly.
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
 * A builder interface to generate a model from.
 */
@EpoxyBuildScope
public interface ComponentProductSearchPreparationProductRowModelBuilder {

    /**
     * The id overloads build the row's stable id from longs, strings or numbers. The id should be
     * unique within its controller so Epoxy can diff rows.
     */
    ComponentProductSearchPreparationProductRowModelBuilder id(long id);

    ComponentProductSearchPreparationProductRowModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ComponentProductSearchPreparationProductRowModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ComponentProductSearchPreparationProductRowModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    ComponentProductSearchPreparationProductRowModelBuilder id(long id1, long id2);

    ComponentProductSearchPreparationProductRowModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ComponentProductSearchPreparationProductRowModelBuilder uiModel(@NonNull
            ComponentProductSearchProductUIModel.PreparationDay uiModel);

    /**
     * The listener may be null, meaning no callback. Its Function1-to-Unit type lets Kotlin
     * lambdas that receive the PreparationDay item be passed directly.
     */
    ComponentProductSearchPreparationProductRowModelBuilder listener(
            @org.jetbrains.annotations.Nullable
            Function1<? super ComponentProductSearchProductUIModel.PreparationDay, Unit> listener);

    /**
     * The lifecycle listeners are typed to the concrete row model and view, so callbacks get them
     * without casting.
     */
    ComponentProductSearchPreparationProductRowModelBuilder onBind(
            OnModelBoundListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> listener);

    ComponentProductSearchPreparationProductRowModelBuilder onUnbind(
            OnModelUnboundListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> listener);

    ComponentProductSearchPreparationProductRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> listener);

    ComponentProductSearchPreparationProductRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> listener);

    /**
     * This accepts a nullable callback that sets the row's span size in a grid.
     */
    ComponentProductSearchPreparationProductRowModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
