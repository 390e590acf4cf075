package ir.bratera.bratera.webview

/**
 * Holds a mount's start and end times together with its duration.
 */
data class OnMountResponseModel(
    val endTime: Long,
    val startTime: Long,
    val duration: Long
)
