/*
 * A sealed row type whose only case wraps one selectable row's data.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.model

sealed class ComponentProductSearchBottomSheetRow {
    data class SelectableRow(val rowData: SelectableRowUIModel) : ComponentProductSearchBottomSheetRow()
}
