/*
 * Picks how a text button's label and an optional drawable icon are composed, through a sealed set
 * of three variants that each implement the same Content composable. A caller chooses a variant
 * and calls Content with the label, type, size, disabled flag and dashed-line flag. Each variant
 * forwards these unchanged to TextButton and, when it holds an icon, also to ButtonIcon inside a
 * centered Row.
 */
package com.bratera.app.uikit.compose.component.core.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

sealed class BSTextButtonIconPosition {

    /**
     * The icon is a drawable resource id, and as a data class two instances with the same id
     * compare equal.
     */
    data class LeftIcon(
        @DrawableRes
        val icon: Int,
    ) : BSTextButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsTextButtonType: BSTextButtonType,
            bsTextButtonSize: BSTextButtonSize,
            disabled: Boolean,
            hideDashedLine: Boolean
        ) {
            // Centering on both axes keeps icon and label aligned on their midlines even when
            // their heights differ.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The size's drawablePadding is applied to both horizontal sides of the label, so
                // the gap to the icon grows with the button size and the same space is added on
                // the outer side.
                TextButton(
                    modifier = Modifier.padding(
                        horizontal = bsTextButtonSize.value.drawablePadding
                    ),
                    text = text,
                    bsTextButtonType = bsTextButtonType,
                    bsTextButtonSize = bsTextButtonSize,
                    disabled = disabled,
                    hideDashedLine = hideDashedLine
                )
                // The disabled flag goes to the icon as well as the label, so both reflect the
                // same state.
                ButtonIcon(
                    bsTextButtonType = bsTextButtonType,
                    bsTextButtonSize = bsTextButtonSize,
                    icon = icon,
                    disabled = disabled
                )
            }
        }
    }

    data class RightIcon(
        @DrawableRes
        val icon: Int,
    ) : BSTextButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsTextButtonType: BSTextButtonType,
            bsTextButtonSize: BSTextButtonSize,
            disabled: Boolean,
            hideDashedLine: Boolean
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ButtonIcon(
                    bsTextButtonType = bsTextButtonType,
                    bsTextButtonSize = bsTextButtonSize,
                    icon = icon,
                    disabled = disabled
                )
                // Same padding rule as LeftIcon: it sets the gap between icon and label.
                TextButton(
                    modifier = Modifier.padding(horizontal = bsTextButtonSize.value.drawablePadding),
                    text = text,
                    bsTextButtonType = bsTextButtonType,
                    bsTextButtonSize = bsTextButtonSize,
                    disabled = disabled,
                    hideDashedLine = hideDashedLine
                )
            }
        }
    }

    /**
     * With no Row and no padding, the label takes only its own width.
     */
    data object None : BSTextButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsTextButtonType: BSTextButtonType,
            bsTextButtonSize: BSTextButtonSize,
            disabled: Boolean,
            hideDashedLine: Boolean
        ) {
            TextButton(
                text = text,
                bsTextButtonType = bsTextButtonType,
                bsTextButtonSize = bsTextButtonSize,
                disabled = disabled,
                hideDashedLine = hideDashedLine
            )
        }
    }

    /**
     * Every variant must accept all five parameters, so callers can switch variants without
     * changing the call.
     */
    @Composable
    abstract fun Content(
        text: String,
        bsTextButtonType: BSTextButtonType,
        bsTextButtonSize: BSTextButtonSize,
        disabled: Boolean,
        hideDashedLine: Boolean
    )

}
