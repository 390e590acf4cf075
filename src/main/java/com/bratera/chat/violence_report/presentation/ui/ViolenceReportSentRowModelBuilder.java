/*
 * Declares the chained setters used to build a sent-report row model: the required non-null
 * uiModel, the id overloads, bound, unbound and visibility callbacks, and a span size override.
 * Each setter returns the builder, so calls can be chained before the model is added to a list.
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
import com.bratera.chat.violence_report.presentation.model.SendViolenceReportUIModel;

@EpoxyBuildScope
public interface ViolenceReportSentRowModelBuilder {

  /**
   * Takes the SendViolenceReportUIModel that the row shows; the annotation marks null as not
   * allowed.
   */
  ViolenceReportSentRowModelBuilder uiModel(@NonNull SendViolenceReportUIModel uiModel);

  ViolenceReportSentRowModelBuilder id(long id);

  ViolenceReportSentRowModelBuilder id(long id1, long id2);

  ViolenceReportSentRowModelBuilder id(@Nullable CharSequence key);

  ViolenceReportSentRowModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Builds an id from one key followed by any number of further keys.
   */
  ViolenceReportSentRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  ViolenceReportSentRowModelBuilder id(@Nullable Number... ids);

  ViolenceReportSentRowModelBuilder onBind(
      OnModelBoundListener<ViolenceReportSentRowModel_, ViolenceReportSentRow> onModelBoundListener
  );

  ViolenceReportSentRowModelBuilder onUnbind(
      OnModelUnboundListener<ViolenceReportSentRowModel_, ViolenceReportSentRow> onModelUnboundListener
  );

  ViolenceReportSentRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReportSentRowModel_, ViolenceReportSentRow> onModelVisibilityStateChangedListener
  );

  ViolenceReportSentRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReportSentRowModel_, ViolenceReportSentRow> onModelVisibilityChangedListener
  );

  /**
   * Lets the caller choose a span size per grid position, or pass null to leave the default.
   */
  ViolenceReportSentRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
