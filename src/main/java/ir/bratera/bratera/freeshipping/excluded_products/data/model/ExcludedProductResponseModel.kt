/*
 * Gson model of one excluded product row: its id, title, photo and shipping data. Each property is
 * nullable with a null default, so a missing JSON key leaves that property null instead of failing
 * the parse.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.product.data.model.PhotoResponseModel
import ir.bratera.bratera.product.data.model.ShippingData

@StabilityInferred(parameters = 0)
data class ExcludedProductResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("photo")
    val photo: PhotoResponseModel? = null,
    @SerializedName("shipping_data")
    val shippingData: ShippingData? = null,
)
