/*
 * Preset amount choices, each holding a Long value; Other holds zero.
 */
package ir.bratera.bratera.credit.presentation.ui.enum_

enum class ButtonType(var value: Long) {
    Button100K(100000),
    Button200K(200000),
    Button300K(300000),
    Button500K(500000),
    Other(0)
}
