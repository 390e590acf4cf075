/*
 * An Epoxy model for one full-width search-tool row: it builds a ComponentProductSearchToolRow in
 * code, holds a required ToolUIModel and an optional callback that takes that ToolUIModel, and
 * copies both onto the view when bound. Each setter calls onMutation() and returns the model so
 * calls can be chained. addTo refuses a model whose uiModel was never set, using bit 0 of a BitSet
 * as the record. equals and hashCode compare uiModel by value but each listener only by whether it
 * is present, and the two-argument bind uses the same rule to update only what changed.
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

import ir.bratera.bratera.product_search_component.presentation.model.ToolUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ComponentProductSearchToolRowModel_ extends EpoxyModel<ComponentProductSearchToolRow> implements GeneratedModel<ComponentProductSearchToolRow>, ComponentProductSearchToolRowModelBuilder {
  private OnModelBoundListener<ComponentProductSearchToolRowModel_, ComponentProductSearchToolRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ComponentProductSearchToolRowModel_, ComponentProductSearchToolRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ComponentProductSearchToolRowModel_, ComponentProductSearchToolRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ComponentProductSearchToolRowModel_, ComponentProductSearchToolRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by uiModel(...), cleared by reset() and read by addTo; no other bit is touched in
   * this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Marked NonNull, yet it stays null until uiModel(...) is called and becomes null again after
   * reset().
   */
  @NonNull
  private ToolUIModel uiModel_ToolUIModel;

  @Nullable
  private Function1<? super ToolUIModel, Unit> listener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This runs after the model has already been passed to super.addTo, so a missing uiModel
    // surfaces as an exception from addTo rather than as a silently blank row.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  /**
   * Listeners count only by presence, so two models whose callbacks are different non-null lambdas
   * compare equal; only uiModel is compared with its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ComponentProductSearchToolRowModel_)) return false;
    if (!super.equals(o)) return false;
    ComponentProductSearchToolRowModel_ that = (ComponentProductSearchToolRowModel_) o;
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
    if (uiModel_ToolUIModel != null ? !uiModel_ToolUIModel.equals(that.uiModel_ToolUIModel) : that.uiModel_ToolUIModel != null) {
      return false;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike; for example, with super hash s, no lifecycle
   * listeners, uiModel hash h and a callback set, the result is ((((s*31)*31)*31)*31*31+h)*31+1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_ToolUIModel != null ? uiModel_ToolUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComponentProductSearchToolRowModel_{"
        + "uiModel_ToolUIModel=" + uiModel_ToolUIModel
        + "}"
        + super.toString();
  }

  /**
   * The view gets WRAP_CONTENT in both directions and is made without a layout resource, which is
   * why layout(...) and getDefaultLayout() throw.
   */
  @Override
  public ComponentProductSearchToolRow buildView(ViewGroup parent) {
    ComponentProductSearchToolRow v = new ComponentProductSearchToolRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Order matters here: the bound listener runs first, then the validation checks that it did not
   * mutate the model, and only then does bindView() render the fields set by bind(...).
   */
  @Override
  public void handlePostBind(final ComponentProductSearchToolRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ComponentProductSearchToolRow object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Always returns the full span count, so in a grid this row takes a whole line.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public ComponentProductSearchToolRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ComponentProductSearchToolRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ onBind(
      OnModelBoundListener<ComponentProductSearchToolRowModel_, ComponentProductSearchToolRow> listener) {
    // Calling onMutation() before the assignment lets Epoxy detect and report changes made after
    // the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ onUnbind(
      OnModelUnboundListener<ComponentProductSearchToolRowModel_, ComponentProductSearchToolRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentProductSearchToolRowModel_, ComponentProductSearchToolRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentProductSearchToolRowModel_, ComponentProductSearchToolRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ComponentProductSearchToolRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @NonNull
  public ToolUIModel uiModel() {
    return uiModel_ToolUIModel;
  }

  /**
   * A null argument is rejected before bit 0 is set, so a failed call leaves the
   * required-attribute check unchanged.
   */
  @Override
  public ComponentProductSearchToolRowModel_ uiModel(@NonNull ToolUIModel uiModel) {
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_ToolUIModel = uiModel;
    return this;
  }

  @Nullable
  public Function1<? super ToolUIModel, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public ComponentProductSearchToolRowModel_ listener(
      @Nullable Function1<? super ToolUIModel, Unit> listener) {
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  /**
   * After this call every field and bit 0 are cleared, so addTo throws again until uiModel(...) is
   * supplied.
   */
  @Override
  public ComponentProductSearchToolRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_ToolUIModel = null;
    listener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ComponentProductSearchToolRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback on the view stops a recycled row from invoking the previous model's
    // listener.
    object.listener(null);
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

  /**
   * uiModel is written straight into the view's field while the callback goes through the view's
   * setter; nothing is drawn until handlePostBind calls bindView().
   */
  @Override
  public void bind(ComponentProductSearchToolRow object) {
    super.bind(object);
    object.uiModel = uiModel_ToolUIModel;
    object.listener(listener_Function1);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ComponentProductSearchToolRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComponentProductSearchToolRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * When the previous model is of another type, this falls back to a full bind. Otherwise uiModel
   * is copied only when it differs by equals, and the callback only when its presence changes, so
   * a new non-null lambda replacing an old non-null one is not pushed here.
   */
  @Override
  public void bind(ComponentProductSearchToolRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ComponentProductSearchToolRowModel_)) {
      bind(object);
      return;
    }
    ComponentProductSearchToolRowModel_ that = (ComponentProductSearchToolRowModel_) previousModel;
    super.bind(object);
    if (uiModel_ToolUIModel != null ? !uiModel_ToolUIModel.equals(that.uiModel_ToolUIModel) : that.uiModel_ToolUIModel != null) {
      object.uiModel = uiModel_ToolUIModel;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      object.listener(listener_Function1);
    }
  }

  /**
   * Returning true asks Epoxy to save and restore this view's state across recycling.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }
}
