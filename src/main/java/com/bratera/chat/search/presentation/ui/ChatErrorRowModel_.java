/*
 * Describes one full-width chat error row for an Epoxy list: it builds a ChatErrorRow in code,
 * holds a required ErrorMessageUIModel and an optional click callback, and copies both onto the
 * view when it is bound. Every setter calls onMutation first, so the base model can reject changes
 * made after the model has been added to a controller. The bind and pre-bind hooks also check that
 * the state has not changed since then. equals, hashCode and the partial bind compare uiModel by
 * value, but they compare callbacks only by whether one is set.
 */
package com.bratera.chat.search.presentation.ui;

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

public class ChatErrorRowModel_ extends EpoxyModel<ChatErrorRow> implements GeneratedModel<ChatErrorRow>, ChatErrorRowModelBuilder {
  private OnModelBoundListener<ChatErrorRowModel_, ChatErrorRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatErrorRowModel_, ChatErrorRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatErrorRowModel_, ChatErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatErrorRowModel_, ChatErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that uiModel was assigned; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NonNull
  private ErrorMessageUIModel uiModel;

  @Nullable
  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been added, so a row without a uiModel fails as soon as
    // the controller builds it rather than later at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof ChatErrorRowModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    ChatErrorRowModel_ that = (ChatErrorRowModel_) o;
    // Listeners count only as set or unset, so two models holding different lambda instances still
    // compare equal and Epoxy does not see a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {return false;}
    if ((listener == null) != (that.listener == null)) {return false;}
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because buildView creates the view in code; asking for a layout
    // is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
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
    return "ChatErrorRowModel_{"
        + "uiModel_ErrorMessageUIModel=" + uiModel
        + "}"
        + super.toString();
  }

  @Override
  public ChatErrorRow buildView(ViewGroup parent) {
    ChatErrorRow v = new ChatErrorRow(parent.getContext());
    // The view fills the parent in both directions, which suits a row that replaces the whole list
    // content with an error.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.MATCH_PARENT,
        ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final ChatErrorRow object, int position) {
    // The bound listener runs before the state check, so a listener that mutates this model is
    // caught by the validation that follows it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView runs last, after bind has already placed uiModel and the callback on the view.
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatErrorRow object, int position) {
    // This catches edits made between adding the model to the controller and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChatErrorRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatErrorRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatErrorRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatErrorRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatErrorRowModel_ onBind(OnModelBoundListener<ChatErrorRowModel_, ChatErrorRow> listener) {
    // onMutation runs before the field is written, so a rejected change leaves the old listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatErrorRowModel_ onUnbind(OnModelUnboundListener<ChatErrorRowModel_, ChatErrorRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatErrorRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatErrorRowModel_, ChatErrorRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public ChatErrorRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChatErrorRowModel_, ChatErrorRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatErrorRowModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatErrorRowModel_ reset() {
    // Everything returns to the unset state, including the attribute bits, so uiModel must be
    // supplied again before the next addTo.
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

  @Override
  public ChatErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(ChatErrorRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback on unbind stops a recycled ChatErrorRow from still calling the
    // previous row's listener.
    object.listener(null);
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(ChatErrorRow object) {
    super.bind(object);
    // uiModel is assigned straight into the view's field, and the view reads it later in bindView.
    object.uiModel = uiModel;
    object.listener(listener);
  }

  @Override
  public void bind(ChatErrorRow object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so the full bind runs.
    if (!(previousModel instanceof ChatErrorRowModel_)) {
      bind(object);
      return;
    }
    ChatErrorRowModel_ that = (ChatErrorRowModel_) previousModel;
    super.bind(object);
    // Only a uiModel that differs by equals is reassigned. An unchanged one stays on the view
    // without being set again.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    // Following equals, the callback is pushed only when it goes from set to unset or the reverse.
    // A new non-null lambda that replaces another non-null one is not passed to the view here.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatErrorRow object) {
    // The user listener is notified before the base class handles the visibility event, and the
    // same order is used for state changes below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatErrorRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take a whole line in a grid layout, whatever
    // its position.
    return totalSpanCount;
  }

  @NonNull
  public ErrorMessageUIModel uiModel() {
    return uiModel;
  }

  @Override
  public ChatErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel uiModel) {
    // The null check comes before the bit is set, so a rejected call leaves uiModel marked as
    // unassigned.
    if (uiModel == null) {
        throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ChatErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    // The callback is optional and sets no bit, so null is accepted and addTo never demands it.
    this.onMutation();
    this.listener = listener;
    return this;
  }
}
