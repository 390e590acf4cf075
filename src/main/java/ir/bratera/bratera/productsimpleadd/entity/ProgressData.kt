/*
 * Holds an integer progress value together with its integer maximum.
 */
package ir.bratera.bratera.productsimpleadd.entity

data class ProgressData(
    val progress: Int,
    val max: Int,
)
