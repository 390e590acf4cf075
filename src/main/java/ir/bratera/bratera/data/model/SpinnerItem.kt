/*
 * An open option model holding id, title and enabled flag, which AuthenticationVersion extends.
 */
package ir.bratera.bratera.data.model

open class SpinnerItem (
    val id: String,
    val title: String,
    val enabled: Boolean
)
