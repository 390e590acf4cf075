/*
 * Holds business codes: shipping methods as an enum whose code holds the string code, plus loose
 * constants in the companion object, reached as BusinessEnums.NAME. Most constants are strings,
 * but the product and variation type ones are Int, so each must be compared with a value of the
 * same type.
 */
package ir.bratera.bratera.data

class BusinessEnums {
    /* ENUMS */
    enum class ShippingMethod(val code: String) {
        /**
         * ShippingMethod has no lookup from code, so finding the method for a received code means
         * searching values() by code.
         */
        SEFARESHI_SHIPPING_METHOD("3197"),
        PISHTAZ_SHIPPING_METHOD("3198"),
        PEYK_SHIPPING_METHOD("3259"),
        TIPAX_SHIPPING_METHOD("4040"),
        TRANSIT_SHIPPING_METHOD("5137"),
        VIRTUAL_SHIPPING_METHOD("5138")
    }

    companion object {
        /* INTS */
        const val IN_WAREHOUSE_PRODUCT = 3018
        const val SINGLE_SELECT_LIST_VARIATION_TYPE = 4926
        const val MULTI_SELECT_LIST_VARIATION_TYPE = 4927

        /* Strings */
        const val AVAILABLE_PRODUCT_STATUS = "2976"
        const val UNAVAILABLE_PRODUCT_STATUS = "3790"
        const val COMING_SOON_PRODUCT_STATUS = "2977"
        const val CEASED_PRODUCTION_PRODUCT_STATUS = "2978"
        const val GENDER_MALE = "3265"
        const val GENDER_FEMALE = "3266"

        // Vendor statuses
        const val ACTIVE_ACTIVATION_VENDOR_STATUS = "2987"
        const val INACTIVE_VENDOR_STATUS = "2988"
        const val REQUEST_ACTIVATION_VENDOR_STATUS = "2989"
        /**
         * This holds a different code from REQUEST_ACTIVATION_VENDOR_STATUS, so the two are
         * separate values, not aliases.
         */
        const val REQUEST_ACTIVATION_VENDOR_STATUS_2 = "3748"
        const val PENDING_ACTIVATION_VENDOR_STATUS = "2990"
        const val HALF_ACTIVE_VENDOR_STATUS = "2991"
        const val CLOSED_VENDOR_STATUS = "3199"
        const val VENDOR_VERIFICATION_STATUS_IN_PROGRESS = "5051"
        const val VENDOR_VERIFICATION_STATUS_ACCEPTED = "5049"
        const val VENDOR_VERIFICATION_STATUS_DENIED = "5050"

        // User verification statuses
        const val USER_VERIFICATION_STATUS_DENIED = "5512"
        const val USER_VERIFICATION_STATUS_ACCEPTED = "5513"
        const val USER_VERIFICATION_STATUS_IN_PROGRESS = "5514"
    }
}
