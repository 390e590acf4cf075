/*
 * An Epoxy model for a ComponentProductSearchSearchHintRow. The model holds one SearchHintUIModel
 * and builds the row in code, with no layout resource, and the row always takes the full span.
 * Chained setters store the uiModel and the optional bound, unbound and visibility listeners, and
 * each setter calls onMutation first; addTo rejects the model if uiModel was never set. A full
 * bind copies uiModel into the row's field, and handlePostBind then calls the row's bindView. A
 * bind against a previous model of the same type copies uiModel only when it differs. equals and
 * hashCode compare uiModel by value but compare listeners only by whether they are set.
 */
package ir.bratera.bratera.product_search_component.presentation.ui;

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

import ir.bratera.bratera.product_search_component.presentation.model.SearchHintUIModel;

import java.util.BitSet;

public class ComponentProductSearchSearchHintRowModel_ extends EpoxyModel<ComponentProductSearchSearchHintRow> implements GeneratedModel<ComponentProductSearchSearchHintRow>, ComponentProductSearchSearchHintRowModelBuilder {
  /**
   * Each listener is optional, and null means it is not set. The matching callback checks for null
   * before calling it.
   */
  private OnModelBoundListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  @NonNull
  private SearchHintUIModel uiModel_SearchHintUIModel;
  /**
   * Bit 0 records that uiModel was set through its setter. addTo checks the bit and reset clears
   * it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The base class adds the model and runs its debug validation first. After that, a model with
    // no uiModel fails here with IllegalStateException, before it can be bound.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ComponentProductSearchSearchHintRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ComponentProductSearchSearchHintRowModel_ that = (ComponentProductSearchSearchHintRowModel_) o;
    // Listeners are compared only by whether they are set. Two models that each hold a different
    // bound listener still pass these checks.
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
    // uiModel is compared with its own equals, so SearchHintUIModel's equals decides whether this
    // row counts as changed. Two null values count as equal.
    if (uiModel_SearchHintUIModel != null ? !uiModel_SearchHintUIModel.equals(that.uiModel_SearchHintUIModel) : that.uiModel_SearchHintUIModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash the same. Each listener adds 1 if set and 0 if not,
    // and uiModel adds its own hash, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_SearchHintUIModel != null ? uiModel_SearchHintUIModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComponentProductSearchSearchHintRowModel_{" +
        "uiModel_SearchHintUIModel=" + uiModel_SearchHintUIModel +
        "}" + super.toString();
  }

  @Override
  public ComponentProductSearchSearchHintRow buildView(ViewGroup parent) {
    // The row is built from the parent's context and gets MATCH_PARENT for both width and height.
    ComponentProductSearchSearchHintRow v = new ComponentProductSearchSearchHintRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(ComponentProductSearchSearchHintRow object, int index) {
    // The bound listener runs before the state check. A listener that changes this model is
    // therefore reported by the check with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    // bindView runs last, after bind has already written uiModel into the row, so the row works
    // from the current value.
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ComponentProductSearchSearchHintRow object, final int position) {
    // Runs before bind. It catches changes made to the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ layout(@LayoutRes int layoutRes) {
    // A row built in code has no layout resource, so any layout passed here is rejected.
    // getDefaultLayout throws in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ onBind(
      OnModelBoundListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> onModelBoundListener_epoxyGeneratedModel) {
    // Each setter calls onMutation before assigning, so Epoxy can detect a change to a model that
    // has already been added. The setter then returns this so calls can be chained.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ onUnbind(
      OnModelUnboundListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ reset() {
    // Clears every listener, the assigned bit and uiModel before the base class resets its own
    // state. After reset, addTo fails again until uiModel is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_SearchHintUIModel = null;
    super.reset();
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ uiModel(@NonNull SearchHintUIModel uiModel) {
    // A null value is rejected at runtime even though the parameter is annotated, so bit 0 is
    // never set for null.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_SearchHintUIModel = uiModel;
    return this;
  }

  @Override
  public void unbind(ComponentProductSearchSearchHintRow object) {
    // The base unbind runs first. The unbound listener, if set, is then given this model and the
    // row.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(ComponentProductSearchSearchHintRow object) {
    super.bind(object);
    // Writes straight into the row's public field. The row reads the value later in bindView.
    object.uiModel = uiModel_SearchHintUIModel;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComponentProductSearchSearchHintRow object) {
    // The listener, if any, gets the percentages and pixel sizes first, and then the base class
    // handles the same change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ComponentProductSearchSearchHintRow object) {
    // Same order as above: the listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final ComponentProductSearchSearchHintRow object,
      EpoxyModel previousModel) {
    // A previous model that is absent or of another type gives nothing to diff against, so a full
    // bind is done.
    if (!(previousModel instanceof ComponentProductSearchSearchHintRowModel_)) {
      bind(object);
      return;
    }
    ComponentProductSearchSearchHintRowModel_ that = (ComponentProductSearchSearchHintRowModel_) previousModel;
    super.bind(object);
    // Only a changed uiModel is written to the row. For example, if the old and new models hold
    // equal values, or both are null, the row's field is left as it is.
    if (uiModel_SearchHintUIModel != null ? !uiModel_SearchHintUIModel.equals(that.uiModel_SearchHintUIModel) : that.uiModel_SearchHintUIModel != null) {
      object.uiModel = uiModel_SearchHintUIModel;
    }
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchSearchHintRowModel_, ComponentProductSearchSearchHintRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @NonNull
  public SearchHintUIModel uiModel() {
    // Returns null until the setter has been called, and again after reset.
    return uiModel_SearchHintUIModel;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ id(long id) {
    // Each id overload passes its arguments to the base class and returns this model, so chained
    // calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ComponentProductSearchSearchHintRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the whole span count. In a grid of 3 columns, for example, the row takes all
    // 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save the row's view state when it is unbound and restore it
    // when it is bound again.
    return true;
  }
}
