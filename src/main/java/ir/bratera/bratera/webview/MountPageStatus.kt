package ir.bratera.bratera.webview

/**
 * Pairs each page mount outcome with its lowercase status string.
 */
enum class MountPageStatus(val status: String) {
    SUCCESS("success"),
    FAILED("failed")
}
