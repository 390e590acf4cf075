/*
 * Removes each element the predicate accepts, in place, through the iterator's remove call.
 */
package com.bratera.app.common.features.old.extensions

fun <T> MutableCollection<T>.removeIfItem(predicate: (T) -> Boolean) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next()))
            iterator.remove()
    }
}
