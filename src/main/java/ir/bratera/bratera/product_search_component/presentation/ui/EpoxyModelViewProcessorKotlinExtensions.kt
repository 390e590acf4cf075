/*
 * Supplies one Kotlin DSL builder per row model in this package. Each builder creates a new model
 * instance, runs the caller's block on it through apply, and adds the configured model to the
 * receiving ModelCollector. Because the functions are inline, the block's body is placed at the
 * call site, so no lambda object is allocated per row. Rows reach the collector in the order these
 * functions are called.
 */
package ir.bratera.bratera.product_search_component.presentation.ui

import com.airbnb.epoxy.ModelCollector

/**
 * Extension functions for building the generated Epoxy models of this package
 * inside a ModelCollector with the Kotlin DSL.
 */
inline fun ModelCollector.componentProductSearchDefaultProductRow(modelInitializer: ComponentProductSearchDefaultProductRowModelBuilder.() -> Unit) {
  // The model is handed to add only after the initializer has returned, so any id and attributes
  // set in the block are already in place when the collector receives it.
  add(ComponentProductSearchDefaultProductRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.componentProductSearchEmptyListRow(modelInitializer: ComponentProductSearchEmptyListRowModelBuilder.() -> Unit) {
  add(ComponentProductSearchEmptyListRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.componentProductSearchErrorRow(modelInitializer: ComponentProductSearchErrorRowModelBuilder.() -> Unit) {
  add(ComponentProductSearchErrorRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.componentProductSearchLoadingRow(modelInitializer: ComponentProductSearchLoadingRowModelBuilder.() -> Unit) {
  add(ComponentProductSearchLoadingRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.componentProductSearchPreparationProductRow(modelInitializer: ComponentProductSearchPreparationProductRowModelBuilder.() -> Unit) {
  add(ComponentProductSearchPreparationProductRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.componentProductSearchQuantityProductRow(modelInitializer: ComponentProductSearchQuantityProductRowModelBuilder.() -> Unit) {
  add(ComponentProductSearchQuantityProductRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.componentProductSearchSearchHintRow(modelInitializer: ComponentProductSearchSearchHintRowModelBuilder.() -> Unit) {
  add(ComponentProductSearchSearchHintRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.componentProductSearchSelectedToolRow(modelInitializer: ComponentProductSearchSelectedToolRowModelBuilder.() -> Unit) {
  add(ComponentProductSearchSelectedToolRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.componentProductSearchToolRow(modelInitializer: ComponentProductSearchToolRowModelBuilder.() -> Unit) {
  add(ComponentProductSearchToolRowModel_().apply(modelInitializer))
}

/**
 * This builder has no component prefix but follows the same create, configure, add steps as the
 * others.
 */
inline fun ModelCollector.emptySearchResultRow(modelInitializer: EmptySearchResultRowModelBuilder.() -> Unit) {
  add(EmptySearchResultRowModel_().apply(modelInitializer))
}
