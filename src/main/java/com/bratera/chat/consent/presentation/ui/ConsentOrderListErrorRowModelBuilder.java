/*
 * Declares the chained setters that describe one error row of the consent order list as an Epoxy
 * model: its identity, the error content, an optional action callback, lifecycle listeners and
 * span size. Each setter returns the builder so calls can be chained, and
 * ConsentOrderListErrorRowModel_ implements it.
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
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ConsentOrderListErrorRowModelBuilder {
    ConsentOrderListErrorRowModelBuilder id(long id);

    ConsentOrderListErrorRowModelBuilder id(long id1, long id2);

    ConsentOrderListErrorRowModelBuilder id(@Nullable CharSequence charSequence);

    ConsentOrderListErrorRowModelBuilder id(@Nullable CharSequence charSequence, long id);

    /**
     * The id variants give the row a stable identity built from numbers or text, which Epoxy uses
     * to match the row across list rebuilds.
     */
    ConsentOrderListErrorRowModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    ConsentOrderListErrorRowModelBuilder id(@Nullable Number... numberArr);

    /**
     * Optional action for the row; passing null removes it.
     */
    ConsentOrderListErrorRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> function0);

    ConsentOrderListErrorRowModelBuilder onBind(OnModelBoundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelBoundListener);

    ConsentOrderListErrorRowModelBuilder onUnbind(OnModelUnboundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelUnboundListener);

    ConsentOrderListErrorRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityChangedListener);

    ConsentOrderListErrorRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityStateChangedListener);

    ConsentOrderListErrorRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The only required value: the implementing model refuses null here, and it refuses to be
     * added to a controller until this is set.
     */
    ConsentOrderListErrorRowModelBuilder uiModel(@NonNull ErrorMessageUIModel errorMessageUIModel);
}
