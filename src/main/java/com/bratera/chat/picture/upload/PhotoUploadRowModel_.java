/*
 * Holds the data for one `PhotoUploadRow` view, which is built in code rather than inflated from a
 * layout. A caller chains setters that each call `onMutation` first, and `addTo` then rejects the
 * model if `uiModel` was never set. The list calls `buildView`, then one of the `bind` variants,
 * then `handlePostBind`, which runs the bound hook and finally `bindView` on the row. `unbind`
 * detaches the row's listener. `equals` and `hashCode` compare `uiModel` by value but callbacks
 * only by presence, and this decides when a row is rebound.
 */
package com.bratera.chat.picture.upload;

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

public class PhotoUploadRowModel_ extends EpoxyModel<PhotoUploadRow>
        implements GeneratedModel<PhotoUploadRow>, PhotoUploadRowModelBuilder {

    /**
     * Optional lifecycle hooks; null means none. Only whether each is set affects `equals`,
     * `hashCode` and diffing.
     */
    private OnModelBoundListener<PhotoUploadRowModel_, PhotoUploadRow> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<PhotoUploadRowModel_, PhotoUploadRow> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<PhotoUploadRowModel_, PhotoUploadRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<PhotoUploadRowModel_, PhotoUploadRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Set only through `uiModel(...)`, which also sets bit 0 of the attribute bits. It is null
     * only before that call or after `reset`.
     */
    @NonNull
    private PhotoUploadRowUIModel uiModel;

    /**
     * Diffing looks only at whether this is null. Replacing one non-null lambda with another is
     * not a change, so a diff bind keeps the row's earlier callback.
     */
    @Nullable
    private Function1<? super PhotoUploadRowUIModel, Unit> listener;

    /**
     * Bit 0 records that `uiModel` was assigned; `addTo` checks it and `reset` clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

    public PhotoUploadRowModel_() {
        this.listener = null;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The check runs after the model is registered, so a missing `uiModel` fails with an
        // `IllegalStateException` at the `addTo` call rather than later during binding.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for uiModel");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhotoUploadRowModel_)) return false;
        // The base class compares its own state, such as the id, before this class's fields are
        // checked.
        if (!super.equals(o)) return false;
        PhotoUploadRowModel_ that = (PhotoUploadRowModel_) o;
        // Hooks are compared by presence alone, so models rebuilt each pass with fresh hook
        // objects still count as equal and the row is not rebound.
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
        // `uiModel` is compared with its own `equals`, so changed data makes the models unequal
        // and triggers a rebind.
        if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
            return false;
        }
        return (listener == null) == (that.listener == null);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from `buildView`, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors `equals`: each hook and the listener add 1 or 0, and `uiModel` adds its own
        // hash. For example, with base hash b, no hooks, uiModel hash h and a listener set, the
        // result is 31^6·b + 31·h + 1.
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
        return "PhotoUploadRowModel_{" +
                "uiModel_PhotoUploadRowUIModel=" + uiModel +
                "}" + super.toString();
    }

    @Override
    public void bind(PhotoUploadRow object) {
        super.bind(object);
        // A full bind copies both values. The row draws nothing here; drawing waits for `bindView`
        // in `handlePostBind`.
        object.uiModel = uiModel;
        object.listener(listener);
    }

    @Override
    public void bind(PhotoUploadRow object, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so everything is copied.
        if (!(previousModel instanceof PhotoUploadRowModel_)) {
            bind(object);
            return;
        }
        PhotoUploadRowModel_ that = (PhotoUploadRowModel_) previousModel;
        super.bind(object);
        // Only the parts that changed are pushed. `uiModel` is pushed when it is not equal, and
        // the listener only when it appears or disappears.
        if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
            object.uiModel = uiModel;
        }
        if ((listener == null) != (that.listener == null)) {
            object.listener(listener);
        }
    }

    @Override
    public PhotoUploadRow buildView(ViewGroup parent) {
        // The row is created with the parent's context and given margin-capable wrap-content
        // layout parameters in both directions.
        PhotoUploadRow v = new PhotoUploadRow(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PhotoUploadRow object, final int position) {
        // Throws if a setter ran between `addTo` and this bind, as recorded through `onMutation`.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final PhotoUploadRow object, int position) {
        // The hook runs first, and the validation after it catches any model change the hook made.
        // Only then does `bindView` draw with whatever `uiModel` the row now holds, after either
        // bind variant.
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindView();
    }

    @Override
    public void unbind(PhotoUploadRow object) {
        // Clearing the listener keeps a recycled row from invoking this model's callback.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.listener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PhotoUploadRow object) {
        // The hook is told before the base class handles the new visibility state.
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhotoUploadRow object) {
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PhotoUploadRowModel_ uiModel(@NonNull PhotoUploadRowUIModel uiModel) {
        // The annotation is not enforced at run time. Null is rejected before any state changes,
        // so the required bit stays unset.
        if (uiModel == null) {
            throw new IllegalArgumentException("uiModel cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        // Every setter calls `onMutation` before changing a field, so changes made after the model
        // was added can be detected.
        onMutation();
        this.uiModel = uiModel;
        return this;
    }

    @NonNull
    public PhotoUploadRowUIModel uiModel() {
        return uiModel;
    }

    @Override
    public PhotoUploadRowModel_ listener(@Nullable Function1<? super PhotoUploadRowUIModel, Unit> listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Nullable
    public Function1<? super PhotoUploadRowUIModel, Unit> listener() {
        return listener;
    }

    @Override
    public PhotoUploadRowModel_ onBind(OnModelBoundListener<PhotoUploadRowModel_, PhotoUploadRow> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PhotoUploadRowModel_ onUnbind(OnModelUnboundListener<PhotoUploadRowModel_, PhotoUploadRow> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PhotoUploadRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoUploadRowModel_, PhotoUploadRow> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PhotoUploadRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PhotoUploadRowModel_, PhotoUploadRow> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks the list to save and restore this row's view state across recycling.
        return true;
    }

    @Override
    public PhotoUploadRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PhotoUploadRowModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PhotoUploadRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PhotoUploadRowModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PhotoUploadRowModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public PhotoUploadRowModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PhotoUploadRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PhotoUploadRowModel_ layout(@LayoutRes int layoutRes) {
        // Layout resources cannot apply because the view is always built in `buildView`.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PhotoUploadRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PhotoUploadRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PhotoUploadRowModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PhotoUploadRowModel_ reset() {
        // Returns the model to its constructed state. `uiModel` becomes null and its bit is
        // cleared, so `addTo` throws until `uiModel` is set again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        uiModel = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans the full width; in a 3-column grid it returns 3 and takes the whole
        // line.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
