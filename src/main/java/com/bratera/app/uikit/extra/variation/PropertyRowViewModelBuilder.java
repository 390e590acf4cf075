/*
 * Declares a chainable builder for an Epoxy model that renders a PropertyRowView; every method
 * returns the builder, so the id, row data, callback and listeners are set in one expression. The
 * @EpoxyBuildScope marker limits nested Kotlin build lambdas to the innermost builder's methods.
 */
package com.bratera.app.uikit.extra.variation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate an {@link com.airbnb.epoxy.EpoxyModel} from PropertyRowViewModel.
 */
@EpoxyBuildScope
public interface PropertyRowViewModelBuilder {

    PropertyRowViewModelBuilder id(long id);

    PropertyRowViewModelBuilder id(long id1, long id2);

    PropertyRowViewModelBuilder id(@Nullable CharSequence id);

    PropertyRowViewModelBuilder id(@Nullable CharSequence id, long id2);

    /**
     * Takes a first id plus any number of further ids, all nullable.
     */
    PropertyRowViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    PropertyRowViewModelBuilder id(@Nullable Number... ids);

    /**
     * Non-null, so the row data must be supplied.
     */
    PropertyRowViewModelBuilder uiModel(@NonNull PropertyRowUIModel uiModel);

     /**
      * Function1 returning Unit is how a Kotlin lambda appears in Java; null is accepted.
      */
     PropertyRowViewModelBuilder rowListener(@Nullable Function1<? super VariationUIModel.PropertyValue, Unit> rowListener);

    /**
     * Listeners receive the concrete PropertyRowViewModel_ and its PropertyRowView.
     */
    PropertyRowViewModelBuilder onBind(OnModelBoundListener<PropertyRowViewModel_, PropertyRowView> listener);

    PropertyRowViewModelBuilder onUnbind(OnModelUnboundListener<PropertyRowViewModel_, PropertyRowView> listener);

    PropertyRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PropertyRowViewModel_, PropertyRowView> listener);

    PropertyRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PropertyRowViewModel_, PropertyRowView> listener);

    PropertyRowViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
