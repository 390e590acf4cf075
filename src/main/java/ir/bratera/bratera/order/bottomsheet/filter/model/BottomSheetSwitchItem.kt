/*
 * Toggle row for one order filter; title is copied once from the enum constant.
 */
package ir.bratera.bratera.order.bottomsheet.filter.model

class BottomSheetSwitchItem(selected: Boolean, var filter: Filter) {
    var title: String = filter.filter.title
    var isSelected: Boolean = selected
}
