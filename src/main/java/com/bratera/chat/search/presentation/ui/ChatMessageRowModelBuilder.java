/*
 * Declares the chainable setters callers use to configure a chat message row model: ids, span
 * size, the row's UI model, an optional no-argument callback and the four lifecycle listeners.
 * Every method returns the builder so calls can be chained in one expression. The EpoxyBuildScope
 * marker keeps nested Kotlin builder blocks from implicitly calling this builder's methods.
 */
package com.bratera.chat.search.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.chat.search.presentation.model.ChatSearchMessageChatRowUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ChatMessageRowModelBuilder {
  /**
   * The id overloads each give the model a stable id that Epoxy uses to match rows across
   * rebuilds.
   */
  ChatMessageRowModelBuilder id(long id);

  ChatMessageRowModelBuilder id(long id1, long id2);

  ChatMessageRowModelBuilder id(@Nullable CharSequence key);

  ChatMessageRowModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  ChatMessageRowModelBuilder id(@Nullable CharSequence key, long id);

  ChatMessageRowModelBuilder id(@Nullable Number... ids);

  ChatMessageRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required and non-null; this is the data the row displays.
   */
  ChatMessageRowModelBuilder uiModel(
      @NonNull ChatSearchMessageChatRowUIModel uiModel);

  /**
   * May be null; the function takes no arguments and returns Unit.
   */
  ChatMessageRowModelBuilder listener(
      @org.jetbrains.annotations.Nullable Function0<Unit> function0);

  ChatMessageRowModelBuilder onBind(
      OnModelBoundListener<ChatMessageRowModel_, ChatMessageRow> listener);

  ChatMessageRowModelBuilder onUnbind(
      OnModelUnboundListener<ChatMessageRowModel_, ChatMessageRow> listener);

  ChatMessageRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageRowModel_, ChatMessageRow> listener);

  ChatMessageRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageRowModel_, ChatMessageRow> listener);
}
