/*
 * Declares the chainable setters for a consent-orders loading row, which takes no data of its own.
 * Callers can only give it an identity, a span override and Epoxy bind, unbind and visibility
 * listeners, and every method returns the builder so the calls chain.
 */
package com.bratera.chat.consent.presentation.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ConsentOrdersListLoadingRowModelBuilder {

    /**
     * The id overloads give the loading row a stable identity for diffing. A fixed id keeps it
     * from being treated as a new row on each rebuild.
     */
    ConsentOrdersListLoadingRowModelBuilder id(long id);

    ConsentOrdersListLoadingRowModelBuilder id(long id1, long id2);

    ConsentOrdersListLoadingRowModelBuilder id(@Nullable CharSequence key);

    ConsentOrdersListLoadingRowModelBuilder id(@Nullable CharSequence key, long id);

    ConsentOrdersListLoadingRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ConsentOrdersListLoadingRowModelBuilder id(@Nullable Number... ids);

    /**
     * A null callback leaves the model's own span size in effect.
     */
    ConsentOrdersListLoadingRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The lifecycle listeners receive the loading row's model together with its
     * ConsentOrdersListLoadingRow view.
     */
    ConsentOrdersListLoadingRowModelBuilder onBind(OnModelBoundListener<ConsentOrdersListLoadingRowModel_, ConsentOrdersListLoadingRow> listener);

    ConsentOrdersListLoadingRowModelBuilder onUnbind(OnModelUnboundListener<ConsentOrdersListLoadingRowModel_, ConsentOrdersListLoadingRow> listener);

    ConsentOrdersListLoadingRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConsentOrdersListLoadingRowModel_, ConsentOrdersListLoadingRow> listener);

    ConsentOrdersListLoadingRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsentOrdersListLoadingRowModel_, ConsentOrdersListLoadingRow> listener);

}
