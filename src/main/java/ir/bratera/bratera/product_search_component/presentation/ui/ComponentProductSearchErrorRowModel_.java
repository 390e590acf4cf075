/*
 * Describes one full-width list row that shows an error message and may carry a no-argument
 * callback, for an Epoxy controller to diff and bind into a programmatically built view. Setters
 * record each change through onMutation() and return the model so calls can be chained. The error
 * model must be set before addTo, and the BitSet records whether it was. Binding copies the error
 * model and the callback onto the view and then asks the view to render with bindView(). Equality
 * and hashing look only at whether a callback is present, not at which one.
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

import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ComponentProductSearchErrorRowModel_ extends EpoxyModel<ComponentProductSearchErrorRow> implements GeneratedModel<ComponentProductSearchErrorRow>, ComponentProductSearchErrorRowModelBuilder {
  private OnModelBoundListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set only by uiModel(...) and cleared by reset(); addTo reads it to demand that
   * uiModel was supplied.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Required and never set to null by uiModel(...); only reset() puts it back to null.
   */
  @NonNull
  private ErrorMessageUIModel uiModel_ErrorMessageUIModel;

  /**
   * Optional; unbind always clears it on the view, so a recycled view never keeps this callback.
   */
  @Nullable
  private Function0<Unit> listener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model first, so a missing uiModel fails only after addWithDebugValidation has
    // run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ComponentProductSearchErrorRowModel_)) return false;
    if (!super.equals(o)) return false;
    ComponentProductSearchErrorRowModel_ that = (ComponentProductSearchErrorRowModel_) o;
    // Listeners are compared only by presence, so two models whose callbacks differ but are both
    // set count as equal and cause no rebind.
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
    // Null-safe comparison: equal when both are null, or when uiModel_ErrorMessageUIModel.equals
    // agrees.
    if (uiModel_ErrorMessageUIModel != null ? !uiModel_ErrorMessageUIModel.equals(that.uiModel_ErrorMessageUIModel) : that.uiModel_ErrorMessageUIModel != null) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0, so models that are equal always hash the
    // same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_ErrorMessageUIModel != null ? uiModel_ErrorMessageUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function0 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the error model; listeners are left out.
    return "ComponentProductSearchErrorRowModel_{" +
        "uiModel_ErrorMessageUIModel=" + uiModel_ErrorMessageUIModel +
        "}" + super.toString();
  }

  @Override
  public ComponentProductSearchErrorRow buildView(ViewGroup parent) {
    // The row is built in code, not inflated, which is why layout(...) and getDefaultLayout()
    // throw.
    ComponentProductSearchErrorRow view = new ComponentProductSearchErrorRow(parent.getContext());
    // Fills the parent in both directions; the column width comes from getSpanSize.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePostBind(final ComponentProductSearchErrorRow object, int index) {
    // Runs the caller's bound listener before the state check, so a listener that changes this
    // model makes the check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    // Called last, after bind has already set uiModel and the listener on the view, so the view
    // renders with both in place.
    object.bindView();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ComponentProductSearchErrorRow object,
      int index) {
    // Throws if a setter ran after the model was added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public ComponentProductSearchErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ComponentProductSearchErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    // Marks the change before storing it, so the same mutation check as the other setters applies.
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ onBind(
      OnModelBoundListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ onUnbind(
      OnModelUnboundListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every attribute and the assignment bit, so addTo fails again until uiModel is supplied.
   */
  @Override
  public ComponentProductSearchErrorRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_ErrorMessageUIModel = null;
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel uiModel) {
    // Rejects null before bit 0 is set, so the bit stands only for a non-null value.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_ErrorMessageUIModel = uiModel;
    return this;
  }

  @Override
  public void unbind(ComponentProductSearchErrorRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the view's callback once the model lets go of it, so a reused view cannot fire an old
    // callback.
    object.listener(null);
  }

  @Override
  public void bind(ComponentProductSearchErrorRow object) {
    // Sets the field first and the callback second; handlePostBind calls bindView() after both are
    // set.
    super.bind(object);
    object.uiModel = uiModel_ErrorMessageUIModel;
    object.listener(listener_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComponentProductSearchErrorRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Calls the caller's listener before the base class handles the same event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ComponentProductSearchErrorRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public boolean shouldSaveViewState() {
    // Tells Epoxy to save and restore this view's state.
    return true;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(ComponentProductSearchErrorRow object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so everything is
    // bound.
    if (!(previousModel instanceof ComponentProductSearchErrorRowModel_)) {
      bind(object);
      return;
    }
    ComponentProductSearchErrorRowModel_ that = (ComponentProductSearchErrorRowModel_) previousModel;
    super.bind(object);
    // Only a changed error model is assigned again; an equal one is left on the view.
    if (uiModel_ErrorMessageUIModel != null ? !uiModel_ErrorMessageUIModel.equals(that.uiModel_ErrorMessageUIModel) : that.uiModel_ErrorMessageUIModel != null) {
      object.uiModel = uiModel_ErrorMessageUIModel;
    }
    // Set again only when presence differs: previous A and new B, both set, leaves A on the view,
    // while previous null and new B sets B.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ComponentProductSearchErrorRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchErrorRowModel_, ComponentProductSearchErrorRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  public ErrorMessageUIModel uiModel() {
    return uiModel_ErrorMessageUIModel;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ComponentProductSearchErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes every column, so with spanCount 3 the row gets a span of 3 and sits alone on its line.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance returns the same view type, 0.
    return 0;
  }
}
