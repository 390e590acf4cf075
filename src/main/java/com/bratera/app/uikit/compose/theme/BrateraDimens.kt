/*
 * Collects the theme's dimension groups into one holder, one read-only property per group. The
 * icon, label, tag, text, text field and search box parameters are typed as singleton objects, so
 * each of these can only receive that one object. @Immutable tells Compose that the properties
 * never change, so it can treat the holder as stable.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable

/**
 * This struct represent of brateraDimens holder
 */
@Immutable
class BrateraDimens(
    defaultDimens: BrateraDefaultDimens,
    textDimens: BrateraTextDimens,
    bottomBarDimens: BrateraBottomBarDimens,
    badgeDimens: BrateraBadgeDimens,
    cornerDimens: BrateraCornerDimens,
    buttonDimens: BrateraButton,
    avatarDimens: BrateraAvatar,
    labelDimens: BrateraLabel,
    tagDimens: BrateraTag,
    textFieldDimens: BrateraTextfieldDimens,
    toggleDimens: BSToggleDimens,
    checkboxDimens: BSCheckboxDimens,
    radioButtonDimens: BSRadioButtonDimens,
    toolbarDimens: ToolbarDimens,
    indicatorDimens: IndicatorDimens,
    iconDimens: BrateraIconDimens,
    searchBoxDimens: BrateraSearchBoxDimens,
    productCardDimens: ProductCardDimens
) {
    /**
     * Each parameter is copied into a val of the same name, so no property can be reassigned after
     * construction.
     */
    val defaultDimens = defaultDimens
    val textDimens = textDimens
    val bottomBarDimens = bottomBarDimens
    val badgeDimens = badgeDimens
    val cornerDimens = cornerDimens
    val buttonDimens = buttonDimens
    val avatarDimens = avatarDimens
    val labelDimens = labelDimens
    val tagDimens = tagDimens
    val textFieldDimens = textFieldDimens
    val toggleDimens = toggleDimens
    val checkboxDimens = checkboxDimens
    val radioButtonDimens = radioButtonDimens
    val toolbarDimens = toolbarDimens
    val indicatorDimens = indicatorDimens
    val iconDimens = iconDimens
    val searchBoxDimens = searchBoxDimens
    val productCardDimens=productCardDimens
}
