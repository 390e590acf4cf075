/*
 * Declares the fluent builder for product rows in an Epoxy list. It lets callers set an id, the
 * product's VendorProductUIModel, a click-style listener, lifecycle and visibility listeners and a
 * span override. Each method returns the builder so calls can be chained. @EpoxyBuildScope keeps
 * nested Kotlin builder blocks from calling outer builders by accident.
 */
package com.bratera.chat.product_list.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.chat.product_list.presentation.model.VendorProductUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface VendorProductListProductRowModelBuilder {

  /**
   * The id overloads accept numbers, pairs, strings or string and number mixes, so a row can be
   * keyed by whatever identifies the product.
   */
  VendorProductListProductRowModelBuilder id(long id);

  VendorProductListProductRowModelBuilder id(@Nullable Number... ids);

  VendorProductListProductRowModelBuilder id(long key1, long key2);

  VendorProductListProductRowModelBuilder id(@Nullable CharSequence key);

  VendorProductListProductRowModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  VendorProductListProductRowModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Must not be null. It carries the product data shown in the row.
   */
  VendorProductListProductRowModelBuilder uiModel(@NonNull VendorProductUIModel uiModel);

  /**
   * May be null. When set, it receives a VendorProductUIModel and returns Unit, so Kotlin lambdas
   * fit directly.
   */
  VendorProductListProductRowModelBuilder listener(
      @org.jetbrains.annotations.Nullable Function1<? super VendorProductUIModel, Unit> listener);

  /**
   * The lifecycle and visibility listeners are typed to VendorProductListProductRowModel_ and
   * VendorProductListProductRow, so callbacks get the concrete model and view.
   */
  VendorProductListProductRowModelBuilder onBind(
      OnModelBoundListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelBoundListener);

  VendorProductListProductRowModelBuilder onUnbind(
      OnModelUnboundListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelUnboundListener);

  VendorProductListProductRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelVisibilityStateChangedListener);

  VendorProductListProductRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelVisibilityChangedListener);

  VendorProductListProductRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
