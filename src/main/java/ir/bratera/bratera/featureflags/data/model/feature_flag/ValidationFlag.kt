/*
 * Wraps the list of title validation rules, which may be empty.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class ValidationFlag(
    val title: List<TitleValidationFlag>,
)
