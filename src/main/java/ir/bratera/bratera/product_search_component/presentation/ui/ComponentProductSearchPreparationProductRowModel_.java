/*
 * Builds, compares and binds one full-width list row that shows a PreparationDay value, with an
 * optional callback typed on that value. Callers chain setters, and uiModel is the only required
 * one: addTo throws if it was never set since creation or the last reset. Every setter calls
 * onMutation, and handlePreBind and handlePostBind check that nothing changed after the model was
 * added or during binding. bind copies the values onto the row view, and the rebind path pushes
 * only what differs from the previous model. Callbacks count in equality only by whether they are
 * null, so a fresh lambda on each build does not look like a change.
 */
package ir.bratera.bratera.product_search_component.presentation.ui;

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

import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ComponentProductSearchPreparationProductRowModel_ extends EpoxyModel<ComponentProductSearchPreparationProductRow> implements GeneratedModel<ComponentProductSearchPreparationProductRow>, ComponentProductSearchPreparationProductRowModelBuilder {
  /**
   * Bit 0 records whether uiModel has been set since creation or the last reset, and addTo reads
   * it to enforce the required value.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts null and returns to null on reset; uiModel(...) assigns it and rejects null.
   */
  @NonNull
  private ComponentProductSearchProductUIModel.PreparationDay uiModel;

  /**
   * Optional row callback; unbind clears it on the view, and bind reapplies it.
   */
  @Nullable
  private Function1<? super ComponentProductSearchProductUIModel.PreparationDay, Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, so a missing uiModel throws only after the model has been handed to
    // the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  @SuppressWarnings({
      "EqualsWhichDoesntCheckParameterClass",
      "deprecation"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ComponentProductSearchPreparationProductRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ComponentProductSearchPreparationProductRowModel_ that = (ComponentProductSearchPreparationProductRowModel_) o;
    // Each listener is compared only by whether it is null, so two models holding different
    // non-null lambdas are still equal and diffing does not rebind for them.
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
    // Only uiModel is compared by value, through its own equals.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({
      "hiding",
      "deprecation"
  })
  public int hashCode() {
    // Mirrors equals so that equal models hash equal: each listener adds 1 if set and 0 if not.
    // For example, with the four hooks null and listener set, the terms after the base hash are 0,
    // 0, 0, 0, uiModel's hash, then 1.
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
  @SuppressWarnings("deprecation")
  public String toString() {
    // Only uiModel is printed; the callbacks are left out.
    return "ComponentProductSearchPreparationProductRowModel_{"
        + "uiModel_PreparationDay=" + uiModel
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ComponentProductSearchPreparationProductRow object) {
    super.unbind(object);
    // The unbound hook runs while the view still holds the callback, which is removed right after
    // so the recycled view keeps no reference to this model's lambda.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ listener(@Nullable Function1<? super ComponentProductSearchProductUIModel.PreparationDay, Unit> listener) {
    // onMutation comes before the write so the base class can detect a change made after the model
    // was added.
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Getter overload with no arguments; it returns whatever was last set, possibly null.
   */
  @Nullable
  public Function1<? super ComponentProductSearchProductUIModel.PreparationDay, Unit> listener(
      ) {
    return listener;
  }

  /**
   * Each id overload passes to the base id logic and returns this so calls keep chaining.
   */
  @Override
  public ComponentProductSearchPreparationProductRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodeValues) {
    super.id(_epoxyIdHashCodeValues);
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... _epoxyIdHashCodeValues) {
    super.id(id, _epoxyIdHashCodeValues);
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ layout(@LayoutRes int layoutRes) {
    // The row is created in code by buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ uiModel(
      @NonNull ComponentProductSearchProductUIModel.PreparationDay uiModel) {
    // The annotation does not stop null at runtime, so the check is explicit.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    // Marks the required attribute as present so addTo accepts the model.
    assignedAttributes.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ComponentProductSearchProductUIModel.PreparationDay uiModel() {
    return uiModel;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ onBind(
      OnModelBoundListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> listener) {
    // Each hook setter counts as a mutation, like the value setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ onUnbind(
      OnModelUnboundListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchPreparationProductRowModel_, ComponentProductSearchPreparationProductRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComponentProductSearchPreparationProductRowModel_ hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @Override
  public ComponentProductSearchPreparationProductRowModel_ reset() {
    // Clears every hook, the callback, uiModel and the assigned bits, so uiModel must be set again
    // before the next addTo.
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
  public void onVisibilityStateChanged(int visibilityState,
      ComponentProductSearchPreparationProductRow object) {
    // The custom hook sees the change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ComponentProductSearchPreparationProductRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ComponentProductSearchPreparationProductRow object, final int position) {
    // Fails if the model changed after it was added to the controller, since the diff was computed
    // from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ComponentProductSearchPreparationProductRow object, int position) {
    // The bound hook runs first, then a second check that neither bind nor the hook changed the
    // model, then bindView on the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ComponentProductSearchPreparationProductRow buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content, so the row is full width and as tall as
    // its content.
    ComponentProductSearchPreparationProductRow v = new ComponentProductSearchPreparationProductRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Override and return false if you use compound views created from a real xml resource, and have
   * set a defaultLayout that does not match the view in xml
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public void bind(ComponentProductSearchPreparationProductRow object) {
    super.bind(object);
    // uiModel is written straight to the view field, while the callback goes through the view's
    // listener method.
    object.uiModel = uiModel;
    object.listener(listener);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void bind(final ComponentProductSearchPreparationProductRow object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so every value is bound.
    if (!(previousModel instanceof ComponentProductSearchPreparationProductRowModel_)) {
      bind(object);
      return;
    }
    ComponentProductSearchPreparationProductRowModel_ that = (ComponentProductSearchPreparationProductRowModel_) previousModel;
    // Only changed values are pushed; as in equals, the callback is reapplied only when it goes
    // from null to set or back, so a swapped non-null lambda is not passed to the view here.
    super.bind(object);
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row, so in a grid of 3 spans this returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
