/*
 * Radio row for a date range; title is copied from dateRange once, at construction.
 */
package ir.bratera.bratera.order.bottomsheet.filter.model

class BottomSheetRadioDateRangeItem(selected: Boolean, var dateRange: DateRange) {
    var title: String = dateRange.title
    var isSelected: Boolean = selected
}
