/*
 * Holds a product's regular price and an optional discounted price, both changeable through
 * setters. clone() gives an independent object with the same values.
 */
package ir.bratera.bratera.product.data.model;

public class ProductPrice {
    private String id;
    private String productName;
    private long price;
    /**
     * A nullable Long, unlike the primitive price, so a product can have no discounted price.
     */
    private Long discountedPrice;

    public ProductPrice(String id, String productName, long price, Long discountedPrice) {
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.discountedPrice = discountedPrice;
    }

    /**
     * Builds a new instance from the current four values; with strings and a Long as the only
     * object fields, changing the copy's prices does not touch the original.
     */
    @Override
    public ProductPrice clone(){
        return new ProductPrice(id, productName, price, discountedPrice);

    }
    public Long getDiscountedPrice() {
        return discountedPrice;
    }

    public String getId() {
        return id;
    }

    public long getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public void setDiscountedPrice(Long discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
