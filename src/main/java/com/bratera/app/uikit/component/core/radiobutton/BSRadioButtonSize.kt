/*
 * Size choices whose ordinals BSRadioButton matches against its XML attribute.
 */
package com.bratera.app.uikit.component.core.radiobutton

enum class BSRadioButtonSize {
    Large,
    Mini
}
