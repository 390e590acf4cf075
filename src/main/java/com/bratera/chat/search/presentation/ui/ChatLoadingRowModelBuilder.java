/*
 * Gives the chainable setters for a chat loading row model: the four lifecycle and visibility
 * listeners, the id overloads and a span-size override, each of which returns the builder so calls
 * can be chained. The annotation marks it as an Epoxy build scope for the Kotlin model builders.
 */
package com.bratera.chat.search.presentation.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ChatLoadingRowModelBuilder {
    ChatLoadingRowModelBuilder onBind(OnModelBoundListener<ChatLoadingRowModel_, ChatLoadingRow> listener
    );
    ChatLoadingRowModelBuilder onUnbind(OnModelUnboundListener<ChatLoadingRowModel_, ChatLoadingRow> listener
    );
    ChatLoadingRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatLoadingRowModel_, ChatLoadingRow> listener
    );
    ChatLoadingRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatLoadingRowModel_, ChatLoadingRow> listener
    );
    /**
     * Each id overload sets the stable identity Epoxy uses to match this row across rebuilds of
     * the model list.
     */
    ChatLoadingRowModelBuilder id(long id);
    ChatLoadingRowModelBuilder id(long id1, long id2);
    ChatLoadingRowModelBuilder id(@Nullable CharSequence key);
    ChatLoadingRowModelBuilder id(@Nullable CharSequence key, long id);
    ChatLoadingRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keyOthers);
    ChatLoadingRowModelBuilder id(@Nullable Number... ids);
    /**
     * A non-null callback replaces the row's own span choice in grid layouts.
     */
    ChatLoadingRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
