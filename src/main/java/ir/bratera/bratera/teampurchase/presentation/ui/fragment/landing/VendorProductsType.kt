/*
 * Enumerates the two vendor product list kinds, NORMAL and TP.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.fragment.landing

enum class VendorProductsType{
    NORMAL,TP
}
