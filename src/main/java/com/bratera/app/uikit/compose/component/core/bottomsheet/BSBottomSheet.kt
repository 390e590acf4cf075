/*
 * Draws a bottom sheet panel as a white column with rounded top corners, holding a small bar at
 * the top, an optional header, a padded content slot and an optional two-button footer.
 * BSBottomSheet is the public entry point and passes its arguments down to the private
 * HeaderBottomSheet and FooterBottomSheet, which leave out any element whose argument is null. The
 * BottomSheetButton values give only the text and the disabled and loading flags, while the click
 * handlers arrive as separate lambdas. Nothing is remembered between recompositions, so each frame
 * is built only from the current parameters.
 */
package com.bratera.app.uikit.compose.component.core.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.tab.colors
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Each optional part is left out when its argument is null, while the bar and the content box
 * always appear. For example, passing only a title and content gives the bar, a one-line title row
 * and the content, with no description, divider or footer.
 */
@Composable
fun BSBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    rejectButton: BottomSheetButton? = null,
    confirmButton: BottomSheetButton? = null,
    contentFillMaxHeight: Boolean = false,
    onConfirmClick: (() -> Unit)? = null,
    onRejectClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
){
    // Only the top-start and top-end corners are rounded (16 dp token), so the bottom corners of
    // the background stay square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                BrateraTheme.colorScheme.whiteSurface,
                shape = RoundedCornerShape(
                    topStart = BrateraTheme.dimens.defaultDimens.padding_16,
                    topEnd = BrateraTheme.dimens.defaultDimens.padding_16
                )
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        HeaderDivider()
        HeaderBottomSheet(
            title = title,
            onBack = onBack,
            onClose = onClose,
            description = description
        )
        // The weight caps the content box at the vertical space left over after the bar, header
        // and footer. When contentFillMaxHeight is true, the box also stretches to fill that
        // space, so the footer sits at the bottom of the sheet. When it is false, the box shrinks
        // to its content.
        Box(
            modifier = Modifier
                .weight(1f, fill = contentFillMaxHeight)
                .fillMaxWidth()
                .padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_24,
                    end = BrateraTheme.dimens.defaultDimens.padding_24,
                    top = BrateraTheme.dimens.defaultDimens.padding_20,
                    bottom = BrateraTheme.dimens.defaultDimens.padding_24,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        // The footer and its divider need at least one button description. Passing only
        // onConfirmClick or onRejectClick shows nothing.
        if (rejectButton != null || confirmButton != null){
            HorizontalDivider(
                thickness = BrateraTheme.dimens.defaultDimens.width_1,
                color = colors.divider
            )
            FooterBottomSheet(
                confirmButton = confirmButton,
                rejectButton = rejectButton,
                onConfirmClick = onConfirmClick,
                onRejectClick = onRejectClick
            )
        }
    }
}

/**
 * There is no wrapping layout here, so the row and the description are placed directly into the
 * parent Column and stack vertically. The description is checked on its own, so it can appear even
 * when the row is skipped.
 */
@Composable
private fun HeaderBottomSheet(
    title: String?,
    onBack: (() -> Unit)?,
    onClose: (() -> Unit)?,
    description: String?
){
    if (title != null || onBack != null || onClose != null){
        Row(
            modifier = Modifier
                .padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_24,
                    end = BrateraTheme.dimens.defaultDimens.padding_24,
                    top = BrateraTheme.dimens.defaultDimens.padding_12
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With null interactionSource and indication, a tap shows no ripple. Because clickable
            // comes before padding, the 8 dp gap beside the icon is also part of the touch area.
            if (onBack != null){
                BrateraIcon(
                    painter = painterResource(id = R.drawable.icon_back_24dp),
                    contentDescription = null,
                    tint = BrateraTheme.colorScheme.grayIcon,
                    modifier = Modifier
                        .clickable(interactionSource = null, indication = null, onClick = onBack)
                        .padding(end = BrateraTheme.dimens.defaultDimens.padding_8)
                )
            }
            // The title takes all the width the icons leave, which keeps the close icon at the
            // end. Without a title, SpaceBetween pushes the back and close icons to opposite
            // edges. A long title is cut to one line with an ellipsis.
            if (title != null){
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = BrateraTheme.colorScheme.titleText1,
                    textAlign = TextAlign.Start,
                    style = BrateraTextStyle.heading4_Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            if (onClose != null){
                BrateraIcon(
                    painter = painterResource(id = R.drawable.icon_close_fill_24dp),
                    contentDescription = null,
                    tint = BrateraTheme.colorScheme.defaultIcon,
                    modifier = Modifier.clickable(interactionSource = null, indication = null, onClick = onClose)
                        .padding(start = BrateraTheme.dimens.defaultDimens.padding_8)
                )
            }
        }
    }
    // The description is limited to two lines and ends with an ellipsis when it is longer.
    if (description != null){
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_24,
                    end = BrateraTheme.dimens.defaultDimens.padding_24,
                    top = BrateraTheme.dimens.defaultDimens.padding_4
                ),
            color = BrateraTheme.colorScheme.paragraphText2,
            textAlign = TextAlign.Start,
            style = BrateraTextStyle.body_Small_Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * The confirm button comes first and the reject button second. Each has weight 1f, so two buttons
 * split the row evenly and a single button takes the whole row. A null callback turns a click into
 * a no-op because of the safe call, but it does not disable the button.
 */
@Composable
private fun FooterBottomSheet(
    confirmButton: BottomSheetButton?,
    rejectButton: BottomSheetButton?,
    onConfirmClick: (() -> Unit)?,
    onRejectClick: (() -> Unit)?
){
    Row(
        modifier = Modifier
            .padding(
                start = BrateraTheme.dimens.defaultDimens.padding_18,
                end = BrateraTheme.dimens.defaultDimens.padding_18,
                top = BrateraTheme.dimens.defaultDimens.padding_12,
                bottom = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        if (confirmButton != null){
            BSButton(
                text = confirmButton.title,
                isDisabled = confirmButton.isDisable,
                isLoading = confirmButton.isLoading,
                onClick = {onConfirmClick?.invoke()},
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_6)
            )
        }
        // This button also receives isDisable and isLoading from its BottomSheetButton.
        if (rejectButton != null){
            // The reject button uses the SecondaryBorder style. Here padding comes before weight,
            // but weight only passes data to the Row, so the order does not change the layout. The
            // 18 dp row inset plus the 6 dp button padding gives 24 dp, which matches the
            // content's side padding.
            BSButton(
                text = rejectButton.title,
                type = BSButtonType.SecondaryBorder,
                isDisabled = rejectButton.isDisable,
                isLoading = rejectButton.isLoading,
                onClick = {onRejectClick?.invoke()},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_6)
                    .weight(1f),
            )
        }
    }
}

/**
 * The divider's own line is transparent, so what shows is the rounded background. Because the top
 * padding comes first, the bar takes 8 + 4 = 12 dp of height, and only the inner 48 × 4 dp is
 * painted. A corner radius of 48 dp is more than half the 4 dp height, so the ends come out fully
 * round.
 */
@Composable
private fun HeaderDivider(){
    HorizontalDivider(
        color = Color.Transparent,
        modifier = Modifier
            .padding(top = BrateraTheme.dimens.defaultDimens.padding_8)
            .width(BrateraTheme.dimens.defaultDimens.padding_48)
            .height(BrateraTheme.dimens.defaultDimens.padding_4)
            .background(
                BrateraTheme.colorScheme.divider,
                RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_48)
            )
    )
}

/**
 * Every header and footer element is supplied here, so the preview shows the full layout at once:
 * bar, back icon, title, close icon, description, content, divider and both buttons.
 */
@Preview
@Composable
fun BottomSheetPreview(
    modifier: Modifier = Modifier
){
    BrateraTheme {
        BSBottomSheet(
            title = "title",
            description = "this is a header description",
            onBack = {},
            onClose = {},
            rejectButton = BottomSheetButton(
                title = "button1",
                isDisable = false,
                isLoading = false
            ),
            confirmButton = BottomSheetButton(
                title = "button2",
                isDisable = false,
                isLoading = false
            ),
            onConfirmClick = {},
            onRejectClick = {},
            content = {
                Text(text = "his is a content")
            }
        )
    }
}
