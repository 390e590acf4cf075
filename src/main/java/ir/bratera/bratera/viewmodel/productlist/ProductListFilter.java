/*
 * Defines product-list filters as field, operator and value; SEARCH has no value until setValue is
 * called, and the status and revision pairs share field names.
 */
package ir.bratera.bratera.viewmodel.productlist;

public enum ProductListFilter {
    SEARCH("name", "like", null),
    OUT_OF_STOCK("stock", "<=", "0"),
    PUBLISHED("status", "=", "2976"),
    UNPUBLISHED("status", "=", "3790"),
    UNDER_REVIEW("revision", "=", "3568"),
    REJECTED("revision", "=", "3567");
    String fieldName;
    String operator;
    String value;

    ProductListFilter(String fieldName, String operator, String value) {
        this.fieldName = fieldName;
        this.operator = operator;
        this.value = value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
