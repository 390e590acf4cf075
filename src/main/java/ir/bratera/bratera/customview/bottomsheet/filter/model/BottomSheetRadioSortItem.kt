package ir.bratera.bratera.customview.bottomsheet.filter.model

/** A sort row of the filter sheet; one of its group is selected at a time. */
class BottomSheetRadioSortItem(selected: Boolean, var sort: Sort) {
    var title: String = sort.title
    var isSelected: Boolean = selected
}
