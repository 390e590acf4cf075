package ir.bratera.bratera.customview.bottomsheet.filter.model

/** A date-range row of the filter sheet; one of its group is selected at a time. */
class BottomSheetRadioDateRangeItem(selected: Boolean, var dateRange: DateRange) {
    var title: String = dateRange.title
    var isSelected: Boolean = selected
}
