/*
 * Defines the closed set of actions a product search screen can be told to perform, with each
 * subclass carrying only the data that action needs. Payloads range from product rows, UI config
 * and product diffs to selectable bottom sheet rows and tool rows, while the object cases carry
 * nothing.
 */
package ir.bratera.bratera.product_search_component.presentation.state

import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductListRow
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchToolListRow
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchUIConfig

/**
 * Being sealed, a when over these cases can be exhaustive, so adding a case forces every such when
 * to handle it.
 */
sealed class ComponentProductSearchActionState {
    object Idle : ComponentProductSearchActionState()
    data class UpdateProductList(val rows: List<ComponentProductSearchProductListRow>) :
        ComponentProductSearchActionState()

    /**
     * Besides the full rows, carries the added products and the IDs of removed ones.
     */
    data class UpdateProductListAndUIConfig(
        val uiConfig: ComponentProductSearchUIConfig,
        val rows: List<ComponentProductSearchProductListRow>,
        val addedProducts: List<ComponentProductSearchProductUIModel>,
        val removedProductIDs: List<Long>,
    ) : ComponentProductSearchActionState()

    data class ShowFilterBottomSheet(val rows: List<SelectableRowUIModel>) :
        ComponentProductSearchActionState()

    data class ShowSortBottomSheet(val rows: List<SelectableRowUIModel>) :
        ComponentProductSearchActionState()

    /**
     * Replaces the product rows and tool rows together with the UI config.
     */
    data class UpdateProductListToolListAndUIConfig(
        val uiConfig: ComponentProductSearchUIConfig,
        val rows: List<ComponentProductSearchProductListRow>,
        val toolRows: List<ComponentProductSearchToolListRow>
    ) :
        ComponentProductSearchActionState()

    /**
     * Payload-free actions are singletons, so equality checks compare identity.
     */
    object ShowMaximumSelectionError :
        ComponentProductSearchActionState()
    object ShowCancelAlert :
        ComponentProductSearchActionState()
    object CloseComponent :
        ComponentProductSearchActionState()
}
