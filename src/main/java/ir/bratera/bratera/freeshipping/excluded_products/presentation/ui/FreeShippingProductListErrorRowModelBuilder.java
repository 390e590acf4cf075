/*
 * Declares the chained setters used inside an Epoxy build scope to configure the error row of the
 * free shipping product list. Each method returns the builder so that calls can be chained. The id
 * overloads identify the row, the listener hooks observe bind, unbind and visibility events, and
 * uiModel and listener supply the row's content and a no-argument callback.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for models with data bound to all attributes.
 */
@EpoxyBuildScope
public interface FreeShippingProductListErrorRowModelBuilder {
  /**
   * Ids should stay stable and unique among the list's models, because Epoxy uses them to match
   * rows across rebuilds.
   */
  FreeShippingProductListErrorRowModelBuilder id(long id);

  FreeShippingProductListErrorRowModelBuilder id(long id1, long id2);

  FreeShippingProductListErrorRowModelBuilder id(@Nullable CharSequence key);

  FreeShippingProductListErrorRowModelBuilder id(@Nullable CharSequence key, long id1);

  FreeShippingProductListErrorRowModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  FreeShippingProductListErrorRowModelBuilder id(@Nullable Number... ids);

  /**
   * These listener types are parameterised on the model class
   * FreeShippingProductListErrorRowModel_ and the view FreeShippingProductListErrorRow, so a
   * callback receives both.
   */
  FreeShippingProductListErrorRowModelBuilder onBind(
      OnModelBoundListener<FreeShippingProductListErrorRowModel_, FreeShippingProductListErrorRow> listener);

  FreeShippingProductListErrorRowModelBuilder onUnbind(
      OnModelUnboundListener<FreeShippingProductListErrorRowModel_, FreeShippingProductListErrorRow> listener);

  FreeShippingProductListErrorRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FreeShippingProductListErrorRowModel_, FreeShippingProductListErrorRow> listener);

  FreeShippingProductListErrorRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FreeShippingProductListErrorRowModel_, FreeShippingProductListErrorRow> listener);

  FreeShippingProductListErrorRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * uiModel is annotated non-null, unlike listener.
   */
  FreeShippingProductListErrorRowModelBuilder uiModel(@NonNull ErrorMessageUIModel uiModel);

  /**
   * A Kotlin no-argument function returning Unit, which may be passed as null.
   */
  FreeShippingProductListErrorRowModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener);
}
