/*
 * Groups status codes as enums nested in one holder class, so they are referenced as
 * AppEnums.RequestStatusEnum and so on. Each constant pairs a name with the string code kept in
 * value, and sending a status means sending value, not the constant name. Only ProductStatusEnum
 * can turn a received code back into a constant.
 */
package ir.bratera.bratera.data

class AppEnums {
    //request status
    enum class RequestStatusEnum(val value: String) {
        REQUESTED("4042"),
        IN_PROGRESS("4043"),
        COMPLETE("4044"),
        FAILED("4045");
    }

    //product status enum
    enum class ProductStatusEnum(val value: String) {
        AVAILABLE("2976"),
        NOT_PUBLISHED("3790"),
        UNLAWFUL("4184"),
        UNDER_REVIEW("3568"),
        REJECTED("3567");

        companion object {
            /**
             * Scans values() in declaration order and returns the first constant whose value
             * equals status exactly. An unknown or differently formatted code, such as "2977",
             * yields null, so callers must handle null.
             */
            fun fromString(status: String): ProductStatusEnum? {
                for (pse in values()) {
                    if (pse.value == status) {
                        return pse
                    }
                }
                return null
            }
        }
    }

    //orders status enum
    enum class OrderStatusProcessingEnum(val value: String) {
        NEW_ORDER("3739"),
        PREPARATION_IN_PROGRESS("3237"),
        DEADLINE_IS_REACHED("3191"),
        DEADLINE_IS_MISSED("3192"),
        WAITING_FOR_POSTMAN("3373"),
        POSTED("3238"),
        CANCEL_REQUEST_FROM_CUSTOMER("4633"),
        OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR("5075"),
        OVERDUE_AGREEMENT_CUSTOMER("3931"),
        PROBLEM_IS_REPORTED("3740");
    }

    enum class OrderStatusCompletedEnum(val value: String) {
        IS_SETTLED("3742"),
        IS_NOT_SETTLED("3741"),
        CANCELED_BEFORE_POSTING("3067"),
        DEFINITIVE_DISSATISFACTION("3233"),
        SATISFACTION("3195");
    }

    enum class OrderStageEnum(val value: String) {
        PREPARATION("3402"),
        SHIPPING("3403"),
        SHIPPING_RECEIPT_SUBMISSION("3404"),
        PARCEL_COLLECTION_SUBMISSION("3405"),
        FULFILLED("3406");
    }

}
