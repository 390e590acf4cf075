/*
 * Builds the PUT body from the UI list, keeping only selected methods, so methods left unselected
 * are absent from the request.
 */
package ir.bratera.bratera.logistic.shipping_method.data.map

import ir.bratera.bratera.logistic.shipping_method.data.model.PutShippingMethodRequestModel
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod
import javax.inject.Inject

class PutShippingMethodsRequestMapper @Inject constructor() {
    fun mapFrom(
        from: List<ShippingMethod>,
    ): PutShippingMethodRequestModel = from.filter { it.isSelected }
        .map {
            // The string id is turned back into an Int, and toInt throws NumberFormatException if
            // it isn't numeric. Costs are sent even when not customized; in that case they still
            // hold the default values.
            PutShippingMethodRequestModel.ShippingMethod(
                it.defaultShippingMethod.id.toInt(),
                it.isCustomized,
                it.customizedBaseCost,
                it.customizedAdditionalCost,
            )
        }.let {
            PutShippingMethodRequestModel(it)
        }
}
