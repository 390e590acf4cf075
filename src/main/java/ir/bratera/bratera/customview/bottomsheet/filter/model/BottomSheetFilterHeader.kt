package ir.bratera.bratera.customview.bottomsheet.filter.model

import androidx.annotation.DrawableRes

/** The heading of the filter sheet: its title, a line of text and an image. */
class BottomSheetFilterHeader(
    val title: String,
    val text: String,
    @DrawableRes val image: Int,
)
