/*
 * Declares a conversion whose input and result may both be null.
 */
package ir.bratera.bratera.common.base.mvi

interface Mapper<From, To> {
    fun mapFrom(from: From?): To?
}
