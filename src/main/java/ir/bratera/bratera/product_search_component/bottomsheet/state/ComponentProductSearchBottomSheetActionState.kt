/*
 * Lists, as a closed set of cases, the actions the product-search bottom sheet can emit: none, a
 * refreshed row list with its optional selection, a dismissal, and a confirmed or denied outcome.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.state

import ir.bratera.bratera.product_search_component.bottomsheet.model.ComponentProductSearchBottomSheetRow
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel

sealed class ComponentProductSearchBottomSheetActionState {
    object Idle : ComponentProductSearchBottomSheetActionState()
    /**
     * Carries the whole row list together with the selection, which is null when no row is picked.
     */
    data class UpdateList(
        val rows: List<ComponentProductSearchBottomSheetRow>,
        val selectedRow: SelectableRowUIModel?,
    ) : ComponentProductSearchBottomSheetActionState()

    object DismissBottomSheet : ComponentProductSearchBottomSheetActionState()
    object Confirmed : ComponentProductSearchBottomSheetActionState()
    object Denied : ComponentProductSearchBottomSheetActionState()
}
