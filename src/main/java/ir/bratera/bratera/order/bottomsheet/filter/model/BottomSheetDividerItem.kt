/*
 * Carries no data; a divider row is recognized by its class alone.
 */
package ir.bratera.bratera.order.bottomsheet.filter.model

class BottomSheetDividerItem
