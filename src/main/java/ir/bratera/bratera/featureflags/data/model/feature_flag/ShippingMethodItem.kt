/*
 * A parcelable shipping method entry with an id, title, active flag and optional same-city flag;
 * fromCourierMethod builds one from a CourierMethod.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

import android.os.Parcelable

import ir.bratera.bratera.order.orderdetail.CourierMethod

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingMethodItem(
   var id: Int,
   val title: String,
   val isActive: Boolean,
   val activeOnSameCity: Boolean? = null,
): Parcelable {
   companion object{
      fun fromCourierMethod(method: CourierMethod): ShippingMethodItem {
         return ShippingMethodItem(
            id = method.id,
            title = method.title,
            isActive = true,
            activeOnSameCity = null
         )
      }
   }
}
