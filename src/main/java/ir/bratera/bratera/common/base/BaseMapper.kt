/*
 * Contract for converting From to To; implementations may return null.
 */
package ir.bratera.bratera.common.base

interface BaseMapper<From, To> {
    fun mapFrom(from: From): To?
}
