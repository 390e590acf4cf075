package com.bratera.chat.search.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.chat.search.presentation.model.ChatSearchContactChatRowUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface for {@link ChatContactRowModel_}.
 */
@EpoxyBuildScope
public interface ChatContactRowModelBuilder {

  /**
   * Sets the id of this model.
   */
  ChatContactRowModelBuilder id(long id);

  /**
   * Sets the id of this model.
   */
  ChatContactRowModelBuilder id(long id, long id2);

  /**
   * Sets the id of this model.
   */
  ChatContactRowModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets the id of this model.
   */
  ChatContactRowModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets the id of this model.
   */
  ChatContactRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... key2);

  /**
   * Sets the id of this model.
   */
  ChatContactRowModelBuilder id(@Nullable Number... ids);

  /**
   * Set a hook that will be called when this model is added to a RecyclerView.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatContactRowModelBuilder onBind(
      OnModelBoundListener<ChatContactRowModel_, ChatContactRow> onModelBoundListener);

  /**
   * Set a hook that will be called when this model is removed from a RecyclerView.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatContactRowModelBuilder onUnbind(
      OnModelUnboundListener<ChatContactRowModel_, ChatContactRow> onModelUnboundListener);

  /**
   * Set a hook that will be called when this model's visibility changes.
   * <p>
   * This may be called due to scroll changes in the RecyclerView or if the model's height changes
   * within a view, causing it to be shown or hidden.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatContactRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatContactRowModel_, ChatContactRow> onModelVisibilityStateChangedListener);

  /**
   * Set a hook that will be called when this model's visibility changes.
   * <p>
   * This may be called due to scroll changes in the RecyclerView or if the model's height changes
   * within a view, causing it to be shown or hidden.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatContactRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatContactRowModel_, ChatContactRow> onModelVisibilityChangedListener);

  /**
   * Required: the model's addTo throws IllegalStateException when this was never called, and
   * passing null throws IllegalArgumentException at once. It is compared with equals when diffing,
   * so a value equal to the previous one does not reach the view again.
   */
  ChatContactRowModelBuilder uiModel(@NonNull ChatSearchContactChatRowUIModel uiModel);

  /**
   * May be null. Models are compared only on whether this is null, so swapping one non-null
   * listener for another does not make the model differ. An incremental bind does not push the new
   * listener to the view either.
   */
  ChatContactRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener);

  /**
   * Set an override span size lookup. This takes precedence over any span size lookup on an
   * EpoxyController or set on layout managers.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatContactRowModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
