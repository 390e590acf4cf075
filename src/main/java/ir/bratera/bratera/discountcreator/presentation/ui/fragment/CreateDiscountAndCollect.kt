/*
 * Starts the view model's createDiscount flow for one discount and collects it with a
 * CreateDiscountCollector, suspending the caller until the flow completes.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel

internal suspend fun createDiscountAndCollect(
    model: DiscountCreatorViewModel,
    discount: Discounts.Discount,
    fragment: DiscountCreatorFragment
) = model.createDiscount(discount).collect(
        CreateDiscountCollector(fragment, model, discount)
    )
