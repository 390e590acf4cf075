/*
 * Two snackbar text scales, each pairing a bold title with a regular message.
 */
package com.bratera.app.uikit.component.core.snackbar

import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * Typography of the snackbar's title and message.
 */
enum class BSSnackbarFontSize(
    val titleTypography: BSTextViewTypography,
    val messageTypography: BSTextViewTypography,
) {
    SMALL(BSTextViewTypography.BodySmallBold, BSTextViewTypography.BodySmallRegular),
    /**
     * Uses the BodyLarge steps (text_size_14) where SMALL uses BodySmall (text_size_12).
     */
    BIG(BSTextViewTypography.BodyLargeBold, BSTextViewTypography.BodyLargeRegular),
}
