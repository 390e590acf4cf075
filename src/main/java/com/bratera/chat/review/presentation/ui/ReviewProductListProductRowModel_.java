/*
 * Describes one product row in an Epoxy list and drives a view that is built in code. The
 * builder-style setters store a required product UI model, a required client text and an optional
 * click listener. Each setter calls onMutation and marks the attribute in a bit set so that addTo
 * can reject a model that is missing a value. At bind time the stored values are copied onto the
 * view, and bindView runs last. equals and hashCode let the list diff tell when a row must be
 * rebound.
 */
package com.bratera.chat.review.presentation.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.bratera.chat.review.presentation.model.ReviewProductItemUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ReviewProductListProductRowModel_ extends EpoxyModel<ReviewProductListProductRow> implements GeneratedModel<ReviewProductListProductRow>, ReviewProductListProductRowModelBuilder {
	private OnModelBoundListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
	/**
	 * Bit 0 records that uiModel was set and bit 1 records that client was set; listener has no
	 * bit because it may stay null.
	 */
	private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
	@NonNull
	private ReviewProductItemUIModel uiModel;
	/**
	 * Holds a plain string, a string resource or a plural resource, and is turned into text only
	 * at bind time, when a Context is available.
	 */
	private StringAttributeData client = new StringAttributeData();
	@Nullable
	private Function1<? super ReviewProductItemUIModel, Unit> listener = null;

	@Override
	public ReviewProductListProductRow buildView(ViewGroup parent) {
		// The row is created in code with full width and wrapping height, which is why both
		// layout-resource methods below throw.
		ReviewProductListProductRow v = new ReviewProductListProductRow(parent.getContext());
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
		// Both required values are checked after the model has been added, so a missing one fails
		// at build time rather than leaving a half-filled row on screen.
		if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
			throw new IllegalStateException("A value is required for uiModel");
		}
		if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
			throw new IllegalStateException("A value is required for client");
		}
	}

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		// No layout id exists for this row because buildView supplies the view directly.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public ReviewProductListProductRowModel_ layout(@LayoutRes int layoutRes) {
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	@Override
	public ReviewProductListProductRowModel_ uiModel(@NonNull 
			ReviewProductItemUIModel uiModel) {
		if (uiModel == null) {
			throw new IllegalArgumentException("uiModel cannot be null");
		}
		this.assignedAttributes_epoxyGeneratedModel.set(0);
		// onMutation comes before the assignment so that Epoxy's guard against changing a model
		// after it was added fires before any state changes.
		onMutation();
		this.uiModel = uiModel;
		return this;
	}

	@NonNull
	public ReviewProductItemUIModel uiModel() {
		return this.uiModel;
	}

	public CharSequence getClient(Context context) {
		return client.toString(context);
	}

	@Override
	public ReviewProductListProductRowModel_ client(@NonNull 
			CharSequence client) {
		onMutation();
		// The bit is set before the null check, so a rejected null still counts as assigned if the
		// exception is caught.
		assignedAttributes_epoxyGeneratedModel.set(1);
		if (client == null) {
			throw new IllegalArgumentException("client cannot be null");
		}
		this.client.setValue(client);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ client(@StringRes 
			int stringRes, Object... formatArgs) {
		onMutation();
		assignedAttributes_epoxyGeneratedModel.set(1);
		// The resource and its format arguments are stored as given and formatted with the view's
		// Context in bind.
		this.client.setValue(stringRes, formatArgs);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ clientQuantityRes(@PluralsRes 
			int pluralRes, int quantity, Object... formatArgs) {
		onMutation();
		assignedAttributes_epoxyGeneratedModel.set(1);
		// The quantity picks the plural form when the text is resolved, for example quantity 1
		// against quantity 5.
		this.client.setValue(pluralRes, quantity, formatArgs);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ client(@StringRes 
			int stringRes) {
		onMutation();
		assignedAttributes_epoxyGeneratedModel.set(1);
		this.client.setValue(stringRes);
		return this;
	}

	@Nullable
	public Function1<? super ReviewProductItemUIModel, Unit> listener() {
		return listener;
	}

	@Override
	public ReviewProductListProductRowModel_ listener(@Nullable 
			Function1<? super ReviewProductItemUIModel, Unit> listener) {
		onMutation();
		this.listener = listener;
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handlePreBind(final EpoxyViewHolder viewHolder, final ReviewProductListProductRow view, final int position) {
		// Fails if a setter ran between addTo and binding, since the diff would then be based on
		// stale values.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handlePostBind(final ReviewProductListProductRow object, int position) {
		// The bound listener runs before the second state check, so any change it makes to this
		// model is reported.
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
		// bindView runs after bind has set uiModel, client and listener on the view, so the view
		// renders with the current values.
		object.bindView();
	}

	@Override
	public ReviewProductListProductRowModel_ reset() {
		this.onModelBoundListener_epoxyGeneratedModel = null;
		this.onModelUnboundListener_epoxyGeneratedModel = null;
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		this.assignedAttributes_epoxyGeneratedModel.clear();
		// Clearing uiModel and the assigned bits means a reused model fails addTo again until both
		// required values are set.
		uiModel = null;
		client = new StringAttributeData();
		listener = null;
		super.reset();
		return this;
	}

	@Override
	public boolean shouldSaveViewState() {
		// Epoxy saves and restores this row's view state by model id when the row scrolls off
		// screen and back.
		return true;
	}

	@Override
	public void bind(ReviewProductListProductRow view) {
		super.bind(view);
		view.uiModel = uiModel;
		view.listener(listener);
		// The client text is resolved with the view's own Context each time the row is bound.
		view.client = client.toString(view.getContext());
	}

	@Override
	public void bind(ReviewProductListProductRow view, EpoxyModel previousModel) {
		// A different model type gives no values to compare against, so a full bind is done.
		if (!(previousModel instanceof ReviewProductListProductRowModel_)) {
			bind(view);
			return;
		}
		ReviewProductListProductRowModel_ that = (ReviewProductListProductRowModel_) previousModel;
		super.bind(view);

		// Only push the attributes that differ from the previously bound model
		if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
			view.uiModel = uiModel;
		}
		// The listener is pushed only when it changes between null and non-null; a swap from one
		// non-null listener to another is not written here.
		if ((listener == null) != (that.listener == null)) {
			view.listener(listener);
		}
		if (client != null ? !client.equals(that.client) : that.client != null) {
			view.client = client.toString(view.getContext());
		}
	}

	@Override
	public void unbind(ReviewProductListProductRow view) {
		super.unbind(view);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
		}
		// Clearing the listener on unbind keeps a recycled view from invoking this row's callback.
		view.listener(null);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
			int visibleWidth, ReviewProductListProductRow object) {
		// The model's own listener sees the change before the base class handles it.
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, ReviewProductListProductRow object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public String toString() {
		return "ReviewProductListProductRowModel_{" +
			"uiModel_ReviewProductItemUIModel=" + uiModel +
			", client_StringAttributeData=" + client +
			"}" + super.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Listeners take part only by whether they are set. Two models with different non-null
		// lambdas and equal uiModel and client compare equal.
		if (!(o instanceof ReviewProductListProductRowModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ReviewProductListProductRowModel_ that = (ReviewProductListProductRowModel_) o;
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
		if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
			return false;
		}
		if (client != null ? !client.equals(that.client) : that.client != null) {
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
		// Each listener adds 1 or 0, matching equals, which only checks whether it is null.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
		result = 31 * result + (client != null ? client.hashCode() : 0);
		// Models that equals treats as equal get the same hash, because each term uses exactly
		// what equals compares.
		result = 31 * result + (listener == null ? 0 : 1);
		return result;
	}

	@Override
	public ReviewProductListProductRowModel_ id(long id) {
		// Each id overload delegates to the base class and returns this so calls can be chained.
		super.id(id);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ id(@Nullable CharSequence key,
			long secondaryId) {
		super.id(key, secondaryId);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ onBind(
			OnModelBoundListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ onUnbind(
			OnModelUnboundListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ show() {
		super.show();
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public ReviewProductListProductRowModel_ spanSizeOverride(
			@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	protected int getViewType() {
		return 0;
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Returning the total span count makes the row fill every column when it is placed in a
		// grid.
		return totalSpanCount;
	}
}
