/*
 * Sort choices for the product list, each with a label resource, a query field and a direction
 * that starts ascending. The direction is stored on the shared constant, so setAscending or
 * setDescending changes it for every user of that option.
 */
package ir.bratera.bratera.viewmodel.productlist;

import ir.bratera.bratera.R;

public enum ProductListSortOption {
    SALES_COUNT(R.string.product_list_sort_sales_count, "salesCount"),
    NAME(R.string.product_list_sort_name, "title"),
    ORDER(R.string.product_list_sort_order, "order");

    private static final String ASCENDING = "asc";
    private static final String DESCENDING = "desc";

    String fieldName;
    int labelResId;
    String direction;

    ProductListSortOption(int labelResId, String fieldName) {
        this.labelResId = labelResId;
        this.fieldName = fieldName;
        direction = ASCENDING;
    }

    public String getDirection() {
        return direction;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public boolean isAscending() {
        return direction.equals(ASCENDING);
    }

    public void setAscending() {
        direction = ASCENDING;
    }

    public void setDescending() {
        direction = DESCENDING;
    }
}
