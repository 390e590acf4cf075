/*
 * Parameters for the rate filter routes: a Rate selection plus an isBottomSheet flag that defaults
 * to false.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class RateFilterRouteParams(
    val rate: Rate,
    val isBottomSheet: Boolean = false,
) : Route.Params() {
    @Parcelize
    data class Rate(
        var id: Int? = 0,
        var isChecked: Boolean = false,
        var rateState: RateScore? = null,
    ) : Parcelable {
        /**
         * NONE is a distinct value, separate from a null rateState.
         */
        enum class RateScore {
            NONE,
            SCORE_NUMBER_1,
            SCORE_NUMBER_2,
            SCORE_NUMBER_3,
            SCORE_NUMBER_4,
            SCORE_NUMBER_5,
        }
    }
}
