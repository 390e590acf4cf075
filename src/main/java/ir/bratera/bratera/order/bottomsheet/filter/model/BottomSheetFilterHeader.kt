package ir.bratera.bratera.order.bottomsheet.filter.model

import androidx.annotation.DrawableRes

/**
 * Header of the filter and sort sheet: its title, description text and icon.
 */
class BottomSheetFilterHeader(
    val title: String,
    val text: String,
    @DrawableRes val image: Int,
)
