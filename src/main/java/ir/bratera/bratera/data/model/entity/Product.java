/*
 * Product entry built through two static factories. One fills id, name, order and thumbnail URL
 * for a list of products being reordered; the other sets only id and order for sending an order
 * change, so getName and getThumbnailUrl return null on those instances.
 */
package ir.bratera.bratera.data.model.entity;

public class Product {

    private String id, name, thumbnailUrl;
    private long order;

    private Product(String id, String name, long order, String thumbnailUrl) {
        this.id = id;
        this.name = name;
        this.order = order;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Leaves name and thumbnailUrl null; because it is public, callers can skip
     * createForOrderUpdate and get the same result.
     */
    public Product(String id, long order) {
        this.id = id;
        this.order = order;
    }

    public static Product createForChangeProductsOrderList(String id, String name, long order, String thumbnailUrl) {
        return new Product(id, name, order, thumbnailUrl);
    }

    public static Product createForOrderUpdate(String id, long order) {
        return new Product(id, order);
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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
