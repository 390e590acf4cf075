/*
 * Holds the product creation settings as one immutable value: hint and variation switches,
 * validation rules, image size and dimension limits, and description length bounds.
 */
package ir.bratera.bratera.data.model.feature_flag

data class CreateProductFlags(
    val hint: Boolean,
    val addVariation: Boolean,
    val validation: ValidationFlag,
    val imageCompressQuality: Int,
    val imageMaxSize: Int,
    val imageMaxWidth: Int,
    val imageMaxHeight: Int,
    val imageMinWidth: Int,
    val imageMinHeight: Int,
    val minimumDescriptionLength: Int,
    val maximumDescriptionLength: Int,
)
