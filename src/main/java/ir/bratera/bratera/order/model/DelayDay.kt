package ir.bratera.bratera.order.model

/**
 * One choice of the send-with-delay spinner: id is the delay in days, title its label.
 */
data class DelayDay(
    val id: Int,
    val title: String,
)
