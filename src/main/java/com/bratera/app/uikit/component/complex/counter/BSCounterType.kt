package com.bratera.app.uikit.component.complex.counter

/**
 * Defines the visual state of the counter.
 *
 * Used to control styling such as background, border color, and focus appearance.
 *
 * @see BSCounter
 */
enum class BSCounterType {
    Default,
    Focused,
    /**
     * Error is the only state that is restored when the field loses focus.
     */
    Error,
}
