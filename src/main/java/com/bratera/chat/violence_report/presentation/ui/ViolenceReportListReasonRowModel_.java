/*
 * Describes one full-width row of a report reason for an Epoxy list, with its view built in code.
 * Callers chain setters to give the required uiModel, an optional listener function and optional
 * lifecycle callbacks, then add the model to a controller. Binding copies uiModel and the listener
 * into a ViolenceReportListReasonRow, and after the bound callback handlePostBind calls the row's
 * bindView; unbinding clears the row's listener. equals and hashCode compare uiModel by value but
 * the listener and callbacks only by whether they are set.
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
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ViolenceReportListReasonRowModel_ extends EpoxyModel<ViolenceReportListReasonRow> implements GeneratedModel<ViolenceReportListReasonRow>, ViolenceReportListReasonRowModelBuilder {
  private OnModelBoundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that uiModel has been set since creation or the last reset, and addTo checks it.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private ViolenceReportReasonUIModel uiModel;
  private Function1<? super ViolenceReportReasonUIModel, Unit> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The uiModel check runs after the model is handed to the controller, so a model built with
    // only an id and a listener fails here with IllegalStateException.
    addWithDebugValidation(controller);

    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViolenceReportListReasonRowModel_)) return false;
    if (!super.equals(o)) return false;
    ViolenceReportListReasonRowModel_ that = (ViolenceReportListReasonRowModel_) o;
    // Listeners count only by presence, so two models that hold different non-null callbacks
    // compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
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
  public void bind(ViolenceReportListReasonRow object) {
    super.bind(object);
    // The row gets uiModel as a plain field and the listener through its setter; bindView is not
    // called here but later, from handlePostBind.
    object.uiModel = uiModel;
    object.listener(listener);
  }

  @Override
  public void bind(ViolenceReportListReasonRow object, EpoxyModel previousModel) {
    // On the diff path only changed values are pushed: if both models hold an equal uiModel and a
    // non-null listener, only super.bind runs, and the listener is pushed only when it switches
    // between set and unset.
    if (!(previousModel instanceof ViolenceReportListReasonRowModel_)) {
      bind(object);
      return;
    }
    ViolenceReportListReasonRowModel_ that = (ViolenceReportListReasonRowModel_) previousModel;
    super.bind(object);
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public void unbind(ViolenceReportListReasonRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the row's listener so a recycled row keeps no reference to this model's function.
    object.listener(null);
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the row in code, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans the whole grid width: with 3 total spans it takes all 3, whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, each callback adding only 1 or 0, so
    // models that are equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViolenceReportListReasonRowModel_{uiModel_ViolenceReportReasonUIModel=" + uiModel + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ViolenceReportListReasonRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // The bound callback runs before this check, so a callback that changes the model is caught
    // here; bindView runs last, after bind has set the fields.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    ((ViolenceReportListReasonRow) object).bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViolenceReportListReasonRow object, final int position) {
    // Throws if any setter changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(long key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(@Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic rows accept no layout resource, so this setter always throws instead of
    // returning the model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ViolenceReportListReasonRowModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save the row's view state when it is recycled and restore it when it is bound
    // again.
    return true;
  }

  @Override
  public ViolenceReportListReasonRowModel_ uiModel(
      @NonNull ViolenceReportReasonUIModel uiModel) {
    // @NonNull alone does not stop Java callers from passing null, so null is rejected at runtime.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    // Each setter calls onMutation before changing a field, so the base model can respond to
    // changes made after the model was added.
    assignedAttributes.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ViolenceReportReasonUIModel uiModel() {
    // Returns null before uiModel is first set or after reset, despite the annotation.
    return uiModel;
  }

  @Override
  public ViolenceReportListReasonRowModel_ listener(
      @Nullable Function1<? super ViolenceReportReasonUIModel, Unit> listener) {
    // A null listener is allowed; on the next full bind it clears the row's function.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function1<? super ViolenceReportReasonUIModel, Unit> listener() {
    return listener;
  }

  @Override
  public ViolenceReportListReasonRowModel_ onBind(
      OnModelBoundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelBoundListener) {
    onMutation();
    // Stored here and invoked from handlePostBind with the bind position.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ onUnbind(
      OnModelUnboundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelUnboundListener) {
    onMutation();
    // Stored here and invoked from unbind after the base unbind and before the row's listener is
    // cleared.
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViolenceReportListReasonRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's callback runs before the base class handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViolenceReportListReasonRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ViolenceReportListReasonRowModel_ reset() {
    // Clears the assigned bit as well, so uiModel must be set again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    uiModel = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public ViolenceReportListReasonRow buildView(ViewGroup parent) {
    ViolenceReportListReasonRow view= new ViolenceReportListReasonRow(parent.getContext());
    // The row matches the parent's width and wraps its content height; MarginLayoutParams is used
    // so margins can be set on it.
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(params);
    return view;
  }
}
