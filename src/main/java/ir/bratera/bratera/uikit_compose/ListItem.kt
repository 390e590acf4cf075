/*
 * Base for list entries carrying a fixed Long ID, read through getID.
 */
package ir.bratera.bratera.uikit_compose

abstract class ListItem(private val ID: Long) {
    fun getID() = ID
}
