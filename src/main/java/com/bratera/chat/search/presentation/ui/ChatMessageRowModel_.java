/*
 * Holds the Epoxy model for a ChatMessageRow view built in code, carrying a required
 * ChatSearchMessageChatRowUIModel and an optional no-argument callback. Each builder setter
 * reports the change through onMutation, stores the value and returns this for chaining. Setting
 * uiModel marks bit 0 of assignedAttributes, and addTo rejects a model added without it. On bind
 * the values are copied into the view, and handlePostBind then calls bindView so the row renders
 * from fields already set. equals and hashCode compare uiModel by value but every listener only by
 * presence, which decides when Epoxy treats a row as changed.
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
import com.bratera.chat.search.presentation.model.ChatSearchMessageChatRowUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ChatMessageRowModel_ extends EpoxyModel<ChatMessageRow> implements GeneratedModel<ChatMessageRow>, ChatMessageRowModelBuilder {
  /**
   * Bit 0 records that uiModel was assigned; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * The four optional hooks below are called from handlePostBind, unbind and the two visibility
   * callbacks, and equality looks only at whether each is null.
   */
  private OnModelBoundListener<ChatMessageRowModel_, ChatMessageRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatMessageRowModel_, ChatMessageRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatMessageRowModel_, ChatMessageRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatMessageRowModel_, ChatMessageRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @NonNull
  private ChatSearchMessageChatRowUIModel uiModel;

  @Nullable
  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is handed to the controller, so a model given only an id and
    // a listener fails here with an IllegalStateException.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @SuppressWarnings({"unchecked", "MethodCallSideOnly"})
  @Override
  public void bind(ChatMessageRow object) {
    super.bind(object);
    // uiModel is written straight into the view's field while the callback goes through the view's
    // method; nothing is drawn until bindView runs in handlePostBind.
    object.uiModel = uiModel;
    object.listener(listener);
  }

  @SuppressWarnings({"unchecked", "MethodCallSideOnly"})
  @Override
  public void bind(ChatMessageRow object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so the full bind is
    // used instead.
    if (!(previousModel instanceof ChatMessageRowModel_)) {
      bind(object);
      return;
    }
    ChatMessageRowModel_ that = (ChatMessageRowModel_) previousModel;
    super.bind(object);
    // uiModel is reassigned only when it differs by equals, so rebinding an equal uiModel leaves
    // the view's field untouched.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    // The callback is compared only by nullness: swapping one non-null lambda for another does not
    // call listener on the view, while going from null to a lambda does.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the row fill a whole grid row, e.g. 3 columns gives a span of 3.
    return spanCount;
  }

  @Override
  public ChatMessageRow buildView(ViewGroup parent) {
    ChatMessageRow view = new ChatMessageRow(parent.getContext());
    // Both dimensions wrap content, so the row's size comes from ChatMessageRow itself.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @SuppressWarnings({"unchecked", "MethodCallSideOnly"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatMessageRow object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "MethodCallSideOnly"})
  @Override
  public void handlePostBind(final ChatMessageRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Running this check after the bound listener catches a listener that changed the model during
    // the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView comes last so the view sees uiModel and the callback already set by bind.
    object.bindView();
  }

  @SuppressWarnings({"unchecked", "MethodCallSideOnly"})
  @Override
  public void unbind(ChatMessageRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is cleared so a recycled view does not keep this row's callback.
    object.listener(null);
  }

  @SuppressWarnings({"unchecked", "MethodCallSideOnly"})
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChatMessageRow view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user hook runs before the superclass handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @SuppressWarnings({"unchecked", "MethodCallSideOnly"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMessageRow view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ChatMessageRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMessageRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMessageRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMessageRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMessageRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatMessageRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMessageRowModel_ layout(@LayoutRes int layoutRes) {
    // Views are built in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatMessageRowModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @NonNull
  public ChatSearchMessageChatRowUIModel uiModel() {
    return uiModel;
  }

  @Override
  public ChatMessageRowModel_ uiModel(@NonNull ChatSearchMessageChatRowUIModel uiModel) {
    // The annotation is not enforced at runtime, so a null is rejected here with an
    // IllegalArgumentException.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    // Marking the bit is what lets addTo accept the model later.
    this.assignedAttributes.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ChatMessageRowModel_ listener(@Nullable Function0<Unit> listener) {
    // Unlike uiModel, the callback is optional, so no bit is set and null is accepted.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public ChatMessageRowModel_ onBind(
      OnModelBoundListener<ChatMessageRowModel_, ChatMessageRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ChatMessageRowModel_ onUnbind(
      OnModelUnboundListener<ChatMessageRowModel_, ChatMessageRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ChatMessageRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageRowModel_, ChatMessageRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ChatMessageRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageRowModel_, ChatMessageRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ChatMessageRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMessageRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMessageRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatMessageRowModel_ reset() {
    // reset clears every hook, the assigned bit and both values, so uiModel must be set again
    // before the model can pass addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.uiModel = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean shouldSaveViewState() {
    // True asks Epoxy to save and restore this view's state as rows are recycled.
    return true;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChatMessageRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMessageRowModel_ that = (ChatMessageRowModel_) o;
    // Listener fields count as equal whenever both are set or both are null, since lambdas cannot
    // be compared by value.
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
    // The null branch keeps equals consistent after reset, when uiModel is null.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each hook adds 1 or 0, matching equals: two models that differ only in which non-null
    // listener they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only uiModel is printed here; the callback and the hooks are left out.
    return "ChatMessageRowModel_{" +
        "uiModel_ChatSearchMessageChatRowUIModel=" + uiModel +
        "}" + super.toString();
  }
}
