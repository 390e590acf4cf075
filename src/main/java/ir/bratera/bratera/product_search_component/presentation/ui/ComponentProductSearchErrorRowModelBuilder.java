/*
 * Declares the chained setters for a ComponentProductSearchErrorRow model, so setters on an outer
 * builder accept the same parameter values as the model's own setters. Each method returns the
 * builder, and @EpoxyBuildScope limits which builder's methods can be called inside a nested build
 * block.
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

import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface to ensure that the setters on the outer class accept the same parameter values
 * as the setters on the Model.
 */
@EpoxyBuildScope
public interface ComponentProductSearchErrorRowModelBuilder {

    ComponentProductSearchErrorRowModelBuilder id(long id);

    ComponentProductSearchErrorRowModelBuilder id(long id1, long id2);

    ComponentProductSearchErrorRowModelBuilder id(@Nullable CharSequence key);

    ComponentProductSearchErrorRowModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Each id overload gives the model its stable Epoxy id from keys or numbers, and that id must
     * be unique among the models in one controller.
     */
    ComponentProductSearchErrorRowModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ComponentProductSearchErrorRowModelBuilder id(@Nullable Number... ids);

    /**
     * Null is not accepted, and the value is an ErrorMessageUIModel from the freeshipping
     * excluded-products package.
     */
    ComponentProductSearchErrorRowModelBuilder uiModel(@NonNull ErrorMessageUIModel uiModel);

    /**
     * A Kotlin callback that takes no arguments, and null is allowed here.
     */
    ComponentProductSearchErrorRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener);

    ComponentProductSearchErrorRowModelBuilder onBind(OnModelBoundListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> listener);

    ComponentProductSearchErrorRowModelBuilder onUnbind(OnModelUnboundListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> listener);

    ComponentProductSearchErrorRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> listener);

    ComponentProductSearchErrorRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> listener);

    ComponentProductSearchErrorRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
