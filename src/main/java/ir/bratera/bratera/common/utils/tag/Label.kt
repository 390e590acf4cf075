package ir.bratera.bratera.common.utils.tag

/** A small coloured tag with its text: a success (Enable), an error, or a neutral (Disable) one. */
sealed class Label(val content: String) {
    class Enable(content: String) : Label(content)
    class Error(content: String) : Label(content)
    class Disable(content: String) : Label(content)
}
