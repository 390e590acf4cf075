/*
 * Builds one product-search row view in code, copies the product model and click callback onto it
 * during binding, and forwards bind, unbind and visibility events to optional callbacks. A BitSet
 * records whether uiModel(...) was called, and addTo refuses a model without it. Every setter
 * calls onMutation() before writing, so changing a model already handed to a controller is
 * reported. equals and hashCode compare uiModel by value but callbacks only by whether they are
 * set, and the bind overload that receives the previous model relies on that same split to rebind
 * only what differs.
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

public class ComponentProductSearchDefaultProductRowModel_ extends EpoxyModel<ComponentProductSearchDefaultProductRow> implements GeneratedModel<ComponentProductSearchDefaultProductRow>, ComponentProductSearchDefaultProductRowModelBuilder {

  /**
   * Optional lifecycle callbacks, null until their setter runs; reset() sets all four back to
   * null.
   */
  private OnModelBoundListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> onModelBoundListener_Epoxy_enterRecyclePool;
  private OnModelUnboundListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> onModelUnboundListener_Epoxy_enterRecyclePool;
  private OnModelVisibilityStateChangedListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> onModelVisibilityStateChangedListener_Epoxy_enterRecyclePool;
  private OnModelVisibilityChangedListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> onModelVisibilityChangedListener_Epoxy_enterRecyclePool;
  /**
   * Bit 0 turns on in uiModel(...) and is the flag addTo checks; reset() clears it.
   */
  private final BitSet assignedAttributes_Epoxy_enterRecyclePool = new BitSet(2);
  @NonNull
  private ComponentProductSearchProductUIModel.Default uiModel;
  @Nullable
  private Function1<? super ComponentProductSearchProductUIModel.Default, Unit> listener = null;

  public ComponentProductSearchDefaultProductRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value check comes after the model has been handed to the controller, so a model
    // built without uiModel(...), or reused after reset(), throws IllegalStateException here.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_Epoxy_enterRecyclePool.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public ComponentProductSearchDefaultProductRow buildView(ViewGroup viewGroup) {
    // The view is created in code from the parent's context; full-width, content-height params
    // make the row span the list and grow with its content.
    ComponentProductSearchDefaultProductRow v = new ComponentProductSearchDefaultProductRow(viewGroup.getContext());
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComponentProductSearchDefaultProductRow view, final int position) {
    // Fails if the model's state changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ComponentProductSearchDefaultProductRow view, int position) {
    // Order matters: the user's bound callback runs first, the state check then catches any change
    // it made to the model, and bindView() runs last, after bind() has already set uiModel and
    // listener on the view.
    if(onModelBoundListener_Epoxy_enterRecyclePool != null) {
      onModelBoundListener_Epoxy_enterRecyclePool.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.bindView();
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources are rejected because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ onBind(
      OnModelBoundListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> listener) {
    // onMutation() runs before the field is written so that changing an already-added model is
    // reported; each setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_Epoxy_enterRecyclePool = listener;
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ onUnbind(
      OnModelUnboundListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_enterRecyclePool = listener;
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_enterRecyclePool = listener;
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchDefaultProductRowModel_, ComponentProductSearchDefaultProductRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_enterRecyclePool = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ComponentProductSearchDefaultProductRow view) {
    // The user's callback runs before the base implementation; the same order holds in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_Epoxy_enterRecyclePool != null) {
      onModelVisibilityStateChangedListener_Epoxy_enterRecyclePool.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ComponentProductSearchDefaultProductRow view) {
    if (onModelVisibilityChangedListener_Epoxy_enterRecyclePool != null) {
      onModelVisibilityChangedListener_Epoxy_enterRecyclePool.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ reset() {
    // Clears every callback, the assigned-attribute flag and both attributes, so the model must
    // receive uiModel(...) again before addTo accepts it.
    onModelBoundListener_Epoxy_enterRecyclePool = null;
    onModelUnboundListener_Epoxy_enterRecyclePool = null;
    onModelVisibilityStateChangedListener_Epoxy_enterRecyclePool = null;
    onModelVisibilityChangedListener_Epoxy_enterRecyclePool = null;
    assignedAttributes_Epoxy_enterRecyclePool.clear();
    this.uiModel = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ComponentProductSearchDefaultProductRow view) {
    super.unbind(view);
    // After the unbound callback, the view's listener is set to null so a recycled view keeps no
    // callback from this model.
    if (onModelUnboundListener_Epoxy_enterRecyclePool != null) {
      onModelUnboundListener_Epoxy_enterRecyclePool.onModelUnbound(this, view);
    }
    view.listener(null);
  }

  @Override
  public void bind(ComponentProductSearchDefaultProductRow view) {
    super.bind(view);
    // uiModel is written straight to the view's field, while the listener goes through the view's
    // setter.
    view.uiModel = uiModel;
    view.listener(listener);
  }

  @Override
  public void bind(ComponentProductSearchDefaultProductRow view,
      EpoxyModel previousModel) {
    // A previous model of another class gets a full bind. Otherwise only changed parts are
    // rebound: uiModel when it differs by equals, and the listener only when it switches between
    // null and non-null, so two different non-null listeners leave the view's current one in
    // place.
    if (!(previousModel instanceof ComponentProductSearchDefaultProductRowModel_)) {
      bind(view);
      return;
    }
    ComponentProductSearchDefaultProductRowModel_ that = (ComponentProductSearchDefaultProductRowModel_) previousModel;
    super.bind(view);
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      view.uiModel = uiModel;
    }
    if ((listener == null) != (that.listener == null)) {
      view.listener(listener);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save this view's state when it is unbound and restore it on the next bind.
    return true;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ uiModel(
      @NonNull ComponentProductSearchProductUIModel.Default uiModel) {
    // A null product model is rejected with IllegalArgumentException before the flag is set, so
    // addTo still fails if no valid value ever arrived.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_Epoxy_enterRecyclePool.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ComponentProductSearchProductUIModel.Default uiModel() {
    return uiModel;
  }

  @Nullable
  public Function1<? super ComponentProductSearchProductUIModel.Default, Unit> listener() {
    return listener;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ listener(
      @Nullable Function1<? super ComponentProductSearchProductUIModel.Default, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public String toString() {
    // Only uiModel is printed; the callbacks are left out.
    return "ComponentProductSearchDefaultProductRowModel_{" +
        "uiModel_Default=" + uiModel +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ComponentProductSearchDefaultProductRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ComponentProductSearchDefaultProductRowModel_ that = (ComponentProductSearchDefaultProductRowModel_) o;

    // Callbacks count as equal when both are set or both are null, so swapping one non-null
    // callback for another does not make two models differ.
    if ((onModelBoundListener_Epoxy_enterRecyclePool == null) != (that.onModelBoundListener_Epoxy_enterRecyclePool == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy_enterRecyclePool == null) != (that.onModelUnboundListener_Epoxy_enterRecyclePool == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy_enterRecyclePool == null) != (that.onModelVisibilityStateChangedListener_Epoxy_enterRecyclePool == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy_enterRecyclePool == null) != (that.onModelVisibilityChangedListener_Epoxy_enterRecyclePool == null)) {
      return false;
    }
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback adds 1 if set, else 0. With all callbacks null, base hash s
    // and uiModel hash h, the result is s·31^6 + 31·h.
    result = 31 * result + (onModelBoundListener_Epoxy_enterRecyclePool != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_enterRecyclePool != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_enterRecyclePool != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_enterRecyclePool != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The id overloads pass the key to the base class and return this so they can be chained.
   */
  @Override
  public ComponentProductSearchDefaultProductRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ id(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ id(long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ id(
      @androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ id(
      @androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ComponentProductSearchDefaultProductRowModel_ id(
      @androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every column, for example all 3 spans in a 3-column grid, unless a span
    // override callback was set.
    return totalSpanCount;
  }
}
