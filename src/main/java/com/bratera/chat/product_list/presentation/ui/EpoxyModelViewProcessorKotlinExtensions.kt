/*
 * Kotlin DSL builders for the three generated row models: each creates a fresh model, runs the
 * caller's initializer block to set its props, then adds the model to the collector.
 */
package com.bratera.chat.product_list.presentation.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.vendorProductListErrorRow(modelInitializer: VendorProductListErrorRowModelBuilder.() -> Unit) {
  add(VendorProductListErrorRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.vendorProductListLoadingRow(modelInitializer: VendorProductListLoadingRowModelBuilder.() -> Unit) {
  add(VendorProductListLoadingRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.vendorProductListProductRow(modelInitializer: VendorProductListProductRowModelBuilder.() -> Unit) {
  add(VendorProductListProductRowModel_().apply(modelInitializer))
}
