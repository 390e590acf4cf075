/*
 * Merges the default catalogue with the vendor's working methods into the UI list used by the
 * adapter and the request mapper. Every default method becomes one entry, in the same order,
 * starting unselected with its customized costs equal to the defaults. Working methods whose id is
 * not in the defaults are dropped.
 */
package ir.bratera.bratera.logistic.shipping_method.data.map

import ir.bratera.bratera.logistic.shipping_method.data.model.ShippingMethodModel
import ir.bratera.bratera.logistic.shipping_method.ui.model.DefaultShippingMethod
import ir.bratera.bratera.logistic.shipping_method.ui.model.DefaultShippingMethodEnum
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod
import javax.inject.Inject

class ShippingMethodsMapper @Inject constructor() {
    fun mapFrom(
        defaultShippingMethodModels: List<ShippingMethodModel>,
        workingShippingMethodModels: List<ShippingMethodModel>,
    ): List<ShippingMethod> = mutableListOf<ShippingMethod>().apply {
        defaultShippingMethodModels.forEach {
            // Ids are compared as strings, both here and against the enum ids and the working
            // methods below.
            val id = it.method.id.toString()
            DefaultShippingMethod(
                id = id,
                title = it.method.title,
                description = when (id) {
                    // Only the SPECIAL and COURIER ids get a fixed hint text; any other id gets an
                    // empty description.
                    DefaultShippingMethodEnum.SPECIAL.id -> "باید همراه با پیشتاز انتخاب شود"
                    DefaultShippingMethodEnum.COURIER.id -> "فقط برای سفارشات درون شهری"
                    else -> ""
                },
                baseCost = it.baseCost,
                additionalCost = it.additionalCost,
            ).let { defaultShippingMethod ->
                ShippingMethod(
                    defaultShippingMethod = defaultShippingMethod,
                    isSelected = false,
                    isCustomized = false,
                    customizedBaseCost = defaultShippingMethod.baseCost,
                    customizedAdditionalCost = defaultShippingMethod.additionalCost,
                ).apply {
                    // A default method present among the working ones is active for the vendor
                    workingShippingMethodModels.firstOrNull { workingShippingMethodModel ->
                        workingShippingMethodModel.method.id.toString() ==
                            defaultShippingMethod.id
                    }?.let { workingShippingMethodModel ->
                        isSelected = true
                        // The first working entry with the same id wins. For example, a default
                        // with baseCost 10 whose working entry has baseCost 15 becomes selected
                        // with customizedBaseCost 15, while defaultShippingMethod.baseCost stays
                        // 10, so reset in the adapter can restore 10.
                        isCustomized = workingShippingMethodModel.isCustomized
                        customizedBaseCost = workingShippingMethodModel.baseCost
                        customizedAdditionalCost =
                            workingShippingMethodModel.additionalCost
                    }
                }.let { shippingMethod -> add(shippingMethod) }
            }
        }
    }
}
