/*
 * Applies a bulk change to a product's preparation days on a copy of the product data. An inactive
 * action returns the input as it is. SET overwrites the days. INCREASE and DECREASE shift the days
 * and clamp them at 30 or 0, then throw an exception that carries the clamped copy. The step
 * amount changes only through plusPreparationTime and minusPreparationTime, which keep it between
 * 0 and 30.
 */
package ir.bratera.bratera.data.model.bulkactions

import android.content.Context
import ir.bratera.bratera.R
import ir.bratera.bratera.view.productlist.SimpleProductData

class BulkActionPreparationTime : BulkAction, Cloneable {
    override var active: Boolean = false

    @Throws(MaxPreparationTimeException::class, MinPreparationTimeException::class)
    override fun act(data: SimpleProductData): SimpleProductData {
        if (!active)
            return data
        // Changes go to the clone, so the caller's item keeps its original values.
        val clone = data.clone()
        when (bulkOperation) {
            BulkOperation.SET -> {
                clone.preparationDays = preparationTime
            }
            BulkOperation.INCREASE -> {
                // A product with no preparation days stays unset rather than being treated as
                // zero.
                if (clone.preparationDays != null) {
                    clone.preparationDays = clone.preparationDays?.plus(preparationTime)
                    // For example, 28 days plus a step of 5 gives 33, which is stored as 30 before
                    // the throw, so the caller can take the capped copy from the exception's data.
                    if (clone.preparationDays!! > 30) {
                        clone.preparationDays = 30
                        throw MaxPreparationTimeException(clone)
                    }
                }
            }
            BulkOperation.DECREASE -> {
                if (clone.preparationDays != null) {
                    clone.preparationDays = clone.preparationDays?.minus(preparationTime)
                    // For example, 3 days minus a step of 5 gives -2, which is stored as 0 before
                    // the throw.
                    if (clone.preparationDays!! < 0) {
                        clone.preparationDays = 0
                        throw MinPreparationTimeException(clone)
                    }
                }
            }
        }
        return clone
    }

    override fun generateListWarning(numberOfProducts: Int, context: Context): String {
        return when (bulkOperation) {
            // The product count and the bound fill the string's format arguments, and the bound is
            // passed twice.
            BulkOperation.INCREASE -> context.resources.getString(R.string.products_preparation_time_will_be_incremented_until_max_error, numberOfProducts, 30, 30)
            BulkOperation.DECREASE -> context.resources.getString(R.string.products_preparation_time_will_be_decremented_until_0_error, numberOfProducts, 0, 0)
            else -> ""
        }
    }

    override fun generateWarning(context: Context): String {
        return context.resources.getString(R.string.delivery_time_range, 0, 30)
    }

    @Throws(MinPreparationTimeException::class)
    fun minusPreparationTime() {
        // Stops the step at 0; the exception carries no product, so its data is null.
        if (preparationTime == 0) {
            throw MinPreparationTimeException(null)
        }
        preparationTime--
    }

    @Throws(MaxPreparationTimeException::class)
    fun plusPreparationTime() {
        // Stops the step at 30, matching the cap used in act.
        if (preparationTime == 30) {
            throw MaxPreparationTimeException(null)
        }
        preparationTime++
    }

    class MinPreparationTimeException(val data: SimpleProductData?) : Exception()
    class MaxPreparationTimeException(val data: SimpleProductData?) : Exception()

    val bulkOperation: BulkOperation = BulkOperation.SET
    /**
     * Days used as the SET value or the shift amount, 5 by default; the setter is private, so the
     * value moves one step at a time within 0 to 30.
     */
    var preparationTime: Int = 5
        private set

    override fun getTitle(): String {
        return "زمان آماده سازی"
    }

    public override fun clone(): BulkAction {
        return super<Cloneable>.clone() as BulkAction
    }

    enum class BulkOperation(val title: String) {
        SET("ثبت"),
        INCREASE("افزایش"),
        DECREASE("کاهش")
    }

}
