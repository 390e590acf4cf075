/*
 * Pairs a product's id and name with a count of preparation days, read back through getters only.
 */
package ir.bratera.bratera.product.data.model;

public class ProductPrepareDay {
    private String id;
    private String productName;
    /**
     * Stored as a Long but filled from a primitive long, so it is never null for objects built
     * here.
     */
    private Long ProductPrepareDay;

    public ProductPrepareDay(String id, String productName, long prepareDay) {
        this.id = id;
        this.productName = productName;
        this.ProductPrepareDay = prepareDay;
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public Long getProductPrepareDay() {
        return ProductPrepareDay;
    }


}
