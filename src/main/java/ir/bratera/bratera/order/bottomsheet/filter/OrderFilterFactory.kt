/*
 * Builds Filter objects from a fixed set of order states. Each create method wraps one constant of
 * the nested OrderFilter enum in a new Filter. Callers therefore get a fresh Filter per call,
 * while the enum constants inside are shared singletons. Each constant pairs a display title with
 * an integer id. BottomSheetSwitchItem reads that title through Filter.filter.title.
 */
package ir.bratera.bratera.order.bottomsheet.filter

import ir.bratera.bratera.order.bottomsheet.filter.model.Filter

/**
 * Holds no state of its own. Filter does not override equals, so two Filters made by the same
 * method compare unequal; compare their filter fields instead.
 */
object OrderFilterFactory {
    fun createNewOrderFilter(): Filter {
        return Filter(OrderFilter.NEW_ORDER)
    }

    fun createPreparationInProgressFilter(): Filter {
        return Filter(OrderFilter.PREPARATION_IN_PROGRESS)
    }

    fun createDeadlineIsReachedFilter(): Filter {
        return Filter(OrderFilter.DEADLINE_IS_REACHED)
    }

    fun createDeadlineIsMissedFilter(): Filter {
        return Filter(OrderFilter.DEADLINE_IS_MISSED)
    }

    fun createUnsatisfiedRegistrationFilter(): Filter {
        return Filter(OrderFilter.POSTED)
    }

    fun createWaitingForPostmanFilter(): Filter {
        return Filter(OrderFilter.WAITING_FOR_POSTMAN)
    }

    fun createDefinitiveDissatisfactionFilter(): Filter {
        return Filter(OrderFilter.DEFINITIVE_DISSATISFACTION)
    }

    fun createPostedFilter(): Filter {
        return Filter(OrderFilter.POSTED)
    }

    fun createCanceledBeforePostingFilter(): Filter {
        return Filter(OrderFilter.CANCELED_BEFORE_POSTING)
    }

    fun createProblemIsReportedFilter(): Filter {
        return Filter(OrderFilter.PROBLEM_IS_REPORTED)
    }

    fun createIsNotSettledFilter(): Filter {
        return Filter(OrderFilter.IS_NOT_SETTLED)
    }

    fun createIsSettledFilter(): Filter {
        return Filter(OrderFilter.IS_SETTLED)
    }

    fun createIsSatisfiedFilter(): Filter {
        return Filter(OrderFilter.IS_NOT_SETTLED)
    }

    fun createCustomerSatisfactionFilter(): Filter {
        return Filter(OrderFilter.CUSTOMER_SATISFACTION)
    }

    fun createOverdueAgreementRequestFromVendorFilter(): Filter {
        return Filter(OrderFilter.OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR)
    }

    fun createOverdueAgreementCustomerFilter(): Filter {
        return Filter(OrderFilter.OVERDUE_AGREEMENT_CUSTOMER)
    }

    fun createCancelRequestFromCustomerFilter(): Filter {
        return Filter(OrderFilter.CANCEL_REQUEST_FROM_CUSTOMER)
    }

    /**
     * title is a var on a singleton constant, so assigning it changes the text seen through every
     * Filter holding that constant. BottomSheetSwitchItem copies the title once when it is built,
     * so items that already exist keep the old text.
     */
    enum class OrderFilter(var title: String, val id: Int) {
        NEW_ORDER("سفارش جدید", 3739),
        PREPARATION_IN_PROGRESS("در حال آماده سازی", 3237),
        DEADLINE_IS_REACHED("موعد ارسال", 3191),
        DEADLINE_IS_MISSED("موعد ارسال گذشته", 3192),
        WAITING_FOR_POSTMAN("در انتظار پستچی", 3373),
        POSTED("ارسال شده", 3238),
        DEFINITIVE_DISSATISFACTION("بازگشت وجه", 3233),
        CANCELED_BEFORE_POSTING("کنسلی پیش از ارسال", 3067),
        PROBLEM_IS_REPORTED("ثبت مشکل شده", 3740),
        IS_NOT_SETTLED("تسویه نشده", 3741),
        IS_SETTLED("تسویه شده", 3742),
        CUSTOMER_SATISFACTION("رضایت مشتری", 3195),
        OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR("درخواست توافق تاخیر ارسال", 5075),
        OVERDUE_AGREEMENT_CUSTOMER("توافق تاخیر ارسال", 3931),
        CANCEL_REQUEST_FROM_CUSTOMER("درخواست کنسلی مشتری", 4633)
    }
}
