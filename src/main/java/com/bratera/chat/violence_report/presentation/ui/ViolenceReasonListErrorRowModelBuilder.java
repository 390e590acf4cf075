/*
 * Declares the fluent builder for the Epoxy model of the error row in the violence-reason list,
 * implemented by ViolenceReasonListErrorRowModel_. Every method returns the builder, so a
 * controller can chain the row's data, its id, its lifecycle callbacks and its grid span in one
 * expression.
 */
package com.bratera.chat.violence_report.presentation.ui;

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
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} instances for
 * {@link com.bratera.chat.violence_report.presentation.ui.ViolenceReasonListErrorRow}.
 */
@EpoxyBuildScope
public interface ViolenceReasonListErrorRowModelBuilder {
  /**
   * Optional callback handed to the row view when it binds; null is allowed.
   */
  ViolenceReasonListErrorRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener);

  /**
   * Required: the implementing model's addTo throws if this was never set, and passing null throws
   * at once.
   */
  ViolenceReasonListErrorRowModelBuilder uiModel(@NonNull ErrorMessageUIModel uiModel);

  /**
   * The id overloads set the model's stable identity, which Epoxy uses to match rows between list
   * updates; pick one per model.
   */
  ViolenceReasonListErrorRowModelBuilder id(long id);

  ViolenceReasonListErrorRowModelBuilder id(long id1, long id2);

  ViolenceReasonListErrorRowModelBuilder id(@Nullable CharSequence key);

  ViolenceReasonListErrorRowModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  ViolenceReasonListErrorRowModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Accepts any number of Numbers, possibly none, combined into one id.
   */
  ViolenceReasonListErrorRowModelBuilder id(@Nullable Number... otherIds);

  /**
   * Runs after each bind, with the model, the view and the adapter position.
   */
  ViolenceReasonListErrorRowModelBuilder onBind(
      OnModelBoundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener);

  /**
   * Runs after the model detaches from its view.
   */
  ViolenceReasonListErrorRowModelBuilder onUnbind(
      OnModelUnboundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener
  );

  ViolenceReasonListErrorRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener
  );

  ViolenceReasonListErrorRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener
  );

  /**
   * Null leaves Epoxy's own span behaviour in place; the implementing model's default already
   * fills the full row.
   */
  ViolenceReasonListErrorRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
