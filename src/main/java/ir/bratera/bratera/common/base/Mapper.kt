/*
 * Contract for one-way conversion in which a null result means the item has no counterpart and is
 * left out by listMap.
 */
package ir.bratera.bratera.common.base

interface Mapper<FROM, TO> {
    fun mapFrom(from: FROM): TO?
}
