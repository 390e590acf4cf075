/*
 * Single-method callback with no arguments; the implementer decides what onClickPerform does.
 */
package ir.bratera.bratera.productfilter

interface ProductFilterFragmentListener {
    fun onClickPerform()
}
