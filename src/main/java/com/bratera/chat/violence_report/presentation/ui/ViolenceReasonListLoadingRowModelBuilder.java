/*
 * Declares the fluent builder for the Epoxy model of the loading row in the violence-reason list,
 * the placeholder shown while reasons load. Unlike the error row's builder, it carries no data or
 * click callback, only identity, lifecycle callbacks and span size. Every method returns the
 * builder, so the calls can be chained.
 */
package com.bratera.chat.violence_report.presentation.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} instances for
 * {@link com.bratera.chat.violence_report.presentation.ui.ViolenceReasonListLoadingRow}.
 */
@EpoxyBuildScope
public interface ViolenceReasonListLoadingRowModelBuilder {
  /**
   * The id overloads give the row a stable identity for diffing. A loading row has no data, so its
   * id is what tells Epoxy whether it is the same row between updates.
   */
  ViolenceReasonListLoadingRowModelBuilder id(long id);

  ViolenceReasonListLoadingRowModelBuilder id(long id1, long id2);

  ViolenceReasonListLoadingRowModelBuilder id(@Nullable CharSequence key);

  ViolenceReasonListLoadingRowModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  ViolenceReasonListLoadingRowModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Accepts any number of Numbers, possibly none, combined into one id.
   */
  ViolenceReasonListLoadingRowModelBuilder id(@Nullable Number... otherIds);

  /**
   * Called after the row binds, with the model, the view and the position.
   */
  ViolenceReasonListLoadingRowModelBuilder onBind(
      OnModelBoundListener<ViolenceReasonListLoadingRowModel_, ViolenceReasonListLoadingRow> listener);

  /**
   * Called after the model detaches from its view.
   */
  ViolenceReasonListLoadingRowModelBuilder onUnbind(
      OnModelUnboundListener<ViolenceReasonListLoadingRowModel_, ViolenceReasonListLoadingRow> listener
  );

  /**
   * Receives Epoxy's visibility state changes for this row.
   */
  ViolenceReasonListLoadingRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReasonListLoadingRowModel_, ViolenceReasonListLoadingRow> listener
  );

  /**
   * Receives the visible percentages and pixel sizes as the row scrolls.
   */
  ViolenceReasonListLoadingRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReasonListLoadingRowModel_, ViolenceReasonListLoadingRow> listener
  );

  /**
   * Null keeps Epoxy's own span handling for this row.
   */
  ViolenceReasonListLoadingRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
