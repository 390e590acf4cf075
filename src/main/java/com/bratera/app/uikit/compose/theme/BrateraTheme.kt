package com.bratera.app.uikit.compose.theme

import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * Shares its name with the BrateraTheme composable. Kotlin keeps them apart:
 * BrateraTheme.colorScheme reads this object, and BrateraTheme { } calls the function.
 */
object BrateraTheme {
    /**
     * Unnamed arguments bind by position. They compile only while every named argument before them
     * sits at its declared position, so reordering BrateraColorSchema's parameters would quietly
     * move those colors to other roles. Many roles reuse one BrateraColor entry, so editing that
     * entry changes all of them.
     */
    val colorScheme = BrateraColorSchema(
        BrateraColor.black,
        primaryText = BrateraColor.gray_900,
        secondaryText = BrateraColor.gray_800,
        hintText = BrateraColor.gray_700,
        captionText = BrateraColor.gray_600,
        unselectedTab = BrateraColor.gray_400,
        disabledText = BrateraColor.gray_300,
        invertedPrimaryText = BrateraColor.grayWhite,
        primary = BrateraColor.primary,
        error = BrateraColor.red,
        success = BrateraColor.green,
        warning = BrateraColor.yellow,
        information = BrateraColor.blue,
        ai = BrateraColor.blue_700,
        surface = BrateraColor.grayWhite,
        background = BrateraColor.graySnowWhite,
        divider = BrateraColor.gray_700,
        primarySurface = BrateraColor.p_100,
        errorSurface = BrateraColor.red_100,
        successSurface = BrateraColor.green_100,
        warningSurface = BrateraColor.yellow_100,
        informationSurface = BrateraColor.blue_100,
        primaryFill = BrateraColor.primary,
        errorFill = BrateraColor.red,
        successFill = BrateraColor.green,
        warningFill = BrateraColor.yellow,
        informationFill = BrateraColor.blue,
        primaryContainer = BrateraColor.gray_25,
        disabledContainer = BrateraColor.gray_400,
        lightBorder = BrateraColor.gray_300,
        dark_icon = BrateraColor.gray_200,
        darkestIcon = BrateraColor.gray_100,
        lightIcon = BrateraColor.graySnowWhite,
        darkerIcon = BrateraColor.gray_100,
        lightText = BrateraColor.gray_600,
        BrateraColor.gray_100,
        primaryLightIcon = BrateraColor.p_200,
        BrateraColor.primary,
        errorLightIcon = BrateraColor.red_200,
        BrateraColor.red,
        disabledIcon = BrateraColor.gray_600,
        icon = BrateraColor.gray_700,
        dark_badge_default = BrateraColor.gray_400,
        darkest_badge_default = BrateraColor.gray_500,
        lightest_badge_default = BrateraColor.gray_900,
        badge_border = BrateraColor.grayWhite,
        badge_default = BrateraColor.primary,
        badge_error = BrateraColor.red,
        badge_success = BrateraColor.green,
        badge_warning = BrateraColor.yellow,
        badge_information = BrateraColor.blue,
        badge_ai = BrateraColor.blue_700,
        divider_variants = BrateraColor.gray_25,
        primarySurfaceVariants = BrateraColor.p_100,
        successSurfaceVariants = BrateraColor.gray_100,
        BrateraColor.gray_700,
        primaryFillVariants =  BrateraColor.p_600,
        informationFillVariants = BrateraColor.blue_700,
    )

    /**
     * Each field takes a singleton object, so every reader of dimens shares the same values, and
     * changing one object changes it across the app.
     */
    val dimens = BrateraDimens(
        default = BrateraDefaultDimens,
        text = BrateraTextDimens,
        bottomBar = BrateraBottomBarDimens,
        badge = BrateraBadgeDimens,
        cornerSize = BrateraCornerDimens,
        button = BrateraButton,
        avatar = BrateraAvatar,
        label = BrateraLabel,
        tag = BrateraTag,
        textField = BrateraTextfieldDimens,
        toggle = BSToggleDimens,
        checkbox = BSCheckboxDimens,
        radioButton = BSRadioButtonDimens,
        toolbar = ToolbarDimens,
        indicator = IndicatorDimens,
        icon = BrateraIconDimens,
        searchBox = BrateraSearchBoxDimens,
        productCard = ProductCardDimens
    )
}
