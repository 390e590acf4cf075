/*
 * Describes one full-width selectable row in a product-search bottom sheet for an Epoxy list. A
 * controller sets a required SelectableRowUIModel and an optional callback through chained
 * setters, then adds the model; adding fails if the UI model was never set. Epoxy builds the row
 * view in code, binds the stored values onto it and, on a rebind, compares against the previous
 * model to push only what changed. Equality and hashing compare the UI model by value but the
 * callbacks only by whether they are set. The bitset of assigned attributes links the uiModel
 * setter, addTo and reset.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.ui;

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

import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ComponentProductSearchBottomSheetSelectableRowModel_ extends EpoxyModel<ComponentProductSearchBottomSheetSelectableRow> implements GeneratedModel<ComponentProductSearchBottomSheetSelectableRow>, ComponentProductSearchBottomSheetSelectableRowModelBuilder {
  private OnModelBoundListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that uiModel was assigned and is the bit addTo checks. The set is sized for two
   * attributes, but only bit 0 is touched here, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Required value that stays null until uiModel(...) is called or after reset, which is why addTo
   * refuses a model whose bit 0 is unset.
   */
  @NonNull
  private SelectableRowUIModel uiModel;

  /**
   * Optional callback that receives a SelectableRowUIModel; null means the row gets no callback.
   */
  @Nullable
  private Function1<? super SelectableRowUIModel, Unit> listener = null;

  /**
   * Adds through the base class and debug validation, then throws IllegalStateException if uiModel
   * was never assigned, so a half-built model is rejected while the controller builds its models.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ComponentProductSearchBottomSheetSelectableRowModel_)) {
      return false;
    }
    if (super.equals(o)) {
      ComponentProductSearchBottomSheetSelectableRowModel_ that = (ComponentProductSearchBottomSheetSelectableRowModel_) o;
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
      if (uiModel == null ? that.uiModel != null : !uiModel.equals(that.uiModel)) {
        return false;
      }
      if ((listener == null) != (that.listener == null)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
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
    return "ComponentProductSearchBottomSheetSelectableRowModel_{" +
        "uiModel_SelectableRowUIModel=" + uiModel +
        "}" + super.toString();
  }

  /**
   * Runs the unbound listener while the row still holds its callback, then passes null so a
   * recycled row no longer holds the callback.
   */
  @Override
  public void unbind(ComponentProductSearchBottomSheetSelectableRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  /**
   * Full bind copies uiModel into the row's field and hands over the callback. The row's bindView
   * runs later in handlePostBind, once both values are in place.
   */
  @Override
  public void bind(ComponentProductSearchBottomSheetSelectableRow object) {
    super.bind(object);
    object.uiModel = uiModel;
    object.listener(listener);
  }

  /**
   * Used when the view was last bound to some model; if that model is of another type, this falls
   * back to the full bind. Otherwise uiModel is written only when it differs, and the callback
   * only when exactly one side is null, matching the comparison used in equals.
   */
  @Override
  public void bind(ComponentProductSearchBottomSheetSelectableRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ComponentProductSearchBottomSheetSelectableRowModel_)) {
      bind(object);
      return;
    }
    ComponentProductSearchBottomSheetSelectableRowModel_ that = (ComponentProductSearchBottomSheetSelectableRowModel_) previousModel;
    super.bind(object);
    if (uiModel == null ? that.uiModel != null : !uiModel.equals(that.uiModel)) {
      object.uiModel = uiModel;
    }
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  /**
   * Each id overload defers to the base class and returns this, so id calls chain with the other
   * setters.
   */
  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * show, hide and spanSizeOverride likewise delegate and return this for chaining.
   */
  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Rejects null with IllegalArgumentException before touching any state. It then marks bit 0 and
   * calls onMutation ahead of the write, as every setter here does.
   */
  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ uiModel(
      @NonNull SelectableRowUIModel uiModel) {
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public SelectableRowUIModel uiModel() {
    return uiModel;
  }

  /**
   * Accepts null, which clears the callback. Unlike uiModel it sets no bit, so addTo never
   * requires it.
   */
  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ listener(
      @Nullable Function1<? super SelectableRowUIModel, Unit> listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function1<? super SelectableRowUIModel, Unit> listener() {
    return listener;
  }

  /**
   * Always returns the whole span count, so in a grid the row fills its entire line; for example,
   * it returns 3 when spanCount is 3, whatever the position.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Throws because the row view is created by buildView in code and has no layout resource to
   * switch to.
   */
  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The listener setters go through onMutation like the data setters. Because equals checks only
   * nullness, adding or removing a listener changes equality, while replacing one with another
   * does not.
   */
  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ onBind(
      OnModelBoundListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> listener) {
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ onUnbind(
      OnModelUnboundListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchBottomSheetSelectableRowModel_, ComponentProductSearchBottomSheetSelectableRow> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the registered listener first and then the base implementation, passing the same sizes
   * and percentages on.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComponentProductSearchBottomSheetSelectableRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as above: the listener is called with the state value, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ComponentProductSearchBottomSheetSelectableRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears every listener, the assigned bit and both fields, so addTo throws again until uiModel
   * is set once more. The base reset runs last.
   */
  @Override
  public ComponentProductSearchBottomSheetSelectableRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.uiModel = null;
    this.listener = null;
    super.reset();
    return this;
  }

  /**
   * Returning true asks Epoxy to save and restore the row's view state along with the list.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Pairs with buildView: no layout resource exists for this row, so asking for one throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Creates the row from the parent's context with match-parent width and wrap-content height,
   * using margin-capable layout params.
   */
  @Override
  public ComponentProductSearchBottomSheetSelectableRow buildView(ViewGroup parent) {
    ComponentProductSearchBottomSheetSelectableRow view = new ComponentProductSearchBottomSheetSelectableRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs after bind. The bound listener fires first, then the model is checked for changes made
   * during binding, and only then does the row's bindView apply the values that bind stored.
   */
  @Override
  public void handlePostBind(ComponentProductSearchBottomSheetSelectableRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  /**
   * Before binding, checks that the model was not changed after it was added to the controller,
   * passing the adapter position along.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ComponentProductSearchBottomSheetSelectableRow object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
