/*
 * Holds a product's position in an ordering, together with optional display data: name, thumbnail
 * URL and price.
 */
package ir.bratera.bratera.product.data.model;

public class ProductOrder {
    private String id;
    private long order;
    private String name, thumbnailUrl;
    private long price;
    public ProductOrder(String id, String name, long order, String thumbnailUrl, long price) {
        this.id = id;
        this.name = name;
        this.order = order;
        this.thumbnailUrl = thumbnailUrl;
        this.price = price;
    }
    /**
     * Sets only id and order, so name and thumbnailUrl stay null and price stays 0.
     */
    public ProductOrder(String id, long order) {
        this.id = id;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getOrder() {
        return order;
    }

    public long getPrice() {
        return price;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
