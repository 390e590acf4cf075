/*
 * Radio row for a sort choice; title is copied once from sort.title and can be null, since
 * Sort.title is nullable.
 */
package ir.bratera.bratera.order.bottomsheet.filter.model

import ir.bratera.bratera.order.bottomsheet.filter.SortFactory

class BottomSheetRadioSortItem(selected: Boolean, var sort: SortFactory.Sort) {
    var title: String? = sort.title
    var isSelected: Boolean = selected
}
