/*
 * Declares the chainable setters an Epoxy controller uses to describe one quick-access filter row.
 * They cover bind, unbind and visibility callbacks, a span size override, an id in several forms,
 * the required uiModel and an optional listener that takes a QuickAccessFilterUIModel. Each method
 * returns the builder so calls can be chained, and ProductListQuickAccessFilterRowModel_
 * implements it.
 */
package ir.bratera.bratera.productlist.quick_access_filter;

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
 * A builder interface for {@link ir.bratera.bratera.productlist.quick_access_filter.ProductListQuickAccessFilterRowModel_}
 */
@EpoxyBuildScope
public interface ProductListQuickAccessFilterRowModelBuilder {

    ProductListQuickAccessFilterRowModelBuilder onBind(OnModelBoundListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> onModelBoundListener);

    ProductListQuickAccessFilterRowModelBuilder onUnbind(OnModelUnboundListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> onModelUnboundListener);

    ProductListQuickAccessFilterRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> onModelVisibilityStateChangedListener);

    ProductListQuickAccessFilterRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductListQuickAccessFilterRowModel_, ProductListQuickAccessFilterRow> onModelVisibilityChangedListener);

    ProductListQuickAccessFilterRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Every id overload sets the identity by which Epoxy matches this row across builds; two rows
     * with the same id in one build clash.
     */
    ProductListQuickAccessFilterRowModelBuilder id(long id);

    ProductListQuickAccessFilterRowModelBuilder id(long id1, long id2);

    ProductListQuickAccessFilterRowModelBuilder id(@Nullable CharSequence key);

    ProductListQuickAccessFilterRowModelBuilder id(@Nullable CharSequence key, long id);

    ProductListQuickAccessFilterRowModelBuilder id(@Nullable CharSequence key1,
        @Nullable CharSequence... key2);

    ProductListQuickAccessFilterRowModelBuilder id(@Nullable Number... keys);

    /**
     * Required: the implementation throws on null here and throws at addTo if this was never
     * called.
     */
    ProductListQuickAccessFilterRowModelBuilder uiModel(@NonNull QuickAccessFilterUIModel uiModel);

    /**
     * May be null. In the implementation only whether it is null takes part in equality, so
     * replacing one non-null listener with another does not count as a change.
     */
    ProductListQuickAccessFilterRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function1<? super QuickAccessFilterUIModel, Unit> listener);

}
