/*
 * Lays out a button's label and drawable icon in one of several arrangements: each variant of the
 * sealed class renders its own layout in Content from the shared TextButton and ButtonIcon
 * composables. Sizes and gaps come from bsButtonSize.value (drawablePadding, iconSize,
 * tailIconSize). bsButtonType and isDisabled are passed unchanged to each TextButton and
 * ButtonIcon, so the label and icon are styled from the same state. Every variant except None
 * carries its icon as a drawable resource id.
 */
package com.bratera.app.uikit.compose.component.core.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content is the single entry point for callers; the variant decides which arguments are drawn, so
 * Center, for example, never shows the text.
 */
sealed class BSButtonIconPosition {

    @Composable
    abstract fun Content(
        text: String,
        bsButtonType: BSButtonType,
        bsButtonSize: BSButtonSize,
        isDisabled: Boolean,
        isLoading: Boolean
    )

    /**
     * Text-only layout with no Row and no icon, where the label is wrapped to its own width.
     */
    object None : BSButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsButtonType: BSButtonType,
            bsButtonSize: BSButtonSize,
            isDisabled: Boolean,
            isLoading: Boolean
        ) {
            TextButton(
                modifier = Modifier.wrapContentWidth(),
                text = text,
                bsButtonSize = bsButtonSize,
                bsButtonType = bsButtonType,
                isDisabled = isDisabled,
            )
        }
    }

    /**
     * Places the icon last, at the row's end, sized with tailIconSize rather than iconSize. An
     * icon-sized spacer comes first, so the label sits between two side slots.
     */
    data class TailLeftIcon(
        @DrawableRes
        val icon: Int
    ) : BSButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsButtonType: BSButtonType,
            bsButtonSize: BSButtonSize,
            isDisabled: Boolean,
            isLoading: Boolean
        ) {
            // Children are centred vertically, so an icon and a label of different heights line up
            // on their middles.
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Empty slot the size of an icon, balancing the tail icon on the other side
                Spacer(
                    modifier = Modifier
                        .padding(start = bsButtonSize.value.drawablePadding)
                        .size(bsButtonSize.value.iconSize)
                )
                // weight(1F) makes the label take only the width left after the fixed-size spacer
                // and icon are measured. A long label is therefore limited instead of pushing the
                // icon out of the row.
                TextButton(
                    modifier = Modifier.weight(1F),
                    text = text,
                    bsButtonSize = bsButtonSize,
                    bsButtonType = bsButtonType,
                    isDisabled = isDisabled
                )
                // Start padding keeps drawablePadding between the label and the trailing icon,
                // matching the padding on the spacer at the other end.
                ButtonIcon(
                    modifier = Modifier.padding(start = bsButtonSize.value.drawablePadding),
                    icon = icon,
                    isDisabled = isDisabled,
                    iconSize = bsButtonSize.value.tailIconSize,
                    bsButtonType = bsButtonType
                )
            }
        }
    }

    /**
     * Mirror of TailLeftIcon: the icon comes first at the row's start with drawablePadding after
     * it, and the icon-sized spacer sits at the end.
     */
    data class TailRightIcon(
        @DrawableRes
        val icon: Int
    ) : BSButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsButtonType: BSButtonType,
            bsButtonSize: BSButtonSize,
            isDisabled: Boolean,
            isLoading: Boolean
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // End padding separates the leading icon from the label that follows it.
                ButtonIcon(
                    modifier = Modifier.padding(end = bsButtonSize.value.drawablePadding),
                    icon = icon,
                    isDisabled = isDisabled,
                    iconSize = bsButtonSize.value.tailIconSize,
                    bsButtonType = bsButtonType
                )
                // Weighted as in TailLeftIcon, so the label fills the space between the icon and
                // the spacer.
                TextButton(
                    modifier = Modifier.weight(1F),
                    text = text,
                    bsButtonSize = bsButtonSize,
                    bsButtonType = bsButtonType,
                    isDisabled = isDisabled
                )
                // Empty slot the size of an icon, balancing the tail icon on the other side
                Spacer(
                    modifier = Modifier
                        .padding(start = bsButtonSize.value.drawablePadding)
                        .size(bsButtonSize.value.iconSize)
                )
            }
        }
    }

    /**
     * Icon-only layout: the text argument is not drawn, and the icon uses the regular iconSize
     * with no padding or Row around it.
     */
    data class Center(
        @DrawableRes
        val icon: Int
    ) : BSButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsButtonType: BSButtonType,
            bsButtonSize: BSButtonSize,
            isDisabled: Boolean,
            isLoading: Boolean
        ) {
            ButtonIcon(
                icon = icon,
                isDisabled = isDisabled,
                iconSize = bsButtonSize.value.iconSize,
                bsButtonType = bsButtonType,
            )
        }
    }

    /**
     * Compact layout with no weights: Arrangement.Center groups the label and then the icon in the
     * middle of the row, with the icon following the text.
     */
    data class LeftIcon(
        @DrawableRes
        val icon: Int
    ) : BSButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsButtonType: BSButtonType,
            bsButtonSize: BSButtonSize,
            isDisabled: Boolean,
            isLoading: Boolean
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(
                    text = text,
                    bsButtonSize = bsButtonSize,
                    bsButtonType = bsButtonType,
                    isDisabled = isDisabled
                )
                // Start padding leaves drawablePadding between the label and the icon after it;
                // the icon uses iconSize, not tailIconSize.
                ButtonIcon(
                    modifier = Modifier.padding(start = bsButtonSize.value.drawablePadding),
                    icon = icon,
                    isDisabled = isDisabled,
                    iconSize = bsButtonSize.value.iconSize,
                    bsButtonType = bsButtonType,
                )
            }
        }
    }

    /**
     * Same centred grouping as LeftIcon in reverse order, with the icon first and the label after
     * it.
     */
    data class RightIcon(
        @DrawableRes
        val icon: Int
    ) : BSButtonIconPosition() {

        @Composable
        override fun Content(
            text: String,
            bsButtonType: BSButtonType,
            bsButtonSize: BSButtonSize,
            isDisabled: Boolean,
            isLoading: Boolean
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // End padding puts drawablePadding between the icon and the label that follows.
                ButtonIcon(
                    modifier = Modifier.padding(end = bsButtonSize.value.drawablePadding),
                    icon = icon,
                    isDisabled = isDisabled,
                    iconSize = bsButtonSize.value.iconSize,
                    bsButtonType = bsButtonType
                )
                TextButton(
                    text = text,
                    bsButtonSize = bsButtonSize,
                    bsButtonType = bsButtonType,
                    isDisabled = isDisabled
                )
            }
        }
    }
}
