/*
 * Lists the positions where a button icon can be placed, or NONE.
 */
package com.bratera.app.uikit.component.core.button

enum class BSIconType {
    NONE,
    Right,
    Left,
    TailRight,
    TailLeft,
}
