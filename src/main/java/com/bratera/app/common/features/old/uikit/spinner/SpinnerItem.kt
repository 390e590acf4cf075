/*
 * Holds a selectable entry's id and title, plus an optional parent title used to build the label
 * that is displayed.
 */
package com.bratera.app.common.features.old.uikit.spinner

class SpinnerItem(
    private val id: Int,
    private val title: String,
    private val parentTitle: String = "",
) {

    fun getId(): Int {
        return id
    }

    fun getTitle(): String {
        return title
    }

    fun getParentTitle(): String {
        return parentTitle
    }

    /**
     * For example, parent "A" and title "B" give "A - B"; an empty parent gives just "B".
     */
    fun getGeneralTitle(): String {
        return (if (parentTitle.length > 0) "$parentTitle - " else "") + title
    }
}
