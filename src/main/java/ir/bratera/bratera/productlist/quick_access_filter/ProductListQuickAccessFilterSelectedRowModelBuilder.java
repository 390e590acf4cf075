package ir.bratera.bratera.productlist.quick_access_filter;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link ProductListQuickAccessFilterSelectedRowModel_ ProductListQuickAccessFilterSelectedRowModel_}s.
 */
@EpoxyBuildScope
public interface ProductListQuickAccessFilterSelectedRowModelBuilder {

    /**
     * Id cannot be 0. This is not required for this model, but it is recommended for generated models in
     * order to have stable ids when being used by adapters or controllers.
     *
     * @param key {@link CharSequence CharSequence} to hash into the id
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Id cannot be 0. This is not required for this model, but it is recommended for generated models in
     * order to have stable ids when being used by adapters or controllers.
     *
     * @param key {@link CharSequence CharSequence} to hash into the id
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                                           long secondaryKey);

    /**
     * Id cannot be 0. This is not required for this model, but it is recommended for generated models in
     * order to have stable ids when being used by adapters or controllers.
     *
     * @param key  {@link CharSequence CharSequence} to hash into the id
     * @param keys {@link CharSequence CharSequence}s to hash into the id
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                                           @androidx.annotation.Nullable CharSequence... keys);

    /**
     * Id cannot be 0. This is not required for this model, but it is recommended for generated models in
     * order to have stable ids when being used by adapters or controllers.
     *
     * @param id long to use as id directly for this model
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder id(long id);

    /**
     * Id cannot be 0. This is not required for this model, but it is recommended for generated models in
     * order to have stable ids when being used by adapters or controllers.
     *
     * @param id          long to use as id directly for this model
     * @param secondaryId long to hash with the previous to use as id
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder id(long id, long secondaryId);

    /**
     * Id cannot be 0. This is not required for this model, but it is recommended for generated models in
     * order to have stable ids when being used by adapters or controllers.
     * <p>
     * Will be hashed into a long.
     *
     * @param ids numbers to hash into the id
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Sets a callback to be called when a span size is needed for this model at a specific span
     * count.
     * The callback must return the span size for this model.
     *
     * @param spanSizeCallback A lambda to determine the span size.
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);


    /**
     * Runs after every bind, before the model checks that it was not changed during binding.
     * Changing this model inside the listener makes that check fail. Equality notes only whether a
     * listener is set, not which one.
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder onBind(
            OnModelBoundListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> listener
    );


    /**
     * Called from unbind before the view's click listeners are cleared, so the view still holds
     * them during the callback.
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder onUnbind(
            OnModelUnboundListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> listener
    );


    /**
     * Receives the new visibility state before the base model handles it.
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> listener
    );


    /**
     * Receives the visible fractions and pixel sizes before the base model handles them.
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductListQuickAccessFilterSelectedRowModel_, ProductListQuickAccessFilterSelectedRow> listener
    );

    /**
     * Required. Adding the model to a controller without setting this throws
     * IllegalStateException, and passing null throws IllegalArgumentException.
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder uiModel(@NonNull QuickAccessFilterUIModel uiModel);

    /**
     * May be null, which clears the view's listener on bind. Swapping one non-null lambda for
     * another is not seen by equality or by the partial bind, so the view keeps the earlier one.
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder rootClickListener(@org.jetbrains.annotations.Nullable Function1<? super QuickAccessFilterUIModel, Unit> rootClickListener);

    /**
     * Same rules as rootClickListener. A null value clears it, and replacing one non-null lambda
     * with another is not detected.
     */
    ProductListQuickAccessFilterSelectedRowModelBuilder removeClickListener(@org.jetbrains.annotations.Nullable Function1<? super QuickAccessFilterUIModel, Unit> removeClickListener);
}
