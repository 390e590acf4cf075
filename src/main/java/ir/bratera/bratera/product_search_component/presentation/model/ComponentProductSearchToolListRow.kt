/*
 * A tool-list row is either a Tool row or a SelectedTool row. Each wraps its own model in rowData.
 */
package ir.bratera.bratera.product_search_component.presentation.model

sealed class ComponentProductSearchToolListRow{
    data class Tool(
        val rowData : ToolUIModel
    ) : ComponentProductSearchToolListRow()


    data class SelectedTool(
        val rowData : SelectedToolUIModel
    ) : ComponentProductSearchToolListRow()
}
