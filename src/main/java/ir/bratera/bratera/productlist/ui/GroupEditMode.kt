/*
 * Two choices for which property a group edit changes on the selected products.
 */
package ir.bratera.bratera.productlist.ui

enum class GroupEditMode {
    PREPARATION_TIME,
    STATUS,
}
