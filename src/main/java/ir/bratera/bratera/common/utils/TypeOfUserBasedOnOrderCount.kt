/*
 * Classifies a user by order count into a labelled type, each carrying the string in value.
 */
package ir.bratera.bratera.common.utils

/**
 * Type of user based on orders count
 */
enum class TypeOfUserBasedOnOrderCount(val value: String) {
    NO_TYPE("unknown"),
    NEW_USER("New_user"),
    NEW_CUSTOMER("New_customer"),
    RETURN_CUSTOMER("Return_customer");

    companion object {
        fun getType(orderCount: Long) = when {
            orderCount == 0L -> NEW_USER
            orderCount == 1L -> NEW_CUSTOMER
            // Counts above one return RETURN_CUSTOMER, so only negative counts reach NO_TYPE.
            orderCount > 1 -> RETURN_CUSTOMER
            else -> NO_TYPE
        }
    }
}
