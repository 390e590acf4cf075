/*
 * Defines a bulk action that writes a preparation-time step into a product's preparationDays and
 * keeps the result between MIN_PREPARATION_TIME (0) and MAX_PREPARATION_TIME (30). The step,
 * preparationTime, is moved one day at a time by plusPreparationTime and minusPreparationTime. act
 * then applies that step to a SimpleProductModel, but only while active is true. When the result
 * leaves the range, act clamps the value and throws an exception that carries the clamped model,
 * and generateListWarning and generateWarning build the resource strings that report those limits.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import android.content.Context
import ir.bratera.bratera.R
import ir.bratera.bratera.bulkactions.bulkaction.BulkAction
import ir.bratera.bratera.productlist.list.model.SimpleProductModel

class BulkActionPreparationTime : BulkAction {

    /**
     * Inclusive bounds, used both for preparationDays in act and for preparationTime in
     * plus/minus.
     */
    companion object {
        const val MAX_PREPARATION_TIME = 30
        const val MIN_PREPARATION_TIME = 0
    }

    /**
     * data is the clamped product when thrown from act, and null when thrown from
     * plusPreparationTime or minusPreparationTime.
     */
    class MaxPreparationTimeException(val data: SimpleProductModel?) : Exception()
    class MinPreparationTimeException(val data: SimpleProductModel?) : Exception()

    /**
     * Step in days that act sets, adds or subtracts; it starts at 5.
     */
    var preparationTime = 5

    enum class BulkOperation(val title: String) : BulkAction.BulkOperation {
        SET("\u062b\u0628\u062a"),
        INCREASE("\u0627\u0641\u0632\u0627\u06cc\u0634"),
        DECREASE("\u06a9\u0627\u0647\u0634")
    }


    override var active = false

    override val title = "\u0632\u0645\u0627\u0646 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc"

    /**
     * A val holding SET; act and generateListWarning branch on it.
     */
    override val bulkOperation = BulkOperation.SET

    @Throws(MaxPreparationTimeException::class, MinPreparationTimeException::class)
    override fun act(data: SimpleProductModel): SimpleProductModel {
        // When inactive, act returns the same instance it was given, not a clone.
        if (!active) {
            return data
        }
        // The fields below are set on the object returned by data.clone(), not on data itself.
        val model = data.clone()
        when (bulkOperation) {
            BulkOperation.SET -> {
                model.preparationDays = preparationTime
            }
            BulkOperation.INCREASE -> {
                // Products with preparationDays of 0 or less are left unchanged. For example, 28 +
                // 5 = 33 is clamped to 30.
                if (model.preparationDays > 0) {
                    model.preparationDays += preparationTime
                    if (model.preparationDays > MAX_PREPARATION_TIME) {
                        model.preparationDays = MAX_PREPARATION_TIME
                        // Because act throws here, it returns nothing, so the caller must read the
                        // clamped model from the exception's data.
                        throw MaxPreparationTimeException(model)
                    }
                }
            }
            BulkOperation.DECREASE -> {
                // For example, 3 - 5 = -2 is clamped to 0 before MinPreparationTimeException is
                // thrown with that model.
                if (model.preparationDays > 0) {
                    model.preparationDays -= preparationTime
                    if (model.preparationDays < MIN_PREPARATION_TIME) {
                        model.preparationDays = MIN_PREPARATION_TIME
                        throw MinPreparationTimeException(model)
                    }
                }

            }
        }
        return model
    }

    override fun generateListWarning(warningProductsCount: Int, context: Context): String {
        // SET yields an empty string; the other two cases pass the product count and the reached
        // bound twice as format arguments.
        return when (bulkOperation) {
            BulkOperation.INCREASE -> {
                context.resources.getString(R.string.bulk_action_preparation_time_list_warning_decrease_max, warningProductsCount, MAX_PREPARATION_TIME, MAX_PREPARATION_TIME)
            }
            BulkOperation.DECREASE -> {
                context.resources.getString(R.string.bulk_action_preparation_time_list_warning_decrease_min, warningProductsCount, MIN_PREPARATION_TIME, MIN_PREPARATION_TIME)
            }
            else -> ""
        }
    }

    override fun generateWarning(context: Context): String {
        // Formats the allowed range, 0 to 30, into the error string.
        return context.resources.getString(R.string.preparation_time_bulk_error, MIN_PREPARATION_TIME, MAX_PREPARATION_TIME)
    }

    @Throws(MinPreparationTimeException::class)
    fun minusPreparationTime() {
        // At the lower bound the step is refused with null data, because no product is involved.
        if (preparationTime == MIN_PREPARATION_TIME) {
            throw MinPreparationTimeException(null)
        }
        preparationTime--
    }

    @Throws(MaxPreparationTimeException::class)
    fun plusPreparationTime() {
        // At 30 the step is refused; otherwise it rises by one.
        if (preparationTime == MAX_PREPARATION_TIME) {
            throw MaxPreparationTimeException(null)
        }
        preparationTime++
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
