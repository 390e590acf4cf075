/*
 * Epoxy model for a full-width row that shows one selected quick-access filter, backed by a view
 * built in code rather than from a layout resource. Builder calls store a required uiModel and two
 * optional click callbacks, each going through onMutation so the base class can track changes.
 * bind pushes these values onto the view, and handlePostBind then calls bindView so the view
 * renders only after every field is in place. unbind clears the callbacks again, equals and
 * hashCode decide which rows the controller treats as changed, and addTo refuses a model whose
 * uiModel was never set.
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

@SuppressWarnings("unchecked")
public class ProductListQuickAccessFilterSelectedRowModel_ extends EpoxyModel<ProductListQuickAccessFilterSelectedRow> implements GeneratedModel<ProductListQuickAccessFilterSelectedRow>, ProductListQuickAccessFilterSelectedRowModelBuilder {
    private OnModelBoundListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that uiModel has been assigned; addTo reads it, uiModel(...) sets it, and
     * reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    @org.jetbrains.annotations.Nullable
    private Function1<? super QuickAccessFilterUIModel, Unit> rootClickListener_QuickAccessFilterUIModel_UnitFunction1 = null;
    @org.jetbrains.annotations.Nullable
    private Function1<? super QuickAccessFilterUIModel, Unit> removeClickListener_QuickAccessFilterUIModel_UnitFunction1 = null;
    @NonNull
    private QuickAccessFilterUIModel uiModel_QuickAccessFilterUIModel;

    /**
     * The base add runs first, and only then is the required uiModel checked, so a missing uiModel
     * throws IllegalStateException from within the controller's add call.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for uiModel");
        }
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Listeners and click callbacks are compared only by whether each is null, while uiModel is
     * compared with equals. For example, two models with equal uiModels and different non-null
     * rootClickListener lambdas are equal, so swapping in a new lambda alone does not count as a
     * change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductListQuickAccessFilterSelectedRowModel_)) return false;
        if (!super.equals(o)) return false;
        ProductListQuickAccessFilterSelectedRowModel_ that = (ProductListQuickAccessFilterSelectedRowModel_) o;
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
        if (uiModel_QuickAccessFilterUIModel != null ? !uiModel_QuickAccessFilterUIModel.equals(that.uiModel_QuickAccessFilterUIModel) : that.uiModel_QuickAccessFilterUIModel != null) {
            return false;
        }
        if ((rootClickListener_QuickAccessFilterUIModel_UnitFunction1 == null) != (that.rootClickListener_QuickAccessFilterUIModel_UnitFunction1 == null)) {
            return false;
        }
        if ((removeClickListener_QuickAccessFilterUIModel_UnitFunction1 == null) != (that.removeClickListener_QuickAccessFilterUIModel_UnitFunction1 == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0, and only uiModel adds its real hash, so the two
     * models in the equals example also get the same hash.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (uiModel_QuickAccessFilterUIModel != null ? uiModel_QuickAccessFilterUIModel.hashCode() : 0);
        _result = 31 * _result + (rootClickListener_QuickAccessFilterUIModel_UnitFunction1 != null ? 1 : 0);
        _result = 31 * _result + (removeClickListener_QuickAccessFilterUIModel_UnitFunction1 != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "ProductListQuickAccessFilterSelectedRowModel_{" +
                "uiModel_QuickAccessFilterUIModel=" + uiModel_QuickAccessFilterUIModel +
                "}" + super.toString();
    }

    /**
     * The unbound listener runs while the view still holds its click callbacks; both are then set
     * to null so a recycled view does not keep references to the old callbacks.
     */
    @Override
    public void unbind(ProductListQuickAccessFilterSelectedRow object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.rootClickListener(null);
        object.removeClickListener(null);
    }

    /**
     * Only copies values onto the view; the view is not redrawn until handlePostBind calls
     * bindView.
     */
    @Override
    public void bind(final ProductListQuickAccessFilterSelectedRow object) {
        super.bind(object);
        object.rootClickListener(rootClickListener_QuickAccessFilterUIModel_UnitFunction1);
        object.uiModel = uiModel_QuickAccessFilterUIModel;
        object.removeClickListener(removeClickListener_QuickAccessFilterUIModel_UnitFunction1);
    }

    /**
     * With a previous model of this type, each value is reapplied only when it differs. A click
     * callback is re-sent only when it changes between null and non-null, so replacing one
     * non-null lambda with another leaves the view's callback as it was.
     */
    @Override
    public void bind(final ProductListQuickAccessFilterSelectedRow object,
                     EpoxyModel previousModel) {
        if (!(previousModel instanceof ProductListQuickAccessFilterSelectedRowModel_)) {
            bind(object);
            return;
        }
        super.bind(object);
        ProductListQuickAccessFilterSelectedRowModel_ that = (ProductListQuickAccessFilterSelectedRowModel_) previousModel;
        if ((rootClickListener_QuickAccessFilterUIModel_UnitFunction1 == null) != (that.rootClickListener_QuickAccessFilterUIModel_UnitFunction1 == null)) {
            object.rootClickListener(rootClickListener_QuickAccessFilterUIModel_UnitFunction1);
        }
        if (uiModel_QuickAccessFilterUIModel != null ? !uiModel_QuickAccessFilterUIModel.equals(that.uiModel_QuickAccessFilterUIModel) : that.uiModel_QuickAccessFilterUIModel != null) {
            object.uiModel = uiModel_QuickAccessFilterUIModel;
        }
        if ((removeClickListener_QuickAccessFilterUIModel_UnitFunction1 == null) != (that.removeClickListener_QuickAccessFilterUIModel_UnitFunction1 == null)) {
            object.removeClickListener(removeClickListener_QuickAccessFilterUIModel_UnitFunction1);
        }
    }

    /**
     * Returns the model to its unset state, including the assigned-attribute bit, so uiModel must
     * be set again before the next addTo.
     */
    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        uiModel_QuickAccessFilterUIModel = null;
        rootClickListener_QuickAccessFilterUIModel_UnitFunction1 = null;
        removeClickListener_QuickAccessFilterUIModel_UnitFunction1 = null;
        super.reset();
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The view is created in buildView, so a layout resource cannot be used and this always
     * throws.
     */
    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ onBind(
            OnModelBoundListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> listener
    ) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ onUnbind(
            OnModelUnboundListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> listener
    ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> listener
    ) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> listener
    ) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model's own listener sees the visibility values before the base class handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ProductListQuickAccessFilterSelectedRow object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         ProductListQuickAccessFilterSelectedRow object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ProductListQuickAccessFilterSelectedRowModel_ uiModel(
            @NonNull QuickAccessFilterUIModel uiModel) {
        if (uiModel == null) {
            throw new IllegalArgumentException("uiModel cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.uiModel_QuickAccessFilterUIModel = uiModel;
        return this;
    }

    @NonNull
    public QuickAccessFilterUIModel uiModel() {
        return uiModel_QuickAccessFilterUIModel;
    }

    /**
     * Null is accepted and reaches the view through bind, which also means no root click callback
     * is set on the row.
     */
    public ProductListQuickAccessFilterSelectedRowModel_ rootClickListener(
            @org.jetbrains.annotations.Nullable Function1<? super QuickAccessFilterUIModel, Unit> rootClickListener) {
        onMutation();
        this.rootClickListener_QuickAccessFilterUIModel_UnitFunction1 = rootClickListener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function1<? super QuickAccessFilterUIModel, Unit> rootClickListener() {
        return rootClickListener_QuickAccessFilterUIModel_UnitFunction1;
    }

    public ProductListQuickAccessFilterSelectedRowModel_ removeClickListener(
            @org.jetbrains.annotations.Nullable Function1<? super QuickAccessFilterUIModel, Unit> removeClickListener) {
        onMutation();
        this.removeClickListener_QuickAccessFilterUIModel_UnitFunction1 = removeClickListener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function1<? super QuickAccessFilterUIModel, Unit> removeClickListener() {
        return removeClickListener_QuickAccessFilterUIModel_UnitFunction1;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProductListQuickAccessFilterSelectedRowModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Like layout(int), this always throws because views come from buildView.
     */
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
     * Creates the row with the parent's Context and wraps content in both dimensions; margin
     * layout params let the parent apply margins.
     */
    @Override
    public ProductListQuickAccessFilterSelectedRow buildView(ViewGroup parent) {
        ProductListQuickAccessFilterSelectedRow view = new ProductListQuickAccessFilterSelectedRow(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Order matters: the bound listener runs, then the check that the model was not changed during
     * binding, and only then bindView, which renders the values that bind copied onto the view.
     */
    @Override
    public void handlePostBind(final ProductListQuickAccessFilterSelectedRow object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindView();
    }

    /**
     * Fails if the model was changed between being added to the controller and being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, final ProductListQuickAccessFilterSelectedRow object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returning the full span count makes the row take the whole width in a grid; for example,
     * with spanCount 3 the row spans all 3 columns.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }
}
