/*
 * Declares the chainable setters for ViolenceReportEnterReasonRowModel_, each returning the
 * builder so several calls can be joined inside one Epoxy build scope. Besides Epoxy's lifecycle
 * listeners, ids and span override, it takes a uiModel, a button callback that receives an Integer
 * and a text callback that receives a String.
 */
package com.bratera.chat.violence_report.presentation.ui;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link ViolenceReportEnterReasonRowModel_}
 */
@EpoxyBuildScope
public interface ViolenceReportEnterReasonRowModelBuilder {
  /**
   * Listener called with the model, the row and its position once the row has been bound.
   */
  ViolenceReportEnterReasonRowModelBuilder onBind(
      OnModelBoundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> listener);

  /**
   * Listener called with the model and the row when the row is unbound.
   */
  ViolenceReportEnterReasonRowModelBuilder onUnbind(
      OnModelUnboundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> listener);

  ViolenceReportEnterReasonRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> listener);

  ViolenceReportEnterReasonRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> listener);

  /**
   * The uiModel is marked non-null, and it is the content the row displays.
   */
  ViolenceReportEnterReasonRowModelBuilder uiModel(@NonNull ViolenceReportComponentUIModel uiModel);

  /**
   * The button callback receives an Integer and may be null.
   */
  ViolenceReportEnterReasonRowModelBuilder btnListener(
      @Nullable Function1<? super Integer, Unit> btnListener);

  /**
   * The text callback receives a String and may be null.
   */
  ViolenceReportEnterReasonRowModelBuilder txtListener(
      @Nullable Function1<? super String, Unit> textListener);

  /**
   * Every id overload sets the single id Epoxy uses to match this row between builds.
   */
  ViolenceReportEnterReasonRowModelBuilder id(long id);

  ViolenceReportEnterReasonRowModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ViolenceReportEnterReasonRowModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ViolenceReportEnterReasonRowModelBuilder id(long id1, long id2);

  ViolenceReportEnterReasonRowModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Several numbers are combined into one id, so the same numbers in the same order give the same
   * id.
   */
  ViolenceReportEnterReasonRowModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Passing a callback lets it decide how many grid spans the row takes, while null keeps the
   * model's own span size.
   */
  ViolenceReportEnterReasonRowModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
