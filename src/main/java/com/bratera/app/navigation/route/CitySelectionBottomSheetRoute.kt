/*
 * Declares a serializable leaf route built from Params whose type picks single or multi selection,
 * plus a result key and a parcelable ResultModel holding a city's id and title.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class CitySelectionBottomSheetRoute : LeafRoute {

    constructor(params: Params) : super(params)

    object ResultKeys {
        const val SELECTED_CITIES = "selected_cities"
    }

    @Parcelize
    data class ResultModel(
        val id : Long,
        val title : String,
        val parentId : Long? = null
    ) : Parcelable

    data class Params(
        val type : CitySelectionType
    ) : Route.Params() {

        enum class CitySelectionType {
            SINGLE_SELECTION,
            MULTI_SELECTION
        }
    }
}
