/*
 * Callable object whose invoke does nothing, usable as an empty () -> Unit.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

private object ToolbarNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
