/*
 * Holds the product search screen's settings: its buttons, search box, row style, selection
 * limits, selected-count display and cancel alert. It is one Parcelable value, and the companion's
 * default() builds a ready-made starting configuration.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import ir.bratera.bratera.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each nested model
 * type must itself be parcelable.
 */
@Parcelize
data class ComponentProductSearchUIConfig(
    val confirmButtonUI: ButtonUIModel,
    val removeAllButtonUI: ButtonUIModel,
    val selectAllButtonUI: ButtonUIModel,
    val searchUI: SearchUIModel,
    val productRowType: ProductRowType = ProductRowType.Default,
    val maximumSelection: Int,
    val minimumSelection: Int,
    val totalSelectedCountUI: TotalSelectedCountUIModel,
    val cancelAlert : ConfirmAlertUIModel
) : Parcelable {
    companion object {
        /**
         * The defaults require exactly one selection, since minimumSelection and maximumSelection
         * are both 1. Confirm starts Disabled, remove-all and select-all start Gone, and the count
         * starts at 0. Search, the count display and the remove-all-selections cancel alert are
         * enabled.
         */
        fun default() = ComponentProductSearchUIConfig(
            confirmButtonUI = ButtonUIModel(
                displayStatus = ButtonDisplayStatus.Disabled,
                titleID = R.string.confirm
            ),
            removeAllButtonUI = ButtonUIModel(
                displayStatus = ButtonDisplayStatus.Gone,
                titleID = R.string.remove_selected_items
            ),
            selectAllButtonUI = ButtonUIModel(
                displayStatus = ButtonDisplayStatus.Gone,
                titleID = R.string.select_all
            ),
            searchUI = SearchUIModel(
                enabled = true,
                placeHolderID = R.string.story_product_search_hint
            ),
            productRowType = ProductRowType.Default,
            maximumSelection = 1,
            minimumSelection = 1,
            totalSelectedCountUI = TotalSelectedCountUIModel(
                enabled = true,
                count = 0
            ),
            cancelAlert = ConfirmAlertUIModel(
                enabled = true,
                titleID = R.string.all_selections_will_be_removed,
                messageID = R.string.remove_all_selections_alert_description,
                confirmButtonTitleID = R.string.yse_sure,
                cancelButtonTitleID = R.string.no_stay_here
            )
        )
    }
}
