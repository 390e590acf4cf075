/*
 * Generic single-method callback that hands one value of type T to its implementer.
 */
package ir.bratera.bratera.misc

interface OnItemClickListener<T> {
    fun onClick(item: T)
}
