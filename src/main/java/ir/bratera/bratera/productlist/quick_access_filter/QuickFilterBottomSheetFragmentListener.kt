/*
 * Callbacks for a bottom sheet to apply a two-value filter or clear it.
 */
package ir.bratera.bratera.productlist.quick_access_filter

interface QuickFilterBottomSheetFragmentListener {
    fun onDoFilter(valuePair: Pair<Int, Int>)
    fun removeFilter()
}
