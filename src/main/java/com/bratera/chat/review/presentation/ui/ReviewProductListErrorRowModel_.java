/*
 * Holds the properties of one error row in an Epoxy list and applies them to a
 * ReviewProductListErrorRow that it builds in code rather than from a layout. Setters store values
 * and call onMutation, and addTo registers the model with a controller and insists that uiModel
 * was set. Epoxy then runs handlePreBind, bind or the diffing bind that takes the previous model,
 * and handlePostBind, which fires the bound listener and then the row's bindView. equals and
 * hashCode drive diffing and the changed-after-add checks, and unbind detaches the row's callback.
 */
package com.bratera.chat.review.presentation.ui;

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
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ReviewProductListErrorRowModel_ extends EpoxyModel<ReviewProductListErrorRow> implements GeneratedModel<ReviewProductListErrorRow>, ReviewProductListErrorRowModelBuilder {
  private OnModelBoundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bit 0 records that uiModel was assigned; addTo reads it and reset clears it.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  @NonNull
  private ErrorMessageUIModel uiModel_ErrorMessageUIModel;
  @Nullable
  private Function0<Unit> listener_Function0 = null;

  public ReviewProductListErrorRowModel_() {
    super();
  }

  // The uiModel check runs after the model is registered, so a missing uiModel fails while the
  // controller is building its models.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  // Listeners count only by whether they are set, so rebuilding the model with a fresh lambda each
  // time does not make it unequal or force a rebind.
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReviewProductListErrorRowModel_)) return false;
    if (!super.equals(o)) return false;
    ReviewProductListErrorRowModel_ that = (ReviewProductListErrorRowModel_) o;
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
    // uiModel is the one property compared by value, so a change to its equals result is what
    // triggers a rebind.
    if (uiModel_ErrorMessageUIModel != null ? !uiModel_ErrorMessageUIModel.equals(that.uiModel_ErrorMessageUIModel) : that.uiModel_ErrorMessageUIModel != null) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  // Mirrors equals: listeners add 1 or 0 and uiModel adds its own hash, keeping equal models at
  // equal hashes for the changed-after-add check.
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_ErrorMessageUIModel != null ? uiModel_ErrorMessageUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReviewProductListErrorRowModel_{" +
        "uiModel_ErrorMessageUIModel=" + uiModel_ErrorMessageUIModel +
        "}" + super.toString();
  }

  // The row is built in buildView, so any request for a layout resource fails.
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout id to serve as this model's view type.
    return 0;
  }

  @Override
  public ReviewProductListErrorRow buildView(ViewGroup parent) {
    ReviewProductListErrorRow v = new ReviewProductListErrorRow(parent.getContext());
    // Both dimensions are MATCH_PARENT, so the row fills the width and height its parent gives it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final ReviewProductListErrorRow object, int position) {
    // The user's bound listener runs before the validation below, so a listener that alters this
    // model is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after bind has already copied uiModel and the callback onto the row, so the row
    // can render from complete state.
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReviewProductListErrorRow object,
      final int position) {
    // Compares the state recorded when the model was added with its state now, catching setter
    // calls made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReviewProductListErrorRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ onBind(
      OnModelBoundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener) {
    // Runs before the field changes so the base class can detect setters called after the model
    // was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ onUnbind(
      OnModelUnboundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  // Asks the base adapter to save and restore this row's view state, which it keys by the model
  // id.
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public ReviewProductListErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel uiModel) {
    // The @NonNull annotation alone does not stop null at runtime, so it is checked here.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    // Marks the required attribute as set so addTo accepts this model.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_ErrorMessageUIModel = uiModel;
    return this;
  }

  @NonNull
  public ErrorMessageUIModel uiModel() {
    return uiModel_ErrorMessageUIModel;
  }

  @Override
  public ReviewProductListErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public ReviewProductListErrorRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit means uiModel must be set again before the next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_ErrorMessageUIModel = null;
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(ReviewProductListErrorRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaches the callback so a recycled row does not keep calling this model's listener.
    object.listener(null);
  }

  @Override
  public void bind(ReviewProductListErrorRow object) {
    super.bind(object);
    // uiModel is written straight to the row's field; the callback goes through the row's listener
    // method.
    object.uiModel = uiModel_ErrorMessageUIModel;
    object.listener(listener_Function0);
  }

  @Override
  public void bind(final ReviewProductListErrorRow object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed field by field, so the full bind runs
    // instead.
    if (!(previousModel instanceof ReviewProductListErrorRowModel_)) {
      bind(object);
      return;
    }
    ReviewProductListErrorRowModel_ that = (ReviewProductListErrorRowModel_) previousModel;
    super.bind(object);
    // Only changed values are pushed; for example, an equal uiModel with both callbacks non-null
    // leaves the row untouched except for the base bind.
    if (uiModel_ErrorMessageUIModel != null ? !uiModel_ErrorMessageUIModel.equals(that.uiModel_ErrorMessageUIModel) : that.uiModel_ErrorMessageUIModel != null) {
      object.uiModel = uiModel_ErrorMessageUIModel;
    }
    // Only a switch between set and unset reapplies the callback; replacing one non-null callback
    // with another is not counted as a change here.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull ReviewProductListErrorRow object) {
    // The user's visibility-state listener runs before the base handling, for every state value
    // passed in.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull ReviewProductListErrorRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  // Takes the whole row of a grid: with 3 spans the row gets all 3, unless a spanSizeOverride
  // callback supplies another size.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
