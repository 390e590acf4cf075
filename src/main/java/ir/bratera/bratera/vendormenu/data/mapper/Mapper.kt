/*
 * Generic one-way conversion from a source type F to a target type T.
 */
package ir.bratera.bratera.vendormenu.data.mapper

interface Mapper<F, T> {
    fun mapFrom(from: F): T
}
