/*
 * Holds everything one consent-order row needs, checks it when the row is added to a controller,
 * and pushes it onto a code-built ConsentOrderListRow during binding. Setters record the order's
 * UI model, an optional click-style callback and Epoxy lifecycle listeners, and each setter calls
 * onMutation so changes made after adding are caught. The adapter then calls buildView, bind (full
 * or diffed against the previous model), handlePostBind (which lets the row render), the
 * visibility hooks and finally unbind. The equals and hashCode methods judge listeners only by
 * whether they are set, so the diff reacts to the UI model's value and to listeners being added or
 * removed.
 */
package com.bratera.chat.consent.presentation.ui;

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
import com.bratera.chat.consent.presentation.model.ConsentOrderUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ConsentOrderListRowModel_ extends EpoxyModel<ConsentOrderListRow> implements GeneratedModel<ConsentOrderListRow>, ConsentOrderListRowModelBuilder {
  private OnModelBoundListener<ConsentOrderListRowModel_, ConsentOrderListRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ConsentOrderListRowModel_, ConsentOrderListRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that uiModel was set; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  public ConsentOrderListRowModel_() {
  }

  private @NonNull ConsentOrderUIModel uiModel_ConsentOrderUIModel;
  private @Nullable Function1<? super ConsentOrderUIModel,Unit> listener_Function1 = null;

  /**
   * Runs the base add and debug checks first, then rejects a row whose required uiModel was never
   * assigned.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }

  }

  /**
   * Two rows are equal when their base state and UI models are equal and each listener slot is
   * null in both or set in both; two different non-null callbacks still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConsentOrderListRowModel_)) return false;
    if (!super.equals(o)) return false;
    ConsentOrderListRowModel_ that = (ConsentOrderListRowModel_) o;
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
    if (uiModel_ConsentOrderUIModel != null ? !uiModel_ConsentOrderUIModel.equals(that.uiModel_ConsentOrderUIModel) : that.uiModel_ConsentOrderUIModel != null) {
      return false;
    }
    return (listener_Function1 == null) == (that.listener_Function1 == null);
  }

  /**
   * Listeners add 1 if set and 0 if not, so the hash matches equals and does not change when a new
   * lambda with the same role is passed on each rebuild.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_ConsentOrderUIModel != null ? uiModel_ConsentOrderUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConsentOrderListRowModel_{" +
        "uiModel_ConsentOrderUIModel=" + uiModel_ConsentOrderUIModel +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clearing the view's listener means a recycled row cannot call back with an order it no longer
   * shows.
   */
  @Override
  public void unbind(ConsentOrderListRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  /**
   * Builds the row in code with full width and content height, since no layout resource is used.
   */
  @Override
  public ConsentOrderListRow buildView(ViewGroup parent) {
    	  ConsentOrderListRow view = new ConsentOrderListRow(parent.getContext());
    	  view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    	  return view;
      }

  /**
   * Fails if the model's state changed between being added and being bound, which would make the
   * diff unreliable.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ConsentOrderListRow object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the change check and before bindView, so bindView sees the
   * uiModel and listener that bind already put on the view.
   */
  @Override
  public void handlePostBind(ConsentOrderListRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  /**
   * Only assigns fields; the row draws itself later in handlePostBind through bindView.
   */
  @Override
  public void bind(ConsentOrderListRow object) {
    super.bind(object);
    object.uiModel = uiModel_ConsentOrderUIModel;
    object.listener(listener_Function1);
  }

  /**
   * Diffed bind: any previous model of another type gets a full bind. Otherwise uiModel is copied
   * only when it differs by equals, and the listener only when one side is null and the other is
   * not. For example, going from callback A to callback B leaves A on the view.
   */
  @Override
  public void bind(ConsentOrderListRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ConsentOrderListRowModel_)) {
      bind(object);
      return;
    }
    ConsentOrderListRowModel_ that = (ConsentOrderListRowModel_) previousModel;
    super.bind(object);
    if (uiModel_ConsentOrderUIModel != null ? !uiModel_ConsentOrderUIModel.equals(that.uiModel_ConsentOrderUIModel) : that.uiModel_ConsentOrderUIModel != null) {
      object.uiModel = uiModel_ConsentOrderUIModel;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      object.listener(listener_Function1);
    }
  }

  /**
   * Fills the whole row in a grid, so with 3 spans per row this returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Marks the required attribute as set before storing it; a null argument throws before any state
   * changes.
   */
  public ConsentOrderListRowModel_ uiModel(@NonNull ConsentOrderUIModel uiModel) {
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_ConsentOrderUIModel = uiModel;
    return this;
  }

  public @NonNull ConsentOrderUIModel uiModel() {
    return uiModel_ConsentOrderUIModel;
  }

  /**
   * Optional and may be null; setting it still counts as a change for the mutation check.
   */
  public ConsentOrderListRowModel_ listener(@org.jetbrains.annotations.Nullable Function1<? super ConsentOrderUIModel,Unit> listener) {
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  public @Nullable Function1<? super ConsentOrderUIModel,Unit> listener() {
    return listener_Function1;
  }

  @Override
  public ConsentOrderListRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overriding the layout throws because the row is built in code by buildView.
   */
  @Override
  public ConsentOrderListRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ConsentOrderListRowModel_ onBind(OnModelBoundListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ onUnbind(OnModelUnboundListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The caller's visibility listener sees the event before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, ConsentOrderListRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConsentOrderListRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ConsentOrderListRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns the model to its blank state. Because the assigned bit is cleared, uiModel must be set
   * again before the next addTo.
   */
  @Override
  public ConsentOrderListRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_ConsentOrderUIModel = null;
    listener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ConsentOrderListRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

}
