/*
 * Holds the field, operator and value of each order-list filter; callers set the value and then
 * build a query filter from it.
 */
package ir.bratera.bratera.viewmodel.orders.orderlist;

public enum OrderListFilter {

    CUSTOMER_NAME("customerName", "~", ""),
    ORDER_ID("orderId", "=", ""),
    IS_SETTLED("settlement", "=","" ),
    SETTLEMENT_ID("settlementId","=","");

    String fieldName;
    String operator;
    String value;

    OrderListFilter(String fieldName, String operator, String value) {
        this.fieldName = fieldName;
        this.operator = operator;
        this.value = value;
    }

    /**
     * Changes the one shared enum constant, so every later reader of this constant sees the new
     * value.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
