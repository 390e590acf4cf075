/*
 * Describes a loading placeholder row for an Epoxy list, with a view built in code. It creates a
 * VendorProductListLoadingRow, makes it span a full grid row, and calls the view's bindView once
 * it is bound. Its only state is four optional listeners, which are set through fluent setters and
 * cleared by reset. addTo records the model's state when it joins a controller. The pre-bind and
 * post-bind hooks then check that nothing changed between adding and binding.
 */
package com.bratera.chat.product_list.presentation.ui;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class VendorProductListLoadingRowModel_ extends EpoxyModel<VendorProductListLoadingRow> implements GeneratedModel<VendorProductListLoadingRow>, VendorProductListLoadingRowModelBuilder {
  /**
   * Each listener stays null until its setter is called, and reset clears it again. equals and
   * hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VendorProductListLoadingRowModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VendorProductListLoadingRowModel_)) return false;
    if (!super.equals(o)) return false;
    VendorProductListLoadingRowModel_ that = (VendorProductListLoadingRowModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VendorProductListLoadingRowModel_{}"
        + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public void handlePostBind(final VendorProductListLoadingRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final VendorProductListLoadingRow object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public VendorProductListLoadingRowModel_ onBind(
      OnModelBoundListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ onUnbind(
      OnModelUnboundListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorProductListLoadingRowModel_, VendorProductListLoadingRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(VendorProductListLoadingRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(VendorProductListLoadingRow object) {
    super.bind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VendorProductListLoadingRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VendorProductListLoadingRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public VendorProductListLoadingRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VendorProductListLoadingRow buildView(ViewGroup parent) {
    VendorProductListLoadingRow view = new VendorProductListLoadingRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public VendorProductListLoadingRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VendorProductListLoadingRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
