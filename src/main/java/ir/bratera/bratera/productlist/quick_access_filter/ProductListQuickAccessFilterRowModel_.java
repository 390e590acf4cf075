/*
 * Epoxy model for one quick-access filter row whose view is built in code rather than inflated
 * from a layout resource. A controller sets the required uiModel and, if wanted, a listener and
 * callbacks, then calls addTo, which throws if uiModel was never set. bind copies uiModel into the
 * view's field and passes the listener to the view. handlePostBind then runs the bound callback,
 * checks that the model was not changed, and calls the view's bindView(). equals compares uiModel
 * by value but the listener and callbacks only by presence, and Epoxy's diffing and partial
 * rebinding follow from that.
 */
package ir.bratera.bratera.productlist.quick_access_filter;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ProductListQuickAccessFilterRowModel_ extends EpoxyModel<ProductListQuickAccessFilterRow> implements GeneratedModel<ProductListQuickAccessFilterRow>, ProductListQuickAccessFilterRowModelBuilder {
    /**
     * Optional callbacks, each null until its setter runs and nulled again by reset(); only their
     * presence counts in equals and hashCode.
     */
    private OnModelBoundListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> onModelBoundListener_Epoxy_internal;
    private OnModelUnboundListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> onModelUnboundListener_Epoxy_internal;
    private OnModelVisibilityStateChangedListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> onModelVisibilityStateChangedListener_Epoxy_internal;
    private OnModelVisibilityChangedListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> onModelVisibilityChangedListener_Epoxy_internal;

    @Override
    public boolean shouldSaveViewState() {
        // Returning true makes Epoxy save the view's state when the row is unbound and restore it
        // when a model with the same id binds again.
        return true;
    }

    /**
     * Bit 0 records that uiModel was set. The set is sized for two bits, but only bit 0 is ever
     * set or read.
     */
    private final BitSet assignedAttributes_Epoxy_internal = new BitSet(2);

    /**
     * Marked non-null but starts as null until uiModel(...) runs, and reset() sets it back to
     * null.
     */
    @NonNull
    private QuickAccessFilterUIModel uiModel;

    @Nullable
    private Function1<? super QuickAccessFilterUIModel, Unit> listener = null;

    public ProductListQuickAccessFilterRowModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // The check comes after the model is already added, so a missing uiModel fails during the
        // controller's build pass, not later at bind time.
        if (!assignedAttributes_Epoxy_internal.get(0)) {
            throw new IllegalStateException("A value is required for uiModel");
        }
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductListQuickAccessFilterRowModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductListQuickAccessFilterRowModel_ that = (ProductListQuickAccessFilterRowModel_) o;
        // Listeners are compared only as null or non-null. Two models whose non-null listeners are
        // different objects, such as new lambdas made on each build, therefore count as equal.
        if ((onModelBoundListener_Epoxy_internal == null) != (that.onModelBoundListener_Epoxy_internal == null)) {
            return false;
        }
        if ((onModelUnboundListener_Epoxy_internal == null) != (that.onModelUnboundListener_Epoxy_internal == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_Epoxy_internal == null) != (that.onModelVisibilityStateChangedListener_Epoxy_internal == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_Epoxy_internal == null) != (that.onModelVisibilityChangedListener_Epoxy_internal == null)) {
            return false;
        }
        // uiModel is the one attribute compared by value, using its own equals.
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
        // Mirrors equals: each listener adds 1 if present and 0 if absent, and uiModel adds its
        // own hash, so equal models hash alike.
        result = 31 * result + (onModelBoundListener_Epoxy_internal != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_Epoxy_internal != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_internal != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_Epoxy_internal != null ? 1 : 0);
        result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only uiModel is printed; the listeners and callbacks are left out.
        return "ProductListQuickAccessFilterRowModel_{" +
                "uiModel_QuickAccessFilterUIModel=" + uiModel +
                "}" + super.toString();
    }

    @Override
    public ProductListQuickAccessFilterRow buildView(ViewGroup parent) {
        // The row view is made directly with wrap-content width and height. getSpanSize still
        // gives it every span when it sits in a grid.
        ProductListQuickAccessFilterRow view = new ProductListQuickAccessFilterRow(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void unbind(ProductListQuickAccessFilterRow object) {
        super.unbind(object);
        if (onModelUnboundListener_Epoxy_internal != null) {
            // The user's unbind callback runs while the view still holds this model's listener.
            onModelUnboundListener_Epoxy_internal.onModelUnbound(this, object);
        }
        // Clearing the listener stops a recycled view from calling back into a model it no longer
        // shows.
        object.listener(null);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This always throws, because views come only from buildView. layout(int) refuses a layout
        // for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ProductListQuickAccessFilterRow object, final int position) {
        int epoxyPosition = position;
        // Throws with this message if any setter changed the model after it was added to the
        // controller and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", epoxyPosition);

    }

    @Override
    public void bind(ProductListQuickAccessFilterRow object) {
        super.bind(object);
        // uiModel is assigned straight to the view's field, while the listener goes through the
        // view's listener(...) method. The view renders them later, in bindView() from
        // handlePostBind.
        object.uiModel = uiModel;
        object.listener(listener);
    }

    @Override
    public void bind(ProductListQuickAccessFilterRow object, EpoxyModel previousModel) {
        // A previous model of another type has no fields to compare, so a full bind runs instead.
        if (!(previousModel instanceof ProductListQuickAccessFilterRowModel_)) {
            bind(object);
            return;
        }
        ProductListQuickAccessFilterRowModel_ that = (ProductListQuickAccessFilterRowModel_) previousModel;
        super.bind(object);
        // Only values that changed since the previous model are pushed to the view. uiModel is
        // reassigned only when it differs by equals.
        if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
            object.uiModel = uiModel;
        }
        // The listener is pushed only when it appears or disappears. If both the old and the new
        // listener are non-null, listener(...) is skipped and the view keeps the one it already
        // had, in line with equals.
        if ((listener == null) != (that.listener == null)) {
            object.listener(listener);
        }
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this concrete type, so chained calls
     * keep access to uiModel and listener.
     */
    @Override
    public ProductListQuickAccessFilterRowModel_ id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public ProductListQuickAccessFilterRowModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public ProductListQuickAccessFilterRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public ProductListQuickAccessFilterRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public ProductListQuickAccessFilterRowModel_ id(@androidx.annotation.Nullable CharSequence key1,
                                                    @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }


    @Override
    public ProductListQuickAccessFilterRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * @param uiModel Required attribute
     */
    @Override
    public ProductListQuickAccessFilterRowModel_ uiModel(@NonNull QuickAccessFilterUIModel uiModel) {
        // Rejecting null here means a set bit 0 always goes with a non-null uiModel until reset().
        if (uiModel == null) {
            throw new IllegalArgumentException("uiModel cannot be null");
        }
        assignedAttributes_Epoxy_internal.set(0);
        // onMutation runs before the field changes, which lets Epoxy catch a change to a model
        // that is already added.
        onMutation();
        this.uiModel = uiModel;
        return this;
    }

    @NonNull
    public QuickAccessFilterUIModel uiModel() {
        return this.uiModel;
    }

    /**
     * @param listener Nullable attribute. Default is null
     */
    @Override
    public ProductListQuickAccessFilterRowModel_ listener(@Nullable Function1<? super QuickAccessFilterUIModel, Unit> listener) {
        // listener accepts null and has no assigned bit, so leaving it unset is valid.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Nullable
    public Function1<? super QuickAccessFilterUIModel, Unit> listener() {
        return this.listener;
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ onBind(OnModelBoundListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> listener) {
        // The callback setters also call onMutation, since whether each callback is present takes
        // part in equals and hashCode.
        onMutation();
        this.onModelBoundListener_Epoxy_internal = listener;
        return this;
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ onUnbind(OnModelUnboundListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> listener) {
        onMutation();
        this.onModelUnboundListener_Epoxy_internal = listener;
        return this;
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_Epoxy_internal = listener;
        return this;
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_Epoxy_internal = listener;
        return this;
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ reset() {
        // Returns the model to its unset state: callbacks, uiModel and listener are null and bit 0
        // is clear, so addTo throws again until uiModel is set. super.reset() then clears the base
        // state.
        this.onModelBoundListener_Epoxy_internal = null;
        this.onModelUnboundListener_Epoxy_internal = null;
        this.onModelVisibilityStateChangedListener_Epoxy_internal = null;
        this.onModelVisibilityChangedListener_Epoxy_internal = null;
        this.assignedAttributes_Epoxy_internal.clear();
        this.uiModel = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ hide() {
        // The hide and show overrides only narrow the return type for chaining.
        super.hide();
        return this;
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProductListQuickAccessFilterRow object) {
        // The user's visibility callback runs before the base class handles the same event.
        if (onModelVisibilityChangedListener_Epoxy_internal != null) {
            onModelVisibilityChangedListener_Epoxy_internal.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProductListQuickAccessFilterRow object) {
        // Same order as above: the user's callback first, then the base class.
        if (onModelVisibilityStateChangedListener_Epoxy_internal != null) {
            onModelVisibilityStateChangedListener_Epoxy_internal.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void handlePostBind(final ProductListQuickAccessFilterRow object, int position) {
        // The order is the bound callback, then the mutation check, then bindView(). A bound
        // callback that changes this model therefore makes the check throw, and bindView() sees
        // the uiModel and listener already set by bind.
        if (onModelBoundListener_Epoxy_internal != null) {
            onModelBoundListener_Epoxy_internal.onModelBound(this, object, position);
        }

        int epoxyPosition = position;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", epoxyPosition);
        object.bindView();
    }

    @Override
    public ProductListQuickAccessFilterRowModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the total, so in a grid with 3 spans the row asks for all 3 and takes a
        // full line.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned rather than a value based on the layout, because getDefaultLayout
        // throws. Every instance of this model shares that view type.
        return 0;
    }
}
