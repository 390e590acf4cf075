/*
 * Ten size groups, largest first, each in Bold, Medium and Regular order, with color moving from
 * black in headings through blackGrayWhite_900 and 800 to 600 in captions; several groups share a
 * dimen and differ only in color.
 */
package com.bratera.app.uikit.component.core.textview

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes

import com.bratera.app.uikit.R

/**
 * Font, size and color of each typography step. The tv_typography XML attribute selects entries by
 * ordinal, so the order here matches the attribute's enum values.
 */
enum class BSTextViewTypography(
    @FontRes val font: Int,
    @DimenRes val fontSize: Int,
    @ColorRes val color: Int,
) {
    /**
     * Ordinal is three times the group index plus the weight index (Bold 0, Medium 1, Regular 2),
     * so BodyLargeMedium, group 6, is 19; inserting an entry anywhere but the end shifts every
     * later XML value.
     */
    Heading1Bold(R.font.dana_fanum_bold, R.dimen.text_size_22, R.color.black),
    Heading1Medium(R.font.dana_fanum_medium, R.dimen.text_size_22, R.color.black),
    Heading1Regular(R.font.dana_fanum_regular, R.dimen.text_size_22, R.color.black),
    Heading2Bold(R.font.dana_fanum_bold, R.dimen.text_size_20, R.color.black),
    Heading2Medium(R.font.dana_fanum_medium, R.dimen.text_size_20, R.color.black),
    Heading2Regular(R.font.dana_fanum_regular, R.dimen.text_size_20, R.color.black),
    Heading3Bold(R.font.dana_fanum_bold, R.dimen.text_size_18, R.color.black),
    Heading3Medium(R.font.dana_fanum_medium, R.dimen.text_size_18, R.color.black),
    Heading3Regular(R.font.dana_fanum_regular, R.dimen.text_size_18, R.color.black),
    Heading4Bold(R.font.dana_fanum_bold, R.dimen.text_size_16, R.color.black),
    Heading4Medium(R.font.dana_fanum_medium, R.dimen.text_size_16, R.color.black),
    Heading4Regular(R.font.dana_fanum_regular, R.dimen.text_size_16, R.color.black),
    /**
     * Same text_size_16 and fonts as Heading4; only the color differs, blackGrayWhite_900 instead
     * of black.
     */
    SubtitleLargeBold(R.font.dana_fanum_bold, R.dimen.text_size_16, R.color.blackGrayWhite_900),
    SubtitleLargeMedium(R.font.dana_fanum_medium, R.dimen.text_size_16, R.color.blackGrayWhite_900),
    SubtitleLargeRegular(R.font.dana_fanum_regular, R.dimen.text_size_16, R.color.blackGrayWhite_900),
    /**
     * SubtitleSmall and BodyLarge both use text_size_14 and are told apart only by color, 900
     * against 800.
     */
    SubtitleSmallBold(R.font.dana_fanum_bold, R.dimen.text_size_14, R.color.blackGrayWhite_900),
    SubtitleSmallMedium(R.font.dana_fanum_medium, R.dimen.text_size_14, R.color.blackGrayWhite_900),
    SubtitleSmallRegular(R.font.dana_fanum_regular, R.dimen.text_size_14, R.color.blackGrayWhite_900),
    BodyLargeBold(R.font.dana_fanum_bold, R.dimen.text_size_14, R.color.blackGrayWhite_800),
    BodyLargeMedium(R.font.dana_fanum_medium, R.dimen.text_size_14, R.color.blackGrayWhite_800),
    BodyLargeRegular(R.font.dana_fanum_regular, R.dimen.text_size_14, R.color.blackGrayWhite_800),
    /**
     * BodySmall and CaptionLarge both use text_size_12 and differ only in color, 800 against 600;
     * BSSnackbarFontSize.SMALL and BSButtonSize's two smallest sizes use BodySmall steps.
     */
    BodySmallBold(R.font.dana_fanum_bold, R.dimen.text_size_12, R.color.blackGrayWhite_800),
    BodySmallMedium(R.font.dana_fanum_medium, R.dimen.text_size_12, R.color.blackGrayWhite_800),
    BodySmallRegular(R.font.dana_fanum_regular, R.dimen.text_size_12, R.color.blackGrayWhite_800),
    CaptionLargeBold(R.font.dana_fanum_bold, R.dimen.text_size_12, R.color.blackGrayWhite_600),
    CaptionLargeMedium(R.font.dana_fanum_medium, R.dimen.text_size_12, R.color.blackGrayWhite_600),
    CaptionLargeRegular(R.font.dana_fanum_regular, R.dimen.text_size_12, R.color.blackGrayWhite_600),
    /**
     * The smallest dimen, text_size_10, at ordinals 27 to 29, the end of the list where new steps
     * can go without shifting XML values.
     */
    CaptionSmallBold(R.font.dana_fanum_bold, R.dimen.text_size_10, R.color.blackGrayWhite_600),
    CaptionSmallMedium(R.font.dana_fanum_medium, R.dimen.text_size_10, R.color.blackGrayWhite_600),
    CaptionSmallRegular(R.font.dana_fanum_regular, R.dimen.text_size_10, R.color.blackGrayWhite_600),
}
