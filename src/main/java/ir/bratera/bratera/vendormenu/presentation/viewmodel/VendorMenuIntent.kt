/*
 * Declares the single user action the vendor menu handles: loading the balance.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel

import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class VendorMenuIntent : UiIntent {
    object LoadBalance : VendorMenuIntent()
}
