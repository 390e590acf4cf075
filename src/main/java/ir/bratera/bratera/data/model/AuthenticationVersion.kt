/*
 * A spinner option with no fields of its own, whose constructor arguments pass unchanged to
 * SpinnerItem.
 */
package ir.bratera.bratera.data.model

class AuthenticationVersion(
    id: String,
    title: String,
    enabled: Boolean
) : SpinnerItem(
    id = id,
    title = title,
    enabled = enabled,
)
