/*
 * Lists the two group edit modes, PREPARATION_TIME and STATUS, with no further data.
 */
package ir.bratera.bratera.productlist

enum class GroupEditMode {
    PREPARATION_TIME,
    STATUS
}
