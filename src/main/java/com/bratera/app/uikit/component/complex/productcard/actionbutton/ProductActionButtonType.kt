/*
 * Lists the three action kinds; their ordinals double as XML attribute values.
 */
package com.bratera.app.uikit.component.complex.productcard.actionbutton

enum class ProductActionButtonType {
    AddToCart,
    Chat,
    Mlt
}
