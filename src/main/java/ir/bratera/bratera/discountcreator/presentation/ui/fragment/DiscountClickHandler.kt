/*
 * Routes a click on a discount row. While the adapter reports loading, it only redraws that row
 * with the unchanged discount. Otherwise it asks the owning fragment to disable an enabled
 * discount or enable a disabled one.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.presentation.ui.adapter.DiscountsAdapter

class DiscountClickHandler(
    private val adapter: DiscountsAdapter,
    private val owner: DiscountCreatorFragment,
) : (Discounts.Discount, Int) -> Unit {
    override operator fun invoke(
        discount: Discounts.Discount,
        position: Int,
    ) {
        when {
            adapter.isLoading ->
                adapter.updateItem(
                    position,
                    discount,
                )

            discount.isEnable -> owner.disableDiscount(discount, position)
            else -> owner.enableDiscount(discount, position)
        }
    }
}
