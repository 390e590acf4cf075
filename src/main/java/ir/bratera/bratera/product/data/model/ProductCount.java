/*
 * Holds a product's stock, either as one product-level count or as a list of variants that each
 * carry their own stock and prices. The stock-based constructor leaves variants null, and the
 * variant-based one leaves stock null. clone() builds its copy through the variant constructor and
 * then copies stock over, so both forms keep their values.
 */
package ir.bratera.bratera.product.data.model;

import java.util.List;

public class ProductCount {
    private String id;
    private String productName;
    private Long stock;
    private List<Variant> variants;

    /**
     * Leaves variants null; the primitive stock is boxed, so getStock() returns a non-null value
     * for objects built here.
     */
    public ProductCount(String id, String productName, long stock) {
        this.id = id;
        this.productName = productName;
        this.stock = stock;
    }

    @Override
    public ProductCount clone(){
        // The variant constructor sets stock to null, so stock is copied afterwards. The copy
        // refers to the same variants list and the same Variant objects, so a setStock or setPrice
        // call through the copy is also seen by the original.
        ProductCount copy = new ProductCount(id, productName, variants);
        copy.stock = stock;
        return copy;
    }
    /**
     * One variant's mutable stock, price and primary_price, all as nullable Long; only id is a
     * primitive int.
     */
    public static class Variant{
        private int id;
        private Long stock;
        private Long price;
        private Long primary_price;
        public Variant(int id, Long stock, Long price, Long primary_price) {
            this.id = id;
            this.stock = stock;
            this.price = price;
            this.primary_price = primary_price;
        }

        public int getId() {
            return id;
        }

        public Long getPrice() {
            return price;
        }

        public Long getPrimary_price() {
            return primary_price;
        }

        public Long getStock() {
            return stock;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(Long price) {
            this.price = price;
        }

        public void setPrimary_price(Long primary_price) {
            this.primary_price = primary_price;
        }

        public void setStock(Long stock) {
            this.stock = stock;
        }
    }
    /**
     * Sets stock to null explicitly, so getStock() returns null until setStock is called.
     */
    public ProductCount(String id, String productName, List<ProductCount.Variant> variants) {
        this.id = id;
        this.productName = productName;
        this.stock = null;
        this.variants = variants;

    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public Long getStock() {
        return stock;
    }
    public List<Variant> getVariants() {
        return variants;
    }

    /**
     * Takes a primitive long, so this setter can never put stock back to null.
     */
    public void setStock(long stock) {
        this.stock = stock;
    }

    public void setVariants(List<Variant> variants) {
        this.variants = variants;
    }
}
