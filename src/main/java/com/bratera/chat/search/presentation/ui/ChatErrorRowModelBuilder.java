package com.bratera.chat.search.presentation.ui;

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

/**
 * A Builder interface for {@link ChatErrorRowModel_}.
 */
@EpoxyBuildScope
public interface ChatErrorRowModelBuilder {

  /**
   * Sets the id of this model.
   */
  ChatErrorRowModelBuilder id(long id);

  /**
   * Sets the id of this model.
   */
  ChatErrorRowModelBuilder id(long id, long id2);

  /**
   * Sets the id of this model.
   */
  ChatErrorRowModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets the id of this model.
   */
  ChatErrorRowModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets the id of this model.
   */
  ChatErrorRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... key2);

  /**
   * Sets the id of this model.
   */
  ChatErrorRowModelBuilder id(@Nullable Number... ids);

  /**
   * Set a hook that will be called when this model is added to a RecyclerView.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatErrorRowModelBuilder onBind(
      OnModelBoundListener<ChatErrorRowModel_, ChatErrorRow> onModelBoundListener);

  /**
   * Set a hook that will be called when this model is removed from a RecyclerView.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatErrorRowModelBuilder onUnbind(
      OnModelUnboundListener<ChatErrorRowModel_, ChatErrorRow> onModelUnboundListener);

  /**
   * Set a hook that will be called when this model's visibility changes.
   * <p>
   * This may be called due to scroll changes in the RecyclerView or if the model's height changes
   * within a view, causing it to be shown or hidden.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatErrorRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatErrorRowModel_, ChatErrorRow> onModelVisibilityStateChangedListener);

  /**
   * Set a hook that will be called when this model's visibility changes.
   * <p>
   * This may be called due to scroll changes in the RecyclerView or if the model's height changes
   * within a view, causing it to be shown or hidden.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatErrorRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatErrorRowModel_, ChatErrorRow> onModelVisibilityChangedListener);

  /**
   * Declared non-null. Each call returns this builder, so calls can be chained inside the build
   * scope.
   */
  ChatErrorRowModelBuilder uiModel(@NonNull ErrorMessageUIModel uiModel);

  /**
   * May be null to leave the row without a click action. It returns this builder for chaining.
   */
  ChatErrorRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener);

  /**
   * Set an override span size lookup. This takes precedence over any span size lookup on an
   * EpoxyController or set on layout managers.
   * <p>
   * This may be (@code null) to clear the value.
   */
  ChatErrorRowModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
