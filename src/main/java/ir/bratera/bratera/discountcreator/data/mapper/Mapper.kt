/*
 * Defines a one-way conversion from From to To.
 */
package ir.bratera.bratera.discountcreator.data.mapper

interface Mapper<From, To> {

    fun mapFrom(from: From): To

    /**
     * The default returns an empty list for any input.
     */
    fun mapListFrom(fromList: List<From>): List<To> {
        return listOf()
    }

}
