/*
 * Extension builders on Epoxy's ModelCollector that create a quick access filter row model,
 * configure it through the lambda, and add it in one call.
 */
package ir.bratera.bratera.productlist.quick_access_filter

import com.airbnb.epoxy.ModelCollector

/** Generated model builder extensions for views in the package */
inline fun ModelCollector.productListQuickAccessFilterRow(
  modelInitializer: ProductListQuickAccessFilterRowModelBuilder.() -> Unit
) {
  // apply runs the initializer before add, so every prop is set before the model is collected.
  add(ProductListQuickAccessFilterRowModel_().apply { modelInitializer() })
}

inline fun ModelCollector.productListQuickAccessFilterSelectedRow(
  modelInitializer: ProductListQuickAccessFilterSelectedRowModelBuilder.() -> Unit
) {
  add(ProductListQuickAccessFilterSelectedRowModel_().apply { modelInitializer() })
}
