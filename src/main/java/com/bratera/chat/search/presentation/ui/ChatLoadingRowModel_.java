/*
 * Describes one list row that shows a loading view built in code rather than from a layout
 * resource. The model stores four optional lifecycle listeners and fires them as Epoxy binds,
 * unbinds or reports visibility changes, then calls bindView on the row after each bind. Equality
 * and hashing add to the base model state only whether each listener is set, so two models with
 * the same set of listeners diff as equal. Every listener setter calls onMutation first, so the
 * debug checks in handlePreBind and handlePostBind can report changes made after the model was
 * added.
 */
package com.bratera.chat.search.presentation.ui;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ChatLoadingRowModel_ extends EpoxyModel<ChatLoadingRow> implements GeneratedModel<ChatLoadingRow>, ChatLoadingRowModelBuilder {
  private OnModelBoundListener<ChatLoadingRowModel_, ChatLoadingRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatLoadingRowModel_, ChatLoadingRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatLoadingRowModel_, ChatLoadingRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatLoadingRowModel_, ChatLoadingRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added so the later validateStateHasNotChangedSinceAdded calls
    // have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatLoadingRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatLoadingRowModel_ that = (ChatLoadingRowModel_) o;
    // Only nullness is compared, so a fresh lambda passed on each rebuild does not make the model
    // look changed and force a rebind.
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The row is created in buildView, so there is no layout to return and any caller reaching
    // this gets an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 in its own slot; with base hash h and only the bound listener set
    // the result is ((((h*31+1)*31+0)*31+0)*31+0).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The row has no properties of its own, so the braces stay empty and the base model's
    // description follows.
    return "ChatLoadingRowModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public ChatLoadingRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatLoadingRowModel_ onBind(
      OnModelBoundListener<ChatLoadingRowModel_, ChatLoadingRow> listener) {
    // onMutation must run before the field changes so a model altered after being added is caught
    // instead of drifting from the state Epoxy diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatLoadingRowModel_ onUnbind(
      OnModelUnboundListener<ChatLoadingRowModel_, ChatLoadingRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatLoadingRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatLoadingRowModel_, ChatLoadingRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatLoadingRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatLoadingRowModel_, ChatLoadingRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatLoadingRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The listener runs after the base unbind, so it sees the view already released by the base
      // model.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatLoadingRow object) {
    // The listener is told before the base model handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatLoadingRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatLoadingRow object,
      final int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatLoadingRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener so a listener that mutates the model is caught; bindView
    // runs last, once the model is known to be unchanged.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public ChatLoadingRowModel_ reset() {
    // Listeners are cleared before the base reset so a reused model carries no callbacks from its
    // previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ChatLoadingRowModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatLoadingRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatLoadingRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatLoadingRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatLoadingRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatLoadingRowModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ChatLoadingRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save this row's view state when its view is recycled and restore it on rebind.
    return true;
  }

  @Override
  public ChatLoadingRow buildView(final ViewGroup parent) {
    ChatLoadingRow view = new ChatLoadingRow(parent.getContext());
    // Fills the parent's width and takes its height from its content; margin params let the parent
    // apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(ChatLoadingRow object) {
    super.bind(object);
  }

  @Override
  public void bind(ChatLoadingRow object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so it falls back to a full
    // bind; the same type also does a full bind because there are no properties to compare.
    if (!(previousModel instanceof ChatLoadingRowModel_)) {
      bind(object);
      return;
    }
    super.bind(object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid, e.g. with totalSpanCount 3 it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero tells Epoxy to assign a view type for this model class rather than use
    // getDefaultLayout, which throws here.
    return 0;
  }

  @Override
  public ChatLoadingRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatLoadingRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatLoadingRowModel_ hide() {
    super.hide();
    return this;
  }
}
