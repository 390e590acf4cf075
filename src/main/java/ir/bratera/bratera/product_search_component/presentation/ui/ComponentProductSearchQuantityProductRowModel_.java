/*
 * Describes one full-width quantity product row for an Epoxy list and binds its data onto a
 * ComponentProductSearchQuantityProductRow built in code. Callers chain setters for uiModel and up
 * to four optional callbacks, and each setter calls onMutation so Epoxy can detect changes made
 * after the model was added. addTo requires uiModel to have been set, which is tracked by bit 0 of
 * the assigned-attributes BitSet. On binding, handlePreBind validates the model, bind copies
 * uiModel and the callbacks onto the view, and handlePostBind fires the bound listener and then
 * calls bindView; unbind clears the callbacks again. equals and hashCode compare uiModel by value
 * but callbacks only by whether they are null, and Epoxy's diffing relies on this.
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

public class ComponentProductSearchQuantityProductRowModel_ extends EpoxyModel<ComponentProductSearchQuantityProductRow> implements GeneratedModel<ComponentProductSearchQuantityProductRow>, ComponentProductSearchQuantityProductRowModelBuilder {
  private OnModelBoundListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set through their setters. Only bit 0 is read in this class:
   * uiModel(...) sets it, addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Null until uiModel(...) is called and again after reset, even though it is annotated NonNull.
   */
  @NonNull
  private ComponentProductSearchProductUIModel.Quantity uiModel;

  /**
   * Each of the four callbacks stays null unless its setter is called, and is handed to the view
   * as-is on bind.
   */
  @Nullable
  private Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> selectListener = null;

  @Nullable
  private Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> plusListener = null;

  @Nullable
  private Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> minusListener = null;

  @Nullable
  private Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> removeListener = null;

  public ComponentProductSearchQuantityProductRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model has already been added by super.addTo before this check runs, so a model without a
    // uiModel fails here, when the controller adds it.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ComponentProductSearchQuantityProductRowModel_)) return false;
    if (!super.equals(o)) return false;
    ComponentProductSearchQuantityProductRowModel_ that = (ComponentProductSearchQuantityProductRowModel_) o;
    // Listeners count only by presence: two models whose plusListener lambdas differ but are both
    // non-null are equal, so a new lambda built on each pass does not by itself make Epoxy rebind
    // the row.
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
    // uiModel is compared with equals, so any change in the Quantity value makes the models
    // unequal and triggers a rebind.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((selectListener == null) != (that.selectListener == null)) {
      return false;
    }
    if ((plusListener == null) != (that.plusListener == null)) {
      return false;
    }
    if ((minusListener == null) != (that.minusListener == null)) {
      return false;
    }
    if ((removeListener == null) != (that.removeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals: each listener adds only 1 or 0, and uiModel adds its own hash, so
    // equal models always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (selectListener != null ? 1 : 0);
    result = 31 * result + (plusListener != null ? 1 : 0);
    result = 31 * result + (minusListener != null ? 1 : 0);
    result = 31 * result + (removeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only uiModel; the callbacks are left out.
    return "ComponentProductSearchQuantityProductRowModel_{"
        + "uiModel_Quantity=" + uiModel
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ComponentProductSearchQuantityProductRow object) {
    super.unbind(object);
    // The user's unbind listener sees the view while its callbacks are still attached. They are
    // cleared afterwards so a recycled view does not call back with the previous row's Quantity.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.selectListener(null);;
    object.plusListener(null);;
    object.minusListener(null);;
    object.removeListener(null);;
  }

  @Override
  public void bind(final ComponentProductSearchQuantityProductRow object) {
    super.bind(object);
    // uiModel is assigned to the view's field directly. Nothing is drawn here, because the row
    // renders only when handlePostBind calls bindView.
    object.uiModel = this.uiModel;
    object.minusListener(this.minusListener);
    object.plusListener(this.plusListener);
    object.removeListener(this.removeListener);
    object.selectListener(this.selectListener);
  }

  @Override
  public void bind(final ComponentProductSearchQuantityProductRow object,
      EpoxyModel previousModel) {
    // Partial bind: when the previous model is of another type, a full bind is done. Otherwise
    // only differing parts are pushed. For example, if the previous plusListener was null and this
    // one is not, the setter runs, but if both are non-null it is skipped and the view keeps the
    // earlier callback.
    if (!(previousModel instanceof ComponentProductSearchQuantityProductRowModel_)) {
      bind(object);
      return;
    }
    ComponentProductSearchQuantityProductRowModel_ that = (ComponentProductSearchQuantityProductRowModel_) previousModel;
    // super.bind is called directly rather than through bind(object), so unchanged fields are not
    // reassigned.
    super.bind(object);
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = this.uiModel;
    }
    if ((minusListener == null) != (that.minusListener == null)) {
      object.minusListener(this.minusListener);
    }
    if ((plusListener == null) != (that.plusListener == null)) {
      object.plusListener(this.plusListener);
    }
    if ((removeListener == null) != (that.removeListener == null)) {
      object.removeListener(this.removeListener);
    }
    if ((selectListener == null) != (that.selectListener == null)) {
      object.selectListener(this.selectListener);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the row fill every column of a grid, whatever its position.
    return spanCount;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ id(long id) {
    // Each id overload only delegates to EpoxyModel and returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRow buildView(ViewGroup parent) {
    // The view is created in code at full parent width and content height. For this reason
    // layout() and getDefaultLayout() below throw instead of supplying a resource.
    ComponentProductSearchQuantityProductRow v = new ComponentProductSearchQuantityProductRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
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
  public ComponentProductSearchQuantityProductRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ onBind(
      OnModelBoundListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> listener) {
    // Every listener setter calls onMutation before storing, which is the same pattern the
    // attribute setters follow.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ onUnbind(
      OnModelUnboundListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchQuantityProductRowModel_, ComponentProductSearchQuantityProductRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ uiModel(
      @NonNull ComponentProductSearchProductUIModel.Quantity uiModel) {
    // A null argument is rejected before bit 0 is set, so addTo still treats uiModel as missing.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ComponentProductSearchProductUIModel.Quantity uiModel() {
    return uiModel;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ selectListener(
      @Nullable Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> selectListener) {
    onMutation();
    this.selectListener = selectListener;
    return this;
  }

  @Nullable
  public Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> selectListener(
      ) {
    return selectListener;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ plusListener(
      @Nullable Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> plusListener) {
    onMutation();
    this.plusListener = plusListener;
    return this;
  }

  @Nullable
  public Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> plusListener() {
    return plusListener;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ minusListener(
      @Nullable Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> minusListener) {
    onMutation();
    this.minusListener = minusListener;
    return this;
  }

  @Nullable
  public Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> minusListener(
      ) {
    return minusListener;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ removeListener(
      @Nullable Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> removeListener) {
    onMutation();
    this.removeListener = removeListener;
    return this;
  }

  @Nullable
  public Function1<? super ComponentProductSearchProductUIModel.Quantity, Unit> removeListener(
      ) {
    return removeListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ComponentProductSearchQuantityProductRow object, final int position) {
    // Checks that the model's state matches what it was when added to the controller, and reports
    // the adapter position if it does not.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ComponentProductSearchQuantityProductRow object,
      int position) {
    // Order matters here. The bound listener runs first, then a second validation catches changes
    // made during binding, and bindView comes last so the row renders with every field already
    // set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ComponentProductSearchQuantityProductRow object) {
    // The registered visibility listener is notified before the base class handles the event; the
    // same order is used for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComponentProductSearchQuantityProductRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this row view's state when it is recycled.
    return true;
  }

  @Override
  public ComponentProductSearchQuantityProductRowModel_ reset() {
    // Returns the model to its freshly built state. With bit 0 cleared, addTo throws until uiModel
    // is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel = null;
    selectListener = null;
    plusListener = null;
    minusListener = null;
    removeListener = null;
    super.reset();
    return this;
  }
}
