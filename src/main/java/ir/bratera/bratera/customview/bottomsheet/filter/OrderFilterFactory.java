/*
 * Static factories that each wrap an OrderFilter constant in a new Filter. The nested enum
 * supplies each status's display title through getTitle.
 */
package ir.bratera.bratera.customview.bottomsheet.filter;

import ir.bratera.bratera.customview.bottomsheet.filter.model.Filter;

public class OrderFilterFactory {
    public static Filter createNewOrderFilter() {
        // Every call builds a new Filter, so callers never share an instance.
        return new Filter(OrderFilter.NEW_ORDER);
    }

    public static Filter createPreparationInProgressFilter() {
        return new Filter(OrderFilter.PREPARATION_IN_PROGRESS);
    }

    public static Filter createDeadlineIsReachedFilter() {
        return new Filter(OrderFilter.DEADLINE_IS_REACHED);
    }

    public static Filter createDeadlineIsMissedFilter() {
        return new Filter(OrderFilter.DEADLINE_IS_MISSED);
    }

    public static Filter createWaitingForPostmanFilter() {
        return new Filter(OrderFilter.WAITING_FOR_POSTMAN);
    }

    public static Filter createPostedFilter() {
        return new Filter(OrderFilter.POSTED);
    }

    public static Filter createCanceledBeforePostingFilter() {
        return new Filter(OrderFilter.CANCELED_BEFORE_POSTING);
    }

    public static Filter createProblemIsReportedFilter() {
        return new Filter(OrderFilter.PROBLEM_IS_REPORTED);
    }

    public static Filter createIsNotSettledFilter() {
        return new Filter(OrderFilter.IS_NOT_SETTLED);
    }

    public static Filter createIsSatisfiedFilter() {
        return new Filter(OrderFilter.IS_NOT_SETTLED);
    }

    public static Filter createUnsatisfiedRegistrationFilter() {
        return new Filter(OrderFilter.POSTED);
    }

    public static Filter createIsSettledFilter() {
        return new Filter(OrderFilter.IS_SETTLED);
    }

    /**
     * Each constant carries the display title of one order status; declaration order fixes the
     * ordinal values.
     */
    public enum OrderFilter {
        NEW_ORDER("سفارش جدید"),
        PREPARATION_IN_PROGRESS("در حال آماده سازی"),
        DEADLINE_IS_REACHED("موعد ارسال"),
        DEADLINE_IS_MISSED("موعد ارسال گذشته"),
        WAITING_FOR_POSTMAN("در انتظار پستچی"),
        POSTED("ارسال شده"),
        CANCELED_BEFORE_POSTING("کنسلی پیش از ارسال"),
        PROBLEM_IS_REPORTED("ثبت مشکل شده"),
        IS_NOT_SETTLED("تسویه نشده"),
        IS_SETTLED("تسویه شده");

        /**
         * Package-private and non-final; outside code should read it through getTitle.
         */
        String title;

        OrderFilter(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
