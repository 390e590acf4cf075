/*
 * Describes one full-width row for an Epoxy list, backed by a ViolenceReportEnterReasonRow built
 * in code, with a required uiModel plus optional text and button callbacks. Setters call
 * onMutation and return this so calls chain, and addTo rejects the model if uiModel was never set.
 * bind pushes the values to the view, and given a previous model of this class it pushes only what
 * differs; handlePostBind then calls bindView, and unbind clears both callbacks. equals and
 * hashCode compare uiModel by value but callbacks and lifecycle listeners only by whether they are
 * set, so replacing one non-null lambda with another does not count as a change.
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
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ViolenceReportEnterReasonRowModel_ extends EpoxyModel<ViolenceReportEnterReasonRow> implements GeneratedModel<ViolenceReportEnterReasonRow>, ViolenceReportEnterReasonRowModelBuilder {
  private OnModelBoundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that uiModel has been set: uiModel(...) sets it, addTo checks it and reset
   * clears it; no other bit is touched in this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Starts null and returns to null on reset; the setter rejects null, and addTo refuses a model
   * whose setter was never called.
   */
  @NonNull
  private ViolenceReportComponentUIModel uiModel;
  @Nullable
  private Function1<? super String, Unit> txtListener = null;
  @Nullable
  private Function1<? super Integer, Unit> btnListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only uiModel(...) sets bit 0, so a model chained without it fails here with
    // IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ViolenceReportEnterReasonRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViolenceReportEnterReasonRowModel_ that = (ViolenceReportEnterReasonRowModel_) o;
    // Listeners and callbacks compare by presence only: two models holding different non-null
    // lambdas still pass these checks.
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
    // uiModel is the only attribute compared by value, through its own equals.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((txtListener == null) != (that.txtListener == null)) {
      return false;
    }
    if ((btnListener == null) != (that.btnListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is made in buildView rather than inflated, so there is no layout resource;
    // layout(int) throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so two models with equal uiModel
    // and the same set of non-null callbacks hash alike whatever lambdas they hold.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (txtListener != null ? 1 : 0);
    result = 31 * result + (btnListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViolenceReportEnterReasonRowModel_{" +
        "uiModel_ViolenceReportComponentUIModel=" + uiModel +
        "}" + super.toString();
  }

  @Override
  public void bind(ViolenceReportEnterReasonRow object) {
    super.bind(object);
    // A full bind pushes all three values; uiModel is written straight into the view's field while
    // the callbacks go through the view's methods.
    object.btnListener(btnListener);
    object.uiModel = uiModel;
    object.txtListener(txtListener);
  }

  @Override
  public void bind(ViolenceReportEnterReasonRow object, EpoxyModel previousModel) {
    // A null previous model or one of another class fails instanceof, so the full bind runs
    // instead.
    if (!(previousModel instanceof ViolenceReportEnterReasonRowModel_)) {
      bind(object);
      return;
    }
    ViolenceReportEnterReasonRowModel_ that = (ViolenceReportEnterReasonRowModel_) previousModel;
    super.bind(object);
    // The button callback is pushed only when it goes from set to unset or back; a new non-null
    // lambda replacing an old one is not passed to the view on this path.
    if ((btnListener == null) != (that.btnListener == null)) {
      object.btnListener(btnListener);
    }
    // uiModel is written only when it differs from the previous model's by equals, or when exactly
    // one of them is null.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    if ((txtListener == null) != (that.txtListener == null)) {
      object.txtListener(txtListener);
    }
  }

  @Override
  public void unbind(ViolenceReportEnterReasonRow object) {
    super.unbind(object);
    // The unbind listener sees the view while its callbacks are still attached; they are cleared
    // only afterwards, and uiModel stays on the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.txtListener(null);
    object.btnListener(null);
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true makes Epoxy save and restore this view's state for the model's id when the
    // view is recycled.
    return true;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with totalSpanCount 4 the result is 4, whatever the position.
    return totalSpanCount;
  }

  @Override
  public ViolenceReportEnterReasonRow buildView(ViewGroup parent) {
    // Uses the parent's context; width matches the parent and height wraps the content.
    ViolenceReportEnterReasonRow v = new ViolenceReportEnterReasonRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ViolenceReportEnterReasonRow object, int position) {
    // Order matters: the bound listener runs first, then the check that bind left the model
    // unchanged, and bindView last so it sees every value bind pushed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViolenceReportEnterReasonRow object,
      final int position) {
    // Fails if a setter ran between addTo and binding, which would make the model differ from what
    // the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ btnListener(
      @Nullable Function1<? super Integer, Unit> btnListener) {
    // onMutation runs before the field changes, so a change to a model already added to a
    // controller is caught before state is altered; the same pattern holds for every setter below.
    onMutation();
    this.btnListener = btnListener;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> btnListener() {
    return btnListener;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ onBind(
      OnModelBoundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ onUnbind(
      OnModelUnboundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViolenceReportEnterReasonRow object) {
    // The registered listener is told before the superclass handles the change; the state callback
    // below keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViolenceReportEnterReasonRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ layout(
      @LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ reset() {
    // Clears every attribute and bit 0, so a reset model must get a new uiModel before addTo
    // accepts it again; super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel = null;
    txtListener = null;
    btnListener = null;
    super.reset();
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ uiModel(@NonNull ViolenceReportComponentUIModel uiModel) {
    // The @NonNull annotation does not stop a null at runtime, so the check is explicit and
    // happens before bit 0 is set.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ViolenceReportComponentUIModel uiModel() {
    // Returns null on a model whose uiModel was never set or was reset, despite the annotation.
    return uiModel;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ txtListener(
      @Nullable Function1<? super String, Unit> txtListener) {
    onMutation();
    this.txtListener = txtListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> txtListener() {
    return txtListener;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
