package ir.bratera.bratera.order.model

/**
 * One cancel reason of the cancel-items spinner: id is the reason code sent to the server, title
 * its label.
 */
data class Reason(
    val id: Int,
    val title: String,
)
