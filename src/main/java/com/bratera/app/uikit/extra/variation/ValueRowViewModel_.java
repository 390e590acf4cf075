/*
 * Describes one Epoxy list row, a ValueRowView that is built in code instead of being inflated
 * from a layout resource. A controller sets it up through chained setters. Each setter calls
 * onMutation so Epoxy can flag edits made after the model was added, and addTo refuses the model
 * unless uiModel was set. Binding copies uiModel and rowListener onto the view, then
 * handlePostBind calls bindView. A diff bind against the previous model reapplies only what
 * changed. Equality and hashing compare uiModel by value but listeners only by whether they are
 * present, so the bind checks follow the same rule.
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

public class ValueRowViewModel_ extends EpoxyModel<ValueRowView>
    implements GeneratedModel<ValueRowView>, ValueRowViewModelBuilder {
  /**
   * Bit 0 records that uiModel has been assigned. addTo checks it and reset clears it; no shown
   * code reads bit 1.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private OnModelBoundListener<ValueRowViewModel_, ValueRowView> onModelBoundListener;
  private OnModelUnboundListener<ValueRowViewModel_, ValueRowView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ValueRowViewModel_, ValueRowView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ValueRowViewModel_, ValueRowView> onModelVisibilityChangedListener;
  private VariationUIModel.PropertyValue uiModel;

  /**
   * Optional click-style callback that receives a PropertyValue; null means the view gets no
   * listener.
   */
  @Nullable
  private Function1<? super VariationUIModel.PropertyValue, Unit> rowListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // Runs after the superclass adds the model, so a model missing uiModel fails loudly while the
    // controller is building.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ValueRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    ValueRowViewModel_ that = (ValueRowViewModel_) o;
    // Listeners count only by presence. Two models holding different non-null lambdas are still
    // equal, so handing in a fresh lambda on each build does not force a rebind.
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
    // uiModel is the only property compared by value, through PropertyValue.equals.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((rowListener == null) != (that.rowListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource; the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    // Mirrors equals: rowListener adds 1 when present and 0 when absent, never its own hash.
    result = 31 * result + (rowListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "ValueRowViewModel_{"
        + "uiModel_PropertyValue=" + uiModel +
        "}"
        + super.toString();
  }

  @Override
  public ValueRowView buildView(ViewGroup parent) {
    ValueRowView v = new ValueRowView(parent.getContext());
    // Wrap-content in both dimensions; any margins are left for the parent to apply.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ValueRowView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates this model makes the check throw
    // instead of silently showing stale state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after bind has assigned uiModel and rowListener, so the view renders with both
    // already in place.
    object.bindView();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ValueRowView object, int position) {
    // Catches any change to the model between addTo and this bind, before any view field is
    // touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ValueRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a grid the row fills its whole line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ValueRowViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ValueRowViewModel_ onBind(
      OnModelBoundListener<ValueRowViewModel_, ValueRowView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public ValueRowViewModel_ onUnbind(
      OnModelUnboundListener<ValueRowViewModel_, ValueRowView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public ValueRowViewModel_ reset() {
    // Clears every listener and value; after this, addTo throws until uiModel is supplied again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    uiModel = null;
    rowListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Tells Epoxy to save and restore this view's state when it is recycled.
    return true;
  }

  @Override
  public ValueRowViewModel_ rowListener(
      @Nullable Function1<? super VariationUIModel.PropertyValue, Unit> rowListener) {
    onMutation();
    this.rowListener = rowListener;
    return this;
  }

  @Override
  public ValueRowViewModel_ uiModel(@NonNull VariationUIModel.PropertyValue uiModel) {
    // Enforced at run time because the annotation alone does not stop callers from passing null.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    // Marks uiModel as supplied, which is what the addTo check reads.
    this.assignedAttributes.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void unbind(ValueRowView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaches the callback so a recycled view cannot invoke this model's listener after
    // unbinding.
    object.rowListener(null);
  }

  @Override
  public void bind(ValueRowView object) {
    super.bind(object);
    // Written straight to the view's field; the view uses it when bindView runs in handlePostBind.
    object.uiModel = uiModel;
    object.rowListener(rowListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ValueRowView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ValueRowView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ValueRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ValueRowViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Nullable
  public Function1<? super VariationUIModel.PropertyValue, Unit> rowListener() {
    return rowListener;
  }

  @Override
  public ValueRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(ValueRowView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof ValueRowViewModel_)) {
      bind(object);
      return;
    }
    ValueRowViewModel_ that = (ValueRowViewModel_) previousModel;
    super.bind(object);
    // The view only gets uiModel again when it differs by equals from the previous model's value.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    // Reassigned only when the listener goes from null to set or back. If both models hold
    // different non-null lambdas, the view keeps the one it already has.
    if ((rowListener == null) != (that.rowListener == null)) {
      object.rowListener(rowListener);
    }
  }

  /**
   * The visibility listeners fire from onVisibilityChanged and onVisibilityStateChanged above,
   * before the superclass handling.
   */
  @Override
  public ValueRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ValueRowViewModel_, ValueRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ValueRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ValueRowViewModel_, ValueRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Returns null until uiModel(...) has been called, whatever the annotation says.
   */
  @NonNull
  public VariationUIModel.PropertyValue uiModel() {
    return uiModel;
  }

  /**
   * Every id overload passes its keys to EpoxyModel's id handling and returns this for chaining.
   * The id should stay stable across builds so diffing can match this row with its earlier
   * version.
   */
  @Override
  public ValueRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ValueRowViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ValueRowViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ValueRowViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ValueRowViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ValueRowViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
