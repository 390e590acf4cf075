package com.bratera.app.uikit.compose.textField

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * data class for input views
 */
data class TextFieldStateValues(
    val isEnabled: Boolean = true,
    val backgroundColor: Color = BrateraTheme.colorScheme.whiteSurface,
    val borderColor: Color,
    val borderSecondColor: Color? = null,
    val titleColor: Color = BrateraTheme.colorScheme.titleText1,
    val maxCharacterColor: Color = BrateraTheme.colorScheme.captionText2,
    val placeHolderColor: Color = BrateraTheme.colorScheme.textFieldPlaceHolder,
    val textColor: Color = BrateraTheme.colorScheme.titleText1,
    val cursorColor: Color = Color.Transparent,
    val captionColor: Color = BrateraTheme.colorScheme.captionText2,
    val iconsTintColor: Color? = null,
    val dividerColor: Color = BrateraTheme.colorScheme.lightBorder,
    val endBoxTitleColor: Color = BrateraTheme.colorScheme.titleText1,
    val mainBorderWidth: Dp = BrateraTheme.dimens.textFieldDimens.mainBorderWidth,
    val linksEndBoxTitleColor: Color = BrateraTheme.colorScheme.captionText1,
    val linksEndBoxBackgroundColor: Color = BrateraTheme.colorScheme.lightSurface,
)
