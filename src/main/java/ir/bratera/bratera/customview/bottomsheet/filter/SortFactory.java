/*
 * Builds two Sort presets on the shared SORT_FIELD, differing only in direction: "desc" for new to
 * old, "asc" for old to new.
 */
package ir.bratera.bratera.customview.bottomsheet.filter;

import ir.bratera.bratera.customview.bottomsheet.filter.model.Sort;

public class SortFactory {
    public static Sort createNewToOldSort() {
        return new Sort("جدید به قدیم", SORT_FIELD, "desc");
    }

    public static Sort createOldToNewSort() {
        return new Sort("قدیم به جدید", SORT_FIELD, "asc");
    }

    /**
     * Public and non-final, so reassigning it changes the field used by every Sort built
     * afterwards.
     */
    public static String SORT_FIELD = "orderStatus";
}
