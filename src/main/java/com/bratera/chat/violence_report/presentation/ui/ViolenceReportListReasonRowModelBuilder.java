/*
 * Declares the chainable setters used to configure a ViolenceReportListReasonRowModel_ inside an
 * Epoxy build scope, each returning the builder so calls can be strung together. It covers the
 * identity overloads, bound, unbound and visibility listeners, a span override, a required
 * ViolenceReportReasonUIModel and an optional callback that receives a
 * ViolenceReportReasonUIModel.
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
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ViolenceReportListReasonRowModelBuilder {
  /**
   * Each id overload sets the identity Epoxy uses to match this model across builds; the overloads
   * differ only in how the key is given.
   */
  ViolenceReportListReasonRowModelBuilder id(long id);

  ViolenceReportListReasonRowModelBuilder id(long id1, long id2);

  ViolenceReportListReasonRowModelBuilder id(@Nullable CharSequence key);

  ViolenceReportListReasonRowModelBuilder id(@Nullable CharSequence key, long id);

  ViolenceReportListReasonRowModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ViolenceReportListReasonRowModelBuilder id(@Nullable Number... ids);

  ViolenceReportListReasonRowModelBuilder onBind(
      OnModelBoundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> listener);

  ViolenceReportListReasonRowModelBuilder onUnbind(
      OnModelUnboundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> listener);

  ViolenceReportListReasonRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> listener);

  ViolenceReportListReasonRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> listener);

  ViolenceReportListReasonRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a ViolenceReportReasonUIModel, not the component model used by the enter-reason row, and
   * must not be null.
   */
  ViolenceReportListReasonRowModelBuilder uiModel(@NonNull ViolenceReportReasonUIModel uiModel);

  /**
   * May be null; when set, it is handed a ViolenceReportReasonUIModel.
   */
  ViolenceReportListReasonRowModelBuilder listener(
      @org.jetbrains.annotations.Nullable Function1<? super ViolenceReportReasonUIModel, Unit> listener);
}
