/*
 * Lets an Epoxy model builder create a selectable-row model, configure it through the initializer,
 * and add it in one call.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.componentProductSearchBottomSheetSelectableRow(
    modelInitializer: ComponentProductSearchBottomSheetSelectableRowModelBuilder.() -> Unit,
) {
    add(
        ComponentProductSearchBottomSheetSelectableRowModel_().apply(
            modelInitializer))
}
