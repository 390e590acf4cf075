/*
 * Names order list filter fields. Each constant holds one mutable value, shared process-wide, that
 * setValue overwrites.
 */
package ir.bratera.bratera.order.orderlist

enum class OrderListFilter(var fieldName: String, var fieldValue: String) {
    CUSTOMER_NAME("customerName", ""),
    ORDER_ID("orderId", ""),
    IS_SETTLED("settlement", ""),
    SETTLEMENT_ID("settlementId", "");

    fun setValue(value: String) {
        fieldValue = value
    }
}
