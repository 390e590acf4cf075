/*
 * Price record for one product with a mutable price and a discounted price, which may be null
 * since it is held as a boxed Long.
 */
package ir.bratera.bratera.data.model.entity;

public class ProductPrice {

    private String id, productName;
    private long price;
    private Long discountedPrice;

    public ProductPrice(String id, String productName, long price, Long discountedPrice) {
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.discountedPrice = discountedPrice;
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

    /**
     * Builds a new instance through the constructor instead of Object.clone, so no Cloneable check
     * is involved; a later setPrice or setDiscountedPrice on either copy leaves the other
     * unchanged.
     */
    @Override
    public ProductPrice clone() {
        return new ProductPrice(id, productName, price, discountedPrice);
    }
}
