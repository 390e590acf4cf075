/*
 * Declares the chainable setters that build a list row for one consent order before it is added to
 * an Epoxy controller. Each method returns the builder, so the calls can be chained in any order.
 * The row model in this package implements these methods. Calling uiModel is required. The
 * optional Kotlin callback and the bind, unbind and visibility listeners are attached to the row
 * the same way.
 */
package com.bratera.chat.consent.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.chat.consent.presentation.model.ConsentOrderUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ConsentOrderListRowModelBuilder {

    /**
     * Each id overload sets the stable identity the adapter diffs on, so two rows for different
     * orders need different ids or keys.
     */
    ConsentOrderListRowModelBuilder id(long id);

    ConsentOrderListRowModelBuilder id(long id1, long id2);

    ConsentOrderListRowModelBuilder id(@Nullable CharSequence key);

    ConsentOrderListRowModelBuilder id(@Nullable CharSequence key, long id);

    ConsentOrderListRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ConsentOrderListRowModelBuilder id(@Nullable Number... ids);

    ConsentOrderListRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Required: the row model's addTo throws if this was never set, and passing null throws
     * straight away.
     */
    ConsentOrderListRowModelBuilder uiModel(@NonNull ConsentOrderUIModel uiModel);

    /**
     * Nullable callback that is handed the order's UI model; only whether it is null or set counts
     * when rows are compared.
     */
    ConsentOrderListRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function1<? super ConsentOrderUIModel,Unit> listener);

    ConsentOrderListRowModelBuilder onBind(OnModelBoundListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener);

    ConsentOrderListRowModelBuilder onUnbind(OnModelUnboundListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener);

    ConsentOrderListRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener);

    ConsentOrderListRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener);

}
