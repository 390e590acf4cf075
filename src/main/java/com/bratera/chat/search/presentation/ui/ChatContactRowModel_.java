/*
 * Epoxy model for a contact row in chat search, whose ChatContactRow view is built in code rather
 * than inflated from a layout. A controller chains the fluent setters (uiModel is required, the
 * click callback is optional) and then calls addTo, which rejects a model with no uiModel. Epoxy
 * compares models by equals and hashCode to decide what to rebind. bind copies the fields into the
 * view, and handlePostBind then runs the bound hook and asks the view to render. unbind detaches
 * the callback so a recycled view does not keep it.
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
import com.bratera.chat.search.presentation.model.ChatSearchContactChatRowUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ChatContactRowModel_ extends EpoxyModel<ChatContactRow> implements GeneratedModel<ChatContactRow>, ChatContactRowModelBuilder {
  private OnModelBoundListener<ChatContactRowModel_, ChatContactRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatContactRowModel_, ChatContactRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatContactRowModel_, ChatContactRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatContactRowModel_, ChatContactRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that uiModel(...) was called; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NonNull
  private ChatSearchContactChatRowUIModel uiModel_ChatSearchContactChatRowUIModel;

  @Nullable
  private Function0<Unit> listener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration and Epoxy's debug validation run first, so the missing-uiModel error
    // below is raised only after the model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The flag is checked rather than the field, so a model that was reset or never given a
    // uiModel fails here instead of binding a null into the view.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatContactRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatContactRowModel_ that = (ChatContactRowModel_) o;
    // All four hooks are compared only by whether they are set, so replacing one lambda with
    // another does not make two models unequal and triggers no rebind.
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
    // The uiModel is the only attribute compared by value, so its own equals decides whether the
    // row's content counts as changed.
    if (uiModel_ChatSearchContactChatRowUIModel != null ? !uiModel_ChatSearchContactChatRowUIModel.equals(that.uiModel_ChatSearchContactChatRowUIModel) : that.uiModel_ChatSearchContactChatRowUIModel != null) {
      return false;
    }
    // The click callback is compared only by presence, for the same reason as the hooks above.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors equals: hooks and the callback add 1 or 0, and only uiModel adds its own
    // hash. Two models with equal uiModels and a callback on each therefore hash alike, however
    // different their lambdas are.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_ChatSearchContactChatRowUIModel != null ? uiModel_ChatSearchContactChatRowUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function0 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only uiModel is printed; hooks and the callback are left out.
    return "ChatContactRowModel_{" +
        "uiModel_ChatSearchContactChatRowUIModel=" + uiModel_ChatSearchContactChatRowUIModel +
        "}" + super.toString();
  }

  @Override
  public void bind(ChatContactRow object) {
    super.bind(object);
    // uiModel is written straight into the view's field, while the callback goes through the
    // view's listener method. Drawing happens later in bindView, which handlePostBind calls.
    object.uiModel = this.uiModel_ChatSearchContactChatRowUIModel;
    object.listener(listener_Function0);
  }

  @Override
  public void bind(ChatContactRow object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ChatContactRowModel_)) {
      bind(object);
      return;
    }
    ChatContactRowModel_ that = (ChatContactRowModel_) previousModel;
    super.bind(object);
    // The view's uiModel is replaced only when it differs by equals, which spares an unchanged row
    // from being reassigned.
    if (uiModel_ChatSearchContactChatRowUIModel != null ? !uiModel_ChatSearchContactChatRowUIModel.equals(that.uiModel_ChatSearchContactChatRowUIModel) : that.uiModel_ChatSearchContactChatRowUIModel != null) {
      object.uiModel = this.uiModel_ChatSearchContactChatRowUIModel;
    }
    // The callback is pushed only when its presence flips between null and non-null. A new
    // non-null callback that replaces an old non-null one does not by itself reach the view here.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
  }

  @Override
  public void unbind(ChatContactRow object) {
    super.unbind(object);
    // The unbound hook runs before the callback is cleared, so it sees the view as it was while
    // bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaching the callback stops a recycled view from invoking this model's action for another
    // row.
    object.listener(null);
  }

  @Override
  public ChatContactRowModel_ onBind(
      OnModelBoundListener<ChatContactRowModel_, ChatContactRow> onModelBoundListener) {
    // Epoxy's mutation check runs before the field changes, which is the pattern every setter in
    // this class follows.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ChatContactRowModel_ onUnbind(
      OnModelUnboundListener<ChatContactRowModel_, ChatContactRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ChatContactRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatContactRowModel_, ChatContactRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ChatContactRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatContactRowModel_, ChatContactRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatContactRow object) {
    // The caller's hook fires first and the base handling runs afterward, both with the same
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatContactRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatContactRowModel_ uiModel(@NonNull ChatSearchContactChatRowUIModel uiModel) {
    // The annotation is not enforced at runtime, so callers from Java can still pass null and are
    // stopped here.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    // Marks the required attribute as supplied for the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_ChatSearchContactChatRowUIModel = uiModel;
    return this;
  }

  /**
   * Returns null until uiModel(...) has been called, or after reset, despite the annotation.
   */
  @NonNull
  public ChatSearchContactChatRowUIModel uiModel() {
    return uiModel_ChatSearchContactChatRowUIModel;
  }

  @Override
  public ChatContactRowModel_ listener(@Nullable Function0<Unit> listener) {
    // A null clears the callback; bind then hands null to the view.
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public ChatContactRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatContactRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatContactRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatContactRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatContactRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatContactRowModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource id can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatContactRowModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After reset, addTo throws again until uiModel is set anew.
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_ChatSearchContactChatRowUIModel = null;
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ChatContactRow buildView(ViewGroup parent) {
    // Both dimensions wrap the content, and margin layout params are used so a parent can apply
    // margins.
    ChatContactRow v = new ChatContactRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ChatContactRow object, int position) {
    // The order matters: the caller's hook runs, then Epoxy checks that nothing (the hook
    // included) changed the model during binding, and only then does the view render from the
    // fields bind assigned.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChatContactRow object, int position) {
    // Fails if the model was changed after being added to the controller but before binding began.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes each row fill a whole line in a grid layout.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Epoxy saves and restores this view's state across recycling, keyed by the model id.
    return true;
  }
}
