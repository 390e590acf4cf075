/*
 * Describes one full-width list row for an Epoxy controller: it holds an EmptyListUIModel and
 * copies it into a ComponentProductSearchEmptyListRow view that buildView creates in code. Callers
 * set uiModel through the chained setters and then add the model to a controller, and addTo
 * refuses the model if uiModel was never set. Every setter calls onMutation so Epoxy can catch
 * changes made after the model was added, and the pre-bind and post-bind checks report such
 * changes. On binding, uiModel is copied into the view's field, the bound listener runs, and then
 * the view's bindView is called.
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

import ir.bratera.bratera.product_search_component.presentation.model.EmptyListUIModel;

import java.util.BitSet;

public class ComponentProductSearchEmptyListRowModel_ extends EpoxyModel<ComponentProductSearchEmptyListRow> implements GeneratedModel<ComponentProductSearchEmptyListRow>, ComponentProductSearchEmptyListRowModelBuilder {
  /**
   * Records which required attributes have been set: bit 0 stands for uiModel. uiModel(...) sets
   * it, reset clears it and addTo checks it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @NonNull
  private EmptyListUIModel uiModel_EmptyListUIModel;

  /**
   * The four listeners are only stored and called back, and equals and hashCode look only at
   * whether each one is null.
   */
  private OnModelBoundListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model without uiModel fails here at add time, instead of later copying null into the view
    // during bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return  true;
    if (!(o instanceof ComponentProductSearchEmptyListRowModel_)) return  false;
    if (!super.equals(o)) return  false;
    ComponentProductSearchEmptyListRowModel_  that = (ComponentProductSearchEmptyListRowModel_) o;
    // Listeners are compared by presence only, so two models that hold different listener objects
    // still count as equal for Epoxy's diffing.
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
    // Null-safe comparison that relies on EmptyListUIModel.equals, so a new but equal uiModel does
    // not make the row look changed.
    if (uiModel_EmptyListUIModel != null ? !uiModel_EmptyListUIModel.equals(that.uiModel_EmptyListUIModel) : that.uiModel_EmptyListUIModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashing follows equals: each listener adds 1 or 0 and uiModel adds its own hash, so equal
    // models give equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_EmptyListUIModel != null ? uiModel_EmptyListUIModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComponentProductSearchEmptyListRowModel_{"
        + "uiModel_EmptyListUIModel=" + uiModel_EmptyListUIModel
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ComponentProductSearchEmptyListRow buildView(ViewGroup parent) {
    ComponentProductSearchEmptyListRow view = new ComponentProductSearchEmptyListRow(parent.getContext());
    // MATCH_PARENT in both directions lets the empty-state row fill the list's area.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePostBind(final ComponentProductSearchEmptyListRow object,
      int position) {
    // The listener runs before the check, so a listener that changes this model triggers the
    // "changed during the bind call" error.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after bind has already put the current uiModel on the view.
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ComponentProductSearchEmptyListRow object, final int position) {
    // Fails if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ layout(@LayoutRes int arg0) {
    // The view comes from buildView, so a layout resource can never apply here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ onBind(
      OnModelBoundListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> arg0) {
    // onMutation runs before the field changes, so changing a model that is already added is
    // caught at that moment.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = arg0;
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ onUnbind(
      OnModelUnboundListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> arg0) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = arg0;
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ reset() {
    // Returns the model to its unset state, so addTo throws again until uiModel is given a new
    // value.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_EmptyListUIModel = null;
    super.reset();
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ uiModel(@NonNull EmptyListUIModel uiModel) {
    // The @NonNull annotation does not stop Java callers from passing null, so this check enforces
    // it at runtime.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_EmptyListUIModel = uiModel;
    return this;
  }

  @Override
  public void unbind(ComponentProductSearchEmptyListRow object) {
    super.unbind(object);
    // Epoxy's own unbind handling runs first, then the optional listener gets the model and view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final ComponentProductSearchEmptyListRow object) {
    super.bind(object);
    // Assigned directly to the view's field, which bindView reads later in handlePostBind.
    object .uiModel = uiModel_EmptyListUIModel;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComponentProductSearchEmptyListRow object) {
    // The optional listener gets the visibility values before Epoxy's base handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ComponentProductSearchEmptyListRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final ComponentProductSearchEmptyListRow object,
      EpoxyModel previousModel) {
    // With no earlier model of this type to compare against, a full bind is done.
    if (!(previousModel instanceof ComponentProductSearchEmptyListRowModel_)) {
      bind(object);
      return;
    }
    ComponentProductSearchEmptyListRowModel_ that = (ComponentProductSearchEmptyListRowModel_)previousModel;
    super.bind(object);
    // The view's field is reassigned only when uiModel changed, but bindView still runs in
    // handlePostBind either way.
    if (uiModel_EmptyListUIModel != null ? !uiModel_EmptyListUIModel.equals(that.uiModel_EmptyListUIModel) : that.uiModel_EmptyListUIModel != null) {
      object .uiModel = uiModel_EmptyListUIModel;
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> arg0) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = arg0;
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchEmptyListRowModel_, ComponentProductSearchEmptyListRow> arg0) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = arg0;
    return this;
  }

  @NonNull
  public EmptyListUIModel uiModel() {
    // Can still return null before uiModel is set or after reset, despite the annotation.
    return uiModel_EmptyListUIModel;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this row's view state when it is recycled.
    return true;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ComponentProductSearchEmptyListRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Fails for the same reason as layout(int): the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
