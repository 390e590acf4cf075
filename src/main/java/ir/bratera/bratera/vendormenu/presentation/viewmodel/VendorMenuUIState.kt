/*
 * Holds the vendor menu's balance text, empty until it is loaded.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel

import ir.bratera.bratera.common.base.mvi.UiState

data class VendorMenuUIState(
    val balanceAmount: String = ""
) : UiState
