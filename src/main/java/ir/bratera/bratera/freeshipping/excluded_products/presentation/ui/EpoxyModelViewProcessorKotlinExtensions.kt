/*
 * Gives Epoxy controllers a DSL for the four free-shipping product-list rows. Each extension
 * builds the matching generated model, lets the caller's lambda set its props, then adds it to the
 * collector.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.ui

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
inline fun ModelCollector.freeShippingProductListErrorRow(
  modelInitializer: FreeShippingProductListErrorRowModelBuilder.() -> Unit
) {
  // Because the function is inline, the lambda is not allocated. The model is added only after the
  // lambda has run, so props must be set inside it.
  add(FreeShippingProductListErrorRowModel_().apply(modelInitializer))
}

@Suppress("unused")
inline fun ModelCollector.freeShippingProductListLoadingRow(
  modelInitializer: FreeShippingProductListLoadingRowModelBuilder.() -> Unit
) {
  add(FreeShippingProductListLoadingRowModel_().apply(modelInitializer))
}

@Suppress("unused")
inline fun ModelCollector.freeShippingProductListProductRow(
  modelInitializer: FreeShippingProductListProductRowModelBuilder.() -> Unit
) {
  add(FreeShippingProductListProductRowModel_().apply(modelInitializer))
}

@Suppress("unused")
inline fun ModelCollector.freeShippingProductListSearchHintRow(
  modelInitializer: FreeShippingProductListSearchHintRowModelBuilder.() -> Unit
) {
  add(FreeShippingProductListSearchHintRowModel_().apply(modelInitializer))
}
