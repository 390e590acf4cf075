package ir.bratera.bratera.data.model.vendorsettings

import android.os.Parcelable
import ir.bratera.bratera.data.model.entity.ShippingArea
import ir.bratera.bratera.data.model.entity.VendorShippingMethod
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * All three fields stay nullable, even though each defaults to empty.
 */
@Parcelize
data class LogisticsSettings(
    val identifier: String? = "",
    var city: String? = "",
    var shippingAreas: MutableList<ShippingArea>? = mutableListOf(),
) : Parcelable {
    /**
     * The older settings screen (view/settings) also edits the shop's customized shipping methods and its free-shipping
     * thresholds here; they are not parcelled: that screen keeps the settings it read in memory.
     */
    @IgnoredOnParcel var vendorShippingMethods: MutableList<VendorShippingMethod> = mutableListOf()
    @IgnoredOnParcel var freeShippingMinimumAmountForCity: Int? = null
    @IgnoredOnParcel var freeShippingMinimumAmountForCountry: Int? = null

    constructor(shippingAreas: List<ShippingArea>?, vendorShippingMethods: List<VendorShippingMethod>?,
                freeShippingMinimumAmountForCity: Int?, freeShippingMinimumAmountForCountry: Int?) :
            this(shippingAreas = shippingAreas?.toMutableList()) {
        this.vendorShippingMethods = vendorShippingMethods.orEmpty().toMutableList()
        this.freeShippingMinimumAmountForCity = freeShippingMinimumAmountForCity
        this.freeShippingMinimumAmountForCountry = freeShippingMinimumAmountForCountry
    }
}
