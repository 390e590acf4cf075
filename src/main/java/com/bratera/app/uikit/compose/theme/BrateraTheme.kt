/*
 * Collects the app's design tokens in one singleton, mapping named colour roles to BrateraColor
 * palette entries and grouping per-component dimension objects into a BrateraDimens bundle.
 * Callers read BrateraTheme.colorScheme and BrateraTheme.dimens directly, as plain properties
 * rather than values supplied through composition. Both are built once, when the object is first
 * accessed, and keep the same values whatever arguments the BrateraTheme composable receives.
 * Changing a role here recolours every component that reads that role, while editing a palette
 * entry recolours every role mapped to it.
 */
package com.bratera.app.uikit.compose.theme

import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * Shares its name with the BrateraTheme composable. Kotlin keeps them apart:
 * BrateraTheme.colorScheme reads this object, and BrateraTheme { } calls the function.
 */
object BrateraTheme {
    /**
     * Many roles reuse one BrateraColor entry, so editing that entry changes all of them.
     */
    val colorScheme = BrateraColorSchema(
        titleText1 = BrateraColor.Black,
        titleText2 = BrateraColor.Gray_900,
        paragraphText1 = BrateraColor.Gray_800,
        paragraphText2 = BrateraColor.Gray_700,
        captionText1 = BrateraColor.Gray_600,
        captionText2 = BrateraColor.Gray_400,
        textFieldPlaceHolder = BrateraColor.Gray_300,
        whiteText = BrateraColor.GrayWhite,
        primaryText = BrateraColor.Primary,
        errorText = BrateraColor.Red,
        successText = BrateraColor.Green,
        warningText = BrateraColor.Yellow,
        blueText = BrateraColor.Blue,
        darkBlueText = BrateraColor.Blue_700,
        whiteSurface = BrateraColor.GrayWhite,
        lightSurface = BrateraColor.GraySnowWhite,
        darkSurface = BrateraColor.Gray_700,
        lightPrimarySurface = BrateraColor.P_100,
        lightErrorSurface = BrateraColor.Red_100,
        lightSuccessSurface = BrateraColor.Green_100,
        lightWarningSurface = BrateraColor.Yellow_100,
        lightBlueSurface = BrateraColor.Blue_100,
        primarySurface = BrateraColor.Primary,
        errorSurface = BrateraColor.Red,
        successSurface = BrateraColor.Green,
        warningSurface = BrateraColor.Yellow,
        blueSurface = BrateraColor.Blue,
        skeletonSurface = BrateraColor.Gray_25,
        disable1 = BrateraColor.Gray_400,
        disable2 = BrateraColor.Gray_300,
        disable3 = BrateraColor.Gray_200,
        disable4 = BrateraColor.Gray_100,
        disable5 = BrateraColor.GraySnowWhite,
        lightBorder = BrateraColor.Gray_100,
        darkBorder = BrateraColor.Gray_600,
        divider = BrateraColor.Gray_100,
        lightPrimaryBorder = BrateraColor.P_200,
        primaryBorder = BrateraColor.Primary,
        lightRedBorder = BrateraColor.Red_200,
        redBorder = BrateraColor.Red,
        defaultIcon = BrateraColor.Gray_600,
        coloredIcon = BrateraColor.Gray_700,
        lightIcon = BrateraColor.Gray_400,
        grayIcon = BrateraColor.Gray_500,
        darkIcon = BrateraColor.Gray_900,
        whiteIcon = BrateraColor.GrayWhite,
        primaryIcon = BrateraColor.Primary,
        redIcon = BrateraColor.Red,
        greenIcon = BrateraColor.Green,
        yellowIcon = BrateraColor.Yellow,
        blueIcon = BrateraColor.Blue,
        darkBlueIcon = BrateraColor.Blue_700,
        whiteRipple1 = BrateraColor.Gray_25,
        whiteRipple2 = BrateraColor.P_100,
        snowWhiteRipple = BrateraColor.Gray_100,
        blackRipple = BrateraColor.Gray_700,
        primaryRipple = BrateraColor.P_600,
        blueRipple = BrateraColor.Blue_700,
    )

    /**
     * Each argument is a reference to an existing holder. IndicatorDimens, ToolbarDimens and
     * ProductCardDimens are singleton objects, so reading a value through dimens or through the
     * object directly gives the same result, and an edit in one of those files shows up on both
     * paths.
     */
    val dimens = BrateraDimens(
        defaultDimens = BrateraDefaultDimens,
        textDimens = BrateraTextDimens,
        bottomBarDimens = BrateraBottomBarDimens,
        badgeDimens = BrateraBadgeDimens,
        cornerDimens = BrateraCornerDimens,
        buttonDimens = BrateraButton,
        avatarDimens = BrateraAvatar,
        labelDimens = BrateraLabel,
        tagDimens = BrateraTag,
        textFieldDimens = BrateraTextfieldDimens,
        toggleDimens = BSToggleDimens,
        checkboxDimens = BSCheckboxDimens,
        radioButtonDimens = BSRadioButtonDimens,
        toolbarDimens = ToolbarDimens,
        indicatorDimens = IndicatorDimens,
        iconDimens = BrateraIconDimens,
        searchBoxDimens = BrateraSearchBoxDimens,
        productCardDimens = ProductCardDimens
    )
}
