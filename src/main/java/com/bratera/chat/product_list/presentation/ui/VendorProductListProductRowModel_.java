/*
 * Epoxy model that shows one VendorProductUIModel in a VendorProductListProductRow view built in
 * code, with an optional callback that receives a VendorProductUIModel. A controller configures it
 * through the chained setters, and addTo refuses it unless uiModel was given. bind copies uiModel
 * and the callback into the view, the overload taking a previous model copies only what differs,
 * and unbind clears the callback. equals and hashCode compare uiModel by value but every listener
 * only by whether it is set, so Epoxy's diffing treats two rows with different callback instances
 * as the same.
 */
package com.bratera.chat.product_list.presentation.ui;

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
import com.bratera.chat.product_list.presentation.model.VendorProductUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class VendorProductListProductRowModel_ extends EpoxyModel<VendorProductListProductRow> implements GeneratedModel<VendorProductListProductRow>, VendorProductListProductRowModelBuilder {
  /**
   * Records which attributes were assigned: bit 0 is set by uiModel(...), read by addTo and
   * cleared by reset; no other bit is used here.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private OnModelBoundListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelBoundListener;
  private OnModelUnboundListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelVisibilityChangedListener;
  /**
   * Required: there is no default, so it stays null until uiModel(...) is called.
   */
  @NonNull
  private VendorProductUIModel uiModel;
  @Nullable
  private Function1<? super VendorProductUIModel, Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo and the debug validation, so a model added without
    // uiModel(...) fails with this exception.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public VendorProductListProductRowModel_ listener(@Nullable Function1<? super VendorProductUIModel, Unit> listener) {
    // onMutation runs before the field changes so Epoxy can detect a change made after the model
    // was added to a controller.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function1<? super VendorProductUIModel, Unit> listener() {
    return this.listener;
  }

  @Override
  public VendorProductListProductRowModel_ uiModel(@NonNull VendorProductUIModel uiModel) {
    // The @NonNull annotation is not checked at runtime, so null is rejected here, and before bit
    // 0 is set, so a failed call leaves the model counted as unassigned.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public VendorProductUIModel uiModel() {
    return this.uiModel;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VendorProductListProductRow object, final int position) {
    // Fails if any setter changed the model's state between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VendorProductListProductRow object, int position) {
    OnModelBoundListener<VendorProductListProductRowModel_, VendorProductListProductRow> _epoxyGeneratedModelBoundListener = onModelBoundListener;
    if (_epoxyGeneratedModelBoundListener != null) {
      _epoxyGeneratedModelBoundListener.onModelBound(this, object, position);
    }
    // Checked again after the bound listener ran, so that listener must not change the model
    // either.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView runs last, after bind has already given the view its uiModel and listener.
    object.bindView();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width of a grid: with 3 spans it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public VendorProductListProductRow buildView(ViewGroup parent) {
    VendorProductListProductRow viewGroup = new VendorProductListProductRow(parent.getContext());
    // Full parent width, height wrapped to content; MarginLayoutParams lets a parent apply
    // margins.
    viewGroup.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return viewGroup;
  }

  @Override
  public void unbind(VendorProductListProductRow object) {
    super.unbind(object);
    OnModelUnboundListener<VendorProductListProductRowModel_, VendorProductListProductRow> _epoxyGeneratedModelUnboundListener = onModelUnboundListener;
    if (_epoxyGeneratedModelUnboundListener != null) {
      _epoxyGeneratedModelUnboundListener.onModelUnbound(this, object);
    }
    // Only the callback is cleared on unbind; the view's uiModel field keeps its last value until
    // the next bind.
    object.listener(null);
  }

  @Override
  public void bind(VendorProductListProductRow object) {
    super.bind(object);
    // uiModel is written straight to the view's field, while the callback goes through the view's
    // listener method.
    object.uiModel = uiModel;
    object.listener(listener);
  }

  @Override
  public void bind(VendorProductListProductRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof VendorProductListProductRowModel_)) {
      bind(object);
      return;
    }
    VendorProductListProductRowModel_ that = (VendorProductListProductRowModel_) previousModel;
    super.bind(object);
    // Null-safe equality: the view is updated only when the new uiModel differs by equals from the
    // one bound before.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    // The callback is pushed only when its presence changes, null to non-null or back; if both
    // models have a non-null callback, even a different one, the view keeps the earlier callback.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VendorProductListProductRowModel_)) return false;
    if (!super.equals(o)) return false;
    VendorProductListProductRowModel_ that = (VendorProductListProductRowModel_) o;
    // Listeners count only as present or absent, matching hashCode, which adds 1 or 0 for each.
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
    // uiModel is the one attribute compared by value, so rows with equal data and a set callback
    // compare equal.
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
    // Each term multiplies by 31 and adds 1 for a set listener or 0 for null, so hashCode stays
    // consistent with equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only uiModel is printed, followed by the base model's own text.
    return "VendorProductListProductRowModel_{"
        + "uiModel_VendorProductUIModel=" + uiModel
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VendorProductListProductRow object) {
    // The field is read once into a local, so the null check and the call use the same reference.
    OnModelVisibilityStateChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> _epoxyGeneratedModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    if (_epoxyGeneratedModelVisibilityStateChangedListener != null) {
      _epoxyGeneratedModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The registered listener is told first, then the base model's handling runs.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VendorProductListProductRow object) {
    OnModelVisibilityChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> _epoxyGeneratedModelVisibilityChangedListener = onModelVisibilityChangedListener;
    if (_epoxyGeneratedModelVisibilityChangedListener != null) {
      _epoxyGeneratedModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns the model to its unassigned state: with bit 0 cleared and uiModel null, addTo throws
   * again until uiModel(...) is called.
   */
  @Override
  public VendorProductListProductRowModel_ reset() {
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
  public VendorProductListProductRowModel_ id(long id) {
    // Each id overload only delegates and returns this typed as this class, so calls can be
    // chained with the other setters.
    super.id(id);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VendorProductListProductRowModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ onBind(
      OnModelBoundListener<VendorProductListProductRowModel_, VendorProductListProductRow> listener) {
    // Listener setters call onMutation too, because whether a listener is set feeds equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ onUnbind(
      OnModelUnboundListener<VendorProductListProductRowModel_, VendorProductListProductRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> listener) {
    // Same pattern as the other listener setters: mutation check, store, return this for chaining.
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }
}
