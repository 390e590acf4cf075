/*
 * A list-row model for the Epoxy RecyclerView library that builds a PropertyRowView in code and
 * pushes a required PropertyRowUIModel and an optional PropertyValue callback into it. Setters
 * call onMutation and then return this, so calls can be chained. addTo rejects the model if
 * uiModel was never set. Binding copies both values onto the view; when Epoxy supplies a previous
 * model of the same class, only the values that differ are pushed. Four optional lifecycle
 * listeners run around bind, unbind and visibility changes, and reset clears every value so the
 * model can be reused.
 */
package com.bratera.app.uikit.extra.variation;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PropertyRowViewModel_ extends EpoxyModel<PropertyRowView> implements GeneratedModel<PropertyRowView>, PropertyRowViewModelBuilder {
  private OnModelBoundListener<PropertyRowViewModel_, PropertyRowView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PropertyRowViewModel_, PropertyRowView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PropertyRowViewModel_, PropertyRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PropertyRowViewModel_, PropertyRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that uiModel has been set; uiModel sets it, reset clears it and addTo checks it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NonNull
  private PropertyRowUIModel uiModel_PropertyRowUIModel;

  @Nullable
  private Function1<? super VariationUIModel.PropertyValue, Unit> rowListener_Function1 = null;

  public PropertyRowViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been handed to the controller, so a missing uiModel shows
    // up as an exception during the build pass. Because reset clears the bit, a reused model must
    // be given uiModel again.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PropertyRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    PropertyRowViewModel_ that = (PropertyRowViewModel_) o;
    // Listeners and rowListener are compared only by whether they are null, not by identity. Two
    // models holding different non-null lambdas therefore count as equal, and only uiModel is
    // compared by value.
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
    if (uiModel_PropertyRowUIModel != null ? !uiModel_PropertyRowUIModel.equals(that.uiModel_PropertyRowUIModel) : that.uiModel_PropertyRowUIModel != null) {
      return false;
    }
    if ((rowListener_Function1 == null) != (that.rowListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView instead, so any path that asks this model for a layout
    // resource fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // This follows equals: each listener adds 1 or 0 for presence, and only uiModel adds its own
    // hash, so models that are equal also hash equal.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (uiModel_PropertyRowUIModel != null ? uiModel_PropertyRowUIModel.hashCode() : 0);
    _result = 31 * _result + (rowListener_Function1 == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    return "PropertyRowViewModel_{" +
        "uiModel_PropertyRowUIModel=" + uiModel_PropertyRowUIModel +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width of a grid; for example, with 3 columns it returns 3
    // whatever the position.
    return totalSpanCount;
  }

  @Override
  public PropertyRowView buildView(ViewGroup parent) {
    PropertyRowView view = new PropertyRowView(parent.getContext());
    // MarginLayoutParams lets the parent apply margins; the row fills the parent's width and wraps
    // its height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(PropertyRowView object, int position) {
    // The bound listener runs before the validation check, so a listener that changes this model
    // after it was added is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Epoxy calls this after bind, so bindView sees the uiModel and rowListener that bind has just
    // copied onto the view.
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PropertyRowView object,
      final int position) {
    // This catches changes made to the model between being added to the controller and this bind,
    // using the state captured when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public PropertyRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PropertyRowViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PropertyRowViewModel_ onBind(
      OnModelBoundListener<PropertyRowViewModel_, PropertyRowView> listener) {
    // onMutation runs before the field changes, so Epoxy can reject changes to a model that is
    // already added instead of letting it be silently altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PropertyRowViewModel_ onUnbind(
      OnModelUnboundListener<PropertyRowViewModel_, PropertyRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PropertyRowViewModel_ reset() {
    // Every local field is cleared, including the assigned bit for uiModel, before the base model
    // resets its own state such as id and visibility.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_PropertyRowUIModel = null;
    rowListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public PropertyRowViewModel_ rowListener(
      @Nullable Function1<? super VariationUIModel.PropertyValue, Unit> rowListener) {
    onMutation();
    this.rowListener_Function1 = rowListener;
    return this;
  }

  @Override
  public PropertyRowViewModel_ uiModel(@NonNull PropertyRowUIModel uiModel) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here before the
    // assigned bit is set.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_PropertyRowUIModel = uiModel;
    return this;
  }

  @Override
  public void unbind(PropertyRowView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's callback is cleared so a recycled view does not keep calling this model's
    // callback. The uiModel field is left on the view until the next bind overwrites it.
    object.rowListener(null);
  }

  @Override
  public void bind(PropertyRowView object) {
    super.bind(object);
    // uiModel is written straight to the view's field, while the callback goes through the view's
    // rowListener method.
    object.uiModel = uiModel_PropertyRowUIModel;
    object.rowListener(rowListener_Function1);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PropertyRowView object) {
    // The listener is called before the base implementation.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PropertyRowView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PropertyRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PropertyRowViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Nullable
  public Function1<? super VariationUIModel.PropertyValue, Unit> rowListener() {
    return rowListener_Function1;
  }

  @Override
  public PropertyRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(PropertyRowView object, EpoxyModel previousModel) {
    // When the previous model is a different class, or null, there is nothing to compare against,
    // so a full bind is done.
    if (!(previousModel instanceof PropertyRowViewModel_)) {
      bind(object);
      return;
    }
    PropertyRowViewModel_ that = (PropertyRowViewModel_) previousModel;
    super.bind(object);
    // uiModel is pushed only when it differs by equals from the previous model's value.
    if (uiModel_PropertyRowUIModel != null ? !uiModel_PropertyRowUIModel.equals(that.uiModel_PropertyRowUIModel) : that.uiModel_PropertyRowUIModel != null) {
      object.uiModel = uiModel_PropertyRowUIModel;
    }
    // The callback is pushed only when its presence changes, for example from null to set. A
    // change from one non-null callback to another leaves the view's current callback in place.
    if ((rowListener_Function1 == null) != (that.rowListener_Function1 == null)) {
      object.rowListener(rowListener_Function1);
    }
  }

  @Override
  public PropertyRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PropertyRowViewModel_, PropertyRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PropertyRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PropertyRowViewModel_, PropertyRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  public PropertyRowUIModel uiModel() {
    return uiModel_PropertyRowUIModel;
  }

  @Override
  public PropertyRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PropertyRowViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PropertyRowViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PropertyRowViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PropertyRowViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PropertyRowViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
