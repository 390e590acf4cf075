/*
 * Classifies a user by order count and pairs each category with a string value.
 */
package ir.bratera.bratera.conversation.chat_list

enum class TypeOfUserBasedOnOrderCount(val value: String) {

    NO_TYPE("unknown"),
    VISITOR("visitor"),
    NEW_USER("new_user"),
    NEW_CUSTOMER("new_customer"),
    RETURN_CUSTOMER("return_customer");

    companion object {

        /**
         * Null maps to NO_TYPE, 0 to NEW_USER, 1 to NEW_CUSTOMER and 2 or more to RETURN_CUSTOMER.
         * A negative count such as -1 also falls to NO_TYPE, and VISITOR is never returned.
         */
        fun getType(orderCount: Int?): TypeOfUserBasedOnOrderCount {
            return when {
                orderCount == 0 -> NEW_USER
                orderCount == 1 -> NEW_CUSTOMER
                orderCount != null && orderCount > 1 -> RETURN_CUSTOMER
                else -> NO_TYPE
            }
        }
    }
}
