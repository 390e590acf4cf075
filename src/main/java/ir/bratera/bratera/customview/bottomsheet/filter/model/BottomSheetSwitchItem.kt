package ir.bratera.bratera.customview.bottomsheet.filter.model

/** An order-status switch of the filter sheet; any number can be on. */
class BottomSheetSwitchItem(selected: Boolean, var filter: Filter) {
    var title: String = filter.filter.title
    var isSelected: Boolean = selected
}
