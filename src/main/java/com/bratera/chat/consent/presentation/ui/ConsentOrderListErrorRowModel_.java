/*
 * Epoxy model for one error row in the consent order list: it holds an ErrorMessageUIModel and an
 * optional callback, builds the ConsentOrderListErrorRow view in code, and copies its values onto
 * that view when bound. Setters report changes through onMutation, and a BitSet tracks whether the
 * required uiModel was given, which addTo checks. Binding runs handlePreBind, then bind, then
 * handlePostBind, which calls bindView on the row last; unbind clears the row's callback.
 * Listeners count only by presence in equals, hashCode and partial rebinds, while uiModel is
 * compared by value.
 */
package com.bratera.chat.consent.presentation.ui;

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

public class ConsentOrderListErrorRowModel_ extends EpoxyModel<ConsentOrderListErrorRow> implements GeneratedModel<ConsentOrderListErrorRow>, ConsentOrderListErrorRowModelBuilder {
    /**
     * Optional lifecycle hooks. Each is invoked only when non-null, and equals and hashCode look
     * only at whether it is set.
     */
    private OnModelBoundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Action handed to the row on bind; null means no callback, and it is also what unbind sets on
     * the row.
     */
    @Nullable
    private Function0<Unit> listener_Function0 = null;
    /**
     * Stays null until uiModel(...) is called; addTo throws while it is unset, so any model that
     * passed addTo carries one.
     */
    @NonNull
    private ErrorMessageUIModel uiModel_ErrorMessageUIModel = null;
    /**
     * Bit 0 records that uiModel was assigned, and reset clears it. The callback and the hooks set
     * no bit, so they stay optional.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

    /**
     * Registers with the controller first, then runs Epoxy's debug validation, and only then
     * checks bit 0. A model without a uiModel throws IllegalStateException naming the missing
     * attribute.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for uiModel");
        }
    }

    /**
     * Runs after bind. The bound hook sees the row first; then the model is checked for changes
     * made during that hook or during bind; finally the row's bindView applies the values that
     * bind copied onto it.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ConsentOrderListErrorRow consentOrderListErrorRow, int position) {
        OnModelBoundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, consentOrderListErrorRow, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        consentOrderListErrorRow.bindView();
    }

    /**
     * Before bind, Epoxy compares the model with its state when it was added and throws with this
     * message if a setter changed it in between.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ConsentOrderListErrorRow consentOrderListErrorRow, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The view comes from buildView rather than a layout resource, so asking for a layout is an
     * error.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns 0 instead of a layout id, since getDefaultLayout cannot supply one.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getViewType() {
        return 0;
    }

    /**
     * Lets Epoxy save and restore this row's view state when the view is recycled.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * The visibility overrides only narrow the return type, so chained calls keep this model's own
     * setters.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public ConsentOrderListErrorRowModel_ hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public ConsentOrderListErrorRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public ConsentOrderListErrorRowModel_ show() {
        super.show();
        return this;
    }

    /**
     * Rejects null before touching any state, then marks bit 0. onMutation runs before the field
     * changes, so if Epoxy rejects the change the old value is kept.
     */
    @Override // com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel errorMessageUIModel) {
        if (errorMessageUIModel == null) {
            throw new IllegalArgumentException("uiModel cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.uiModel_ErrorMessageUIModel = errorMessageUIModel;
        return this;
    }

    @NonNull
    public ErrorMessageUIModel uiModel() {
        return this.uiModel_ErrorMessageUIModel;
    }

    /**
     * Null is allowed and removes the callback. No bit is set, so leaving it unset does not block
     * addTo.
     */
    @Override // com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ listener(@Nullable Function0<Unit> function0) {
        onMutation();
        this.listener_Function0 = function0;
        return this;
    }

    @Nullable
    public Function0<Unit> listener() {
        return this.listener_Function0;
    }

    /**
     * Each id overload only forwards to EpoxyModel and returns this model type for chaining; the
     * identity rules are Epoxy's.
     */
    @Override // com.airbnb.epoxy.EpoxyModel, com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel, com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ id(@androidx.annotation.Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel, com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel, com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel, com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel, com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    /**
     * Rejected for the same reason as getDefaultLayout: the view is created in buildView.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public ConsentOrderListErrorRowModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each hook setter stores its hook after onMutation, and null removes it. Since equals looks
     * only at presence, replacing one hook with another does not change the model's equality.
     */
    @Override // com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ onBind(OnModelBoundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override // com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ onUnbind(OnModelUnboundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override // com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override // com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Returns this model type after handing the callback to EpoxyModel.
     */
    @Override // com.airbnb.epoxy.EpoxyModel, com.bratera.chat.consent.presentation.ui.ConsentOrderListErrorRowModelBuilder
    public ConsentOrderListErrorRowModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Takes the full width in a grid: with totalSpanCount 3 the row spans all 3 columns, whatever
     * its position or the item count.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clears every hook, the uiModel and bit 0 before EpoxyModel's reset, so afterwards addTo
     * fails until uiModel is set again.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public ConsentOrderListErrorRowModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.uiModel_ErrorMessageUIModel = null;
        this.listener_Function0 = null;
        super.reset();
        return this;
    }

    /**
     * Full bind: copies uiModel straight into the row's field and hands over the callback; the row
     * draws them later, in bindView from handlePostBind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(ConsentOrderListErrorRow consentOrderListErrorRow) {
        super.bind(consentOrderListErrorRow);
        consentOrderListErrorRow.uiModel = this.uiModel_ErrorMessageUIModel;
        consentOrderListErrorRow.listener(this.listener_Function0);
    }

    /**
     * Partial bind against the model previously shown in this row; a previous model of any other
     * type falls back to a full bind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(ConsentOrderListErrorRow consentOrderListErrorRow, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof ConsentOrderListErrorRowModel_)) {
            bind(consentOrderListErrorRow);
            return;
        }
        ConsentOrderListErrorRowModel_ consentOrderListErrorRowModel_ = (ConsentOrderListErrorRowModel_) epoxyModel;
        super.bind(consentOrderListErrorRow);
        ErrorMessageUIModel errorMessageUIModel = this.uiModel_ErrorMessageUIModel;
        // uiModel is copied only when it differs by equals or by nullness; an equal error message
        // from the previous model leaves the row's field untouched.
        if (errorMessageUIModel == null ? consentOrderListErrorRowModel_.uiModel_ErrorMessageUIModel != null : !errorMessageUIModel.equals(consentOrderListErrorRowModel_.uiModel_ErrorMessageUIModel)) {
            consentOrderListErrorRow.uiModel = this.uiModel_ErrorMessageUIModel;
        }
        // The callback is passed again only when one model has a callback and the other does not,
        // matching how equals and hashCode treat it.
        if ((this.listener_Function0 == null) != (consentOrderListErrorRowModel_.listener_Function0 == null)) {
            consentOrderListErrorRow.listener(this.listener_Function0);
        }
    }

    /**
     * Calls the unbound hook while the row still holds the callback, then sets the row's callback
     * to null so a recycled row does not keep this model's action.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(ConsentOrderListErrorRow consentOrderListErrorRow) {
        super.unbind(consentOrderListErrorRow);
        OnModelUnboundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, consentOrderListErrorRow);
        }
        consentOrderListErrorRow.listener(null);
    }

    /**
     * Visibility hooks run before EpoxyModel's own handling and receive the same arguments.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConsentOrderListErrorRow consentOrderListErrorRow) {
        OnModelVisibilityChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, consentOrderListErrorRow, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, consentOrderListErrorRow);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, ConsentOrderListErrorRow consentOrderListErrorRow) {
        OnModelVisibilityStateChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, consentOrderListErrorRow, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, consentOrderListErrorRow);
    }

    /**
     * Creates the row in code with the parent's context; -1 for width and height is MATCH_PARENT,
     * so the row fills its parent in both directions.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public ConsentOrderListErrorRow buildView(ViewGroup viewGroup) {
        ConsentOrderListErrorRow consentOrderListErrorRow = new ConsentOrderListErrorRow(viewGroup.getContext());
        consentOrderListErrorRow.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return consentOrderListErrorRow;
    }

    /**
     * Equal only to another model of this class that matches in EpoxyModel state, has the same
     * four hooks set or unset, has an equal uiModel and has a callback present or absent alike.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConsentOrderListErrorRowModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ConsentOrderListErrorRowModel_ consentOrderListErrorRowModel_ = (ConsentOrderListErrorRowModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (consentOrderListErrorRowModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (consentOrderListErrorRowModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (consentOrderListErrorRowModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (consentOrderListErrorRowModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        ErrorMessageUIModel errorMessageUIModel = this.uiModel_ErrorMessageUIModel;
        if (errorMessageUIModel == null ? consentOrderListErrorRowModel_.uiModel_ErrorMessageUIModel != null : !errorMessageUIModel.equals(consentOrderListErrorRowModel_.uiModel_ErrorMessageUIModel)) {
            return false;
        }
        return (this.listener_Function0 == null) == (consentOrderListErrorRowModel_.listener_Function0 == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Folds each part in with factor 31 in int arithmetic, which wraps on overflow; each hook
        // and the callback add 1 if set. With super.hashCode() h, no hooks, a null uiModel and a
        // callback set, the result is h*31^6 + 1.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        ErrorMessageUIModel errorMessageUIModel = this.uiModel_ErrorMessageUIModel;
        return ((hashCode + (errorMessageUIModel != null ? errorMessageUIModel.hashCode() : 0)) * 31) + (this.listener_Function0 != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Shows only the uiModel, followed by EpoxyModel's own string.
        return "ConsentOrderListErrorRowModel_{uiModel_ErrorMessageUIModel=" + this.uiModel_ErrorMessageUIModel + "}" + super.toString();
    }
}
