/*
 * Wraps a list of TitleValidationFlag entries; the list itself is non-null.
 */
package ir.bratera.bratera.data.model.feature_flag

data class ValidationFlag(
	val title: List<TitleValidationFlag>
)
