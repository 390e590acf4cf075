package ir.bratera.bratera.common.extension

/**
 * Runs the listener only when true; false does nothing.
 */
fun Boolean.isTrue(listener: () -> Unit) {
    if (this) {
        listener.invoke()
    }
}

/** True only for a non-null true. */
fun Boolean?.isTrueAndNotNull(): Boolean = this == true
