/*
 * Supplies the Epoxy model for the free-shipping product list search hint row, whose view is built
 * in code rather than from a layout resource. The model has no data attributes, only four optional
 * listener fields, and it passes bind, unbind and visibility callbacks to whichever listeners are
 * set. Binding runs handlePreBind, then handlePostBind, which calls the bound listener, checks the
 * model again and then calls the row's bindView. Each listener setter calls onMutation before
 * storing its value, so a change made after the model was added to a controller can be reported.
 * Equality and hashing look only at whether each listener is set.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.ui;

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

public class FreeShippingProductListSearchHintRowModel_ extends EpoxyModel<FreeShippingProductListSearchHintRow> implements GeneratedModel<FreeShippingProductListSearchHintRow>, FreeShippingProductListSearchHintRowModelBuilder {
  /**
   * Called from handlePostBind before the row's bindView runs; null means no callback.
   */
  private OnModelBoundListener<FreeShippingProductListSearchHintRowModel_, FreeShippingProductListSearchHintRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FreeShippingProductListSearchHintRowModel_, FreeShippingProductListSearchHintRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FreeShippingProductListSearchHintRowModel_, FreeShippingProductListSearchHintRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FreeShippingProductListSearchHintRowModel_, FreeShippingProductListSearchHintRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FreeShippingProductListSearchHintRowModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller check later that the model was not changed after it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore the row's view state when the view is recycled.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FreeShippingProductListSearchHintRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FreeShippingProductListSearchHintRowModel_ that = (FreeShippingProductListSearchHintRowModel_) o;
    // Only null-ness is compared, not the listener instances, so two models holding different
    // non-null listeners still count as equal when the base fields match.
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
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. With base hash h and only the
    // bound listener set, the result is ((h*31+1)*31)*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes of its own to print.
    return "FreeShippingProductListSearchHintRowModel_{}"
        + super.toString();
  }

  @Override
  public FreeShippingProductListSearchHintRow buildView(ViewGroup parent) {
    FreeShippingProductListSearchHintRow v = new FreeShippingProductListSearchHintRow(parent.getContext());
    // The row fills its parent in both directions unless the parent changes these params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, so any path that asks for one fails here; layout() fails the
    // same way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FreeShippingProductListSearchHintRow object, final int position) {
    // Precondition: the model must be unchanged between being added and being bound at this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FreeShippingProductListSearchHintRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs first, so the check below also catches a listener that changes the model
      // during the bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The row's own binding work runs last, after the listener and the check have passed.
    object.bindView();
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ onBind(
      OnModelBoundListener<FreeShippingProductListSearchHintRowModel_, FreeShippingProductListSearchHintRow> listener) {
    // Marks the change before storing it, so setting a listener on a model that is already added
    // can be reported.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ onUnbind(
      OnModelUnboundListener<FreeShippingProductListSearchHintRowModel_, FreeShippingProductListSearchHintRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FreeShippingProductListSearchHintRowModel_, FreeShippingProductListSearchHintRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FreeShippingProductListSearchHintRowModel_, FreeShippingProductListSearchHintRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FreeShippingProductListSearchHintRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the same visibility event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FreeShippingProductListSearchHintRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with the size change, the listener is called before the base class.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ hide() {
    // Returns this model's type so builder-style call chains stay typed.
    super.hide();
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ id(long id) {
    // Each id overload passes to the base class and returns this, so the id can be set in the
    // middle of a chain.
    super.id(id);
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ id(@Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout resource id, since this model has none.
    return 0;
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback costomOverride) {
    super.spanSizeOverride(costomOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span of a grid, so it occupies a full line.
    return totalSpanCount;
  }

  @Override
  public void unbind(FreeShippingProductListSearchHintRow object) {
    // The base unbind runs first, and then the listener, if one is set, is told of the unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final FreeShippingProductListSearchHintRow object) {
    super.bind(object);
  }

  @Override
  public void bind(final FreeShippingProductListSearchHintRow object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared, so the view is fully bound instead.
    if (!(previousModel instanceof FreeShippingProductListSearchHintRowModel_)) {
      bind(object);
      return;
    }
    FreeShippingProductListSearchHintRowModel_ that = (FreeShippingProductListSearchHintRowModel_) previousModel;
    // With no attributes to compare against the previous model, this path also ends in a full base
    // bind.
    super.bind(object);
  }

  @Override
  public FreeShippingProductListSearchHintRowModel_ reset() {
    // All four listeners are cleared before the base reset, leaving the model as if it had just
    // been built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }
}
