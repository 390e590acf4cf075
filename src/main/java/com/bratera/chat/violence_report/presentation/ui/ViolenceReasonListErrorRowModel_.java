/*
 * Epoxy model that carries an ErrorMessageUIModel and an optional callback into a
 * ViolenceReasonListErrorRow that it builds in code. Setters call onMutation and return this for
 * chaining, and addTo rejects a model whose uiModel was never set. The full bind copies both
 * values onto the view. The bind that takes a previous model copies only what differs, and unbind
 * clears the view's listener. equals and hashCode compare uiModel by value but the callbacks only
 * by whether they are set, so replacing one non-null lambda with another counts as no change.
 */
package com.bratera.chat.violence_report.presentation.ui;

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
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ViolenceReasonListErrorRowModel_ extends EpoxyModel<ViolenceReasonListErrorRow> implements GeneratedModel<ViolenceReasonListErrorRow>, ViolenceReasonListErrorRowModelBuilder {
  private OnModelBoundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> onModelBoundListener_Epoxy;

  private OnModelUnboundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> onModelUnboundListener_Epoxy;

  private OnModelVisibilityStateChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> onModelVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> onModelVisibilityChangedListener_Epoxy;

  /**
   * Bit 0 records that uiModel was assigned; only bit 0 is set or read here, and reset clears it.
   */
  private final BitSet assignedAttributes_Epoxy = new BitSet(2);

  @NonNull
  private ErrorMessageUIModel uiModel;

  @Nullable
  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_Epoxy.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public ViolenceReasonListErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel uiModel) {
    // The @NonNull annotation alone does not stop nulls at runtime. A rejected null throws before
    // bit 0 is set, so the model still counts as missing uiModel.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_Epoxy.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ErrorMessageUIModel uiModel() {
    return uiModel;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ onBind(
      OnModelBoundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener) {
    onMutation();
    this.onModelBoundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ onUnbind(
      OnModelUnboundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener
      ) {
    onMutation();
    this.onModelUnboundListener_Epoxy = listener;
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViolenceReasonListErrorRow dataBinding, final int position) {
    // Throws if the model was mutated after addTo, because its hash would no longer match what the
    // diff recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViolenceReasonListErrorRow object, int position) {
    if (onModelBoundListener_Epoxy != null) {
      onModelBoundListener_Epoxy.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void unbind(ViolenceReasonListErrorRow object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public ViolenceReasonListErrorRowModel_ layout(@LayoutRes int viewLayout) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ViolenceReasonListErrorRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(ViolenceReasonListErrorRow object) {
    super.bind(object);
    object.uiModel = uiModel;
    object.listener(listener);
  }

  @Override
  public void bind(ViolenceReasonListErrorRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ViolenceReasonListErrorRowModel_)) {
      bind(object);
      return;
    }
    ViolenceReasonListErrorRowModel_ that = (ViolenceReasonListErrorRowModel_) previousModel;
    super.bind(object);
    if ((uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null)) {
      object.uiModel = uiModel;
    }
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public ViolenceReasonListErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViolenceReasonListErrorRow object) {
    if (onModelVisibilityChangedListener_Epoxy != null) {
      onModelVisibilityChangedListener_Epoxy.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViolenceReasonListErrorRow object) {
    if (onModelVisibilityStateChangedListener_Epoxy != null) {
      onModelVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ViolenceReasonListErrorRowModel_ reset() {
    onModelBoundListener_Epoxy = null;
    onModelUnboundListener_Epoxy = null;
    onModelVisibilityStateChangedListener_Epoxy = null;
    onModelVisibilityChangedListener_Epoxy = null;
    assignedAttributes_Epoxy.clear();
    uiModel = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws; the view is created by buildView instead of by inflating a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state across recycling.
    return true;
  }

  @Override
  public ViolenceReasonListErrorRow buildView(ViewGroup parent) {
    ViolenceReasonListErrorRow view  = new ViolenceReasonListErrorRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ViolenceReasonListErrorRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViolenceReasonListErrorRowModel_ that = (ViolenceReasonListErrorRowModel_) o;
    if ((onModelBoundListener_Epoxy == null) != (that.onModelBoundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy == null) != (that.onModelUnboundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy == null) != (that.onModelVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy == null) != (that.onModelVisibilityChangedListener_Epoxy == null)) {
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
    result = 31 * result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only uiModel is printed; the callbacks are left out, and the base model's string follows.
    return "ViolenceReasonListErrorRowModel_{"
        + "uiModel_ErrorMessageUIModel=" + uiModel
        + "}"
        + super.toString();
  }
}
