package ir.bratera.bratera.order.bottomsheet.filter

import java.io.Serializable

object SortFactory {
    class NewToOldSort : Sort("جدید به قدیم", SortOrder.DESC)
    class OldToNewSort : Sort("قدیم به جدید", SortOrder.ASC)

    /**
     * Sealed, so NewToOldSort and OldToNewSort are the only kinds of Sort. Any field added must be
     * serializable.
     */
    sealed class Sort(var title: String?, var dir: SortOrder) : Serializable {
        companion object {
            // Ascending order maps to true; descending or no sort maps to false.
            fun convertSortToBoolean(sortOrder: Sort?): Boolean {
                return sortOrder?.dir == SortOrder.ASC
            }
        }
    }

    enum class SortOrder(val sort: String) {
        ASC("asc"), DESC("desc")
    }
}
