/*
 * Checkbox sizes whose ordinals are the values stored in ch_size, so their order matters.
 */
package com.bratera.app.uikit.component.core.checkbox

enum class BSCheckboxSize {
    Large,
    Mini,
}
