package ir.bratera.bratera.data.model.vendorsettings

import android.os.Parcelable
import ir.bratera.bratera.data.model.entity.ShippingArea
import kotlinx.parcelize.Parcelize

/**
 * All three fields stay nullable, even though each defaults to empty.
 */
@Parcelize
data class LogisticsSettings(
    val identifier: String? = "",
    var city: String? = "",
    var shippingAreas: MutableList<ShippingArea>? = mutableListOf(),
) : Parcelable
