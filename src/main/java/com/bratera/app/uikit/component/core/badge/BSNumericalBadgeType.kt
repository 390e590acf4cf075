package com.bratera.app.uikit.component.core.badge

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.primaryColorRes

/**
 * Color resources of the badge. The nb_type XML attribute selects entries by ordinal.
 */
enum class BSNumericalBadgeType {
    Colorful,
    Gray;

    val textColor: Int
        get() = if (this == Colorful) R.color.white else R.color.blackGrayWhite_700

    val backgroundColor: Int
        get() = if (this == Colorful) primaryColorRes else R.color.blackGrayWhite_100
}
