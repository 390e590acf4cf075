/*
 * Describes one full-width row of an Epoxy list that is built in code rather than from a layout
 * resource. The model holds a required ViolenceReportComponentUIModel and an optional two-argument
 * callback, copies both onto a ViolenceReportButtonComponentRow in bind, and removes the callback
 * in unbind. Each setter calls onMutation and returns the model so calls chain, and addTo rejects
 * a model whose uiModel was never set. Equality and hash use uiModel's own equality but look only
 * at whether each listener is null. After bind, handlePostBind runs the bound listener, checks the
 * model was not changed, then calls bindView on the row.
 */
package com.bratera.chat.violence_report.presentation.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel;
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonButtonUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public class ViolenceReportButtonComponentRowModel_ extends EpoxyModel<ViolenceReportButtonComponentRow> implements GeneratedModel<ViolenceReportButtonComponentRow>, ViolenceReportButtonComponentRowModelBuilder {
  /**
   * Bit 0 records that uiModel has been set; the uiModel setter sets it, addTo checks it and reset
   * clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> onModelBoundListener;

  private OnModelUnboundListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> onModelVisibilityChangedListener;

  @NonNull
  private ViolenceReportComponentUIModel uiModel;

  @Nullable
  private Function2<? super Integer, ? super ViolenceReportReasonButtonUIModel, Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first, so the missing-uiModel
    // IllegalStateException below is thrown after the add has already happened.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViolenceReportButtonComponentRowModel_)) return false;
    if (!super.equals(o)) return false;
    ViolenceReportButtonComponentRowModel_ that = (ViolenceReportButtonComponentRowModel_) o;
    // Listeners count only by presence, so a model rebuilt with a fresh lambda each time still
    // equals the earlier one, while uiModel is compared by value.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes only 1 or 0, matching equals, so two models that are equal always
    // hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The row comes from buildView, so there is no layout resource to return; layout(int) throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViolenceReportButtonComponentRow object, final int position) {
    // Fails with this message if any setter ran between the model being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ViolenceReportButtonComponentRow object) {
    super.bind(object);
    // uiModel is only stored on the row here; the row renders it later, when handlePostBind calls
    // bindView.
    object.uiModel = uiModel;
    object.listener(listener);
  }

  @Override
  public void bind(ViolenceReportButtonComponentRow object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is
    // applied.
    if (!(previousModel instanceof ViolenceReportButtonComponentRowModel_)) {
      bind(object);
      return;
    }
    ViolenceReportButtonComponentRowModel_ that = (ViolenceReportButtonComponentRowModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model are pushed; the listener is reapplied only
    // when its null-ness changes, the same rule equals uses.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRow buildView(@NonNull ViewGroup parent) {
    Context context = parent.getContext();
    ViolenceReportButtonComponentRow view = new ViolenceReportButtonComponentRow(context);
    // Width fills the parent and height wraps the content, so each row spans the full list width.
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(layoutParams);
    return view;
  }

  @Override
  public void handlePostBind(@NonNull final ViolenceReportButtonComponentRow object,
      int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView runs after the bound listener and the state check, so it sees the values set in
    // bind.
    object.bindView();
  }

  @Override
  public void unbind(@NonNull ViolenceReportButtonComponentRow object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the row's callback means a recycled row no longer calls this model's handler.
    object.listener(null);
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ onBind(
      OnModelBoundListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> listener) {
    // Each setter calls onMutation before changing a field, so Epoxy can detect changes made after
    // the model was added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ onUnbind(
      OnModelUnboundListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull ViolenceReportButtonComponentRow object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The model's own listener is notified before the superclass handles the change.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull ViolenceReportButtonComponentRow object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ uiModel(@NonNull ViolenceReportComponentUIModel uiModel) {
    // A null passed from Java is rejected before the bit is set or onMutation runs, so a failed
    // call leaves the model unchanged.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ViolenceReportComponentUIModel uiModel() {
    return uiModel;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ listener(
      @Nullable Function2<? super Integer, ? super ViolenceReportReasonButtonUIModel, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function2<? super Integer, ? super ViolenceReportReasonButtonUIModel, Unit> listener() {
    return listener;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ layout(@LayoutRes int layoutRes) {
    // The row is always built in code, so a layout resource cannot be applied.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NonNull
  @Override
  public ViolenceReportButtonComponentRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid line; with 4 spans, it takes
    // all 4.
    return totalSpanCount;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    uiModel = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }

  @Override
  public String toString() {
    // Only uiModel is printed; the listeners are left out.
    return "ViolenceReportButtonComponentRowModel_{"
        + "uiModel_ViolenceReportComponentUIModel=" + uiModel
        + "}"
        + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save the row's view state and restore it when the row is
    // rebound.
    return true;
  }
}
