/*
 * Serves as the Epoxy model for the search loading row. It builds a
 * ComponentProductSearchLoadingRow in code, with no layout resource, and passes Epoxy's bind,
 * unbind and visibility callbacks to up to four optional listeners. The model holds no data of its
 * own, so equality and hashing depend only on superclass state and on which listeners are set.
 * Each listener setter calls onMutation before writing its field. The pre-bind and post-bind hooks
 * use the state recorded in addTo to check that nothing changed after the model was added. After
 * the bound listener runs, the view's bindView is called, and the row always spans the full grid
 * width.
 */
package ir.bratera.bratera.product_search_component.presentation.ui;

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

public class ComponentProductSearchLoadingRowModel_ extends EpoxyModel<ComponentProductSearchLoadingRow> implements GeneratedModel<ComponentProductSearchLoadingRow>, ComponentProductSearchLoadingRowModelBuilder {
    /**
     * Each of the four listener fields is null when no callback is wanted. Only whether a field is
     * null, not which listener it holds, affects equals and hashCode.
     */
    private OnModelBoundListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    protected int getDefaultLayout() {
        // Views come only from buildView, so any path that asks for a default layout fails at once
        // instead of inflating something wrong.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo registers the model, and it enables the later checks in
        // handlePreBind and handlePostBind that the model has not changed since it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComponentProductSearchLoadingRowModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ComponentProductSearchLoadingRowModel_ that = (ComponentProductSearchLoadingRowModel_) o;
        // Listeners are compared by null-ness alone. A rebuilt model with a fresh listener
        // instance still equals the old one, so swapping a listener does not by itself force a
        // rebind.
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
        // Each set listener adds 1 at its own position. For example, with only the bound listener
        // set and super hash h, the result is 923521h + 29791, which stays consistent with equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // With no properties of its own, the braces stay empty and the superclass text follows.
        return "ComponentProductSearchLoadingRowModel_{"
                + "}"
                + super.toString();
    }

    public void bind(ComponentProductSearchLoadingRow object) {
        super.bind(object);
    }

    @Override
    public void bind(ComponentProductSearchLoadingRow object, EpoxyModel previousModel) {
        // A previous model of another type gets a full bind. For the same type there are no fields
        // to diff, so both branches end in the same superclass bind.
        if (!(previousModel instanceof ComponentProductSearchLoadingRowModel_)) {
            bind(object);
            return;
        }
        ComponentProductSearchLoadingRowModel_ that = (ComponentProductSearchLoadingRowModel_) previousModel;
        super.bind(object);
    }

    @Override
    protected int getViewType() {
        // Returning 0 gives no layout-based view type, so Epoxy assigns the type for this model
        // class itself.
        return 0;
    }

    @Override
    public ComponentProductSearchLoadingRow buildView(ViewGroup parent) {
        ComponentProductSearchLoadingRow v = new ComponentProductSearchLoadingRow(parent.getContext());
        // The row fills the parent's width and wraps its content's height. MarginLayoutParams lets
        // margins apply.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row takes every column. For example, with totalSpanCount 3, it returns 3 at any
        // position.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ComponentProductSearchLoadingRow object, int position) {
        // This throws if any setter ran between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ComponentProductSearchLoadingRow object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the check below, so a listener that mutates the model
            // is caught. The view's bindView runs last, after both.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindView();
    }

    @Override
    public void unbind(ComponentProductSearchLoadingRow object) {
        // The superclass unbind runs before the listener is told, the reverse of the order used in
        // visibility callbacks.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ComponentProductSearchLoadingRow object) {
        // The listener sees the new state before the superclass handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ComponentProductSearchLoadingRow object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ id(long id) {
        // Every id overload forwards to the superclass and returns this, so calls chain.
        super.id(id);
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ id(@Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ layout(@LayoutRes int layoutRes) {
        // Layouts cannot be set on a view built in code, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ onBind(OnModelBoundListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> onModelBoundListener) {
        // onMutation runs before the write, so Epoxy's change check sees the mutation on a model
        // that was already added. The same order holds in the three setters below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ onUnbind(OnModelUnboundListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ComponentProductSearchLoadingRowModel_, ComponentProductSearchLoadingRow> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        // Span sizing is delegated to the superclass. Only the return type narrows, for chaining.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ reset() {
        // All four listeners are cleared before the superclass reset, so a reused model carries no
        // old callbacks.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ hide() {
        // Visibility toggling stays in the superclass. This only returns the concrete type.
        super.hide();
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ComponentProductSearchLoadingRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Epoxy saves this row's view state when it is unbound and restores it on rebind.
        return true;
    }
}
