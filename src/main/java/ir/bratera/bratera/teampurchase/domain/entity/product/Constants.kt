/*
 * Holds the product API base URL as an app-wide companion value that can be reassigned.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

class Constants {
    companion object {
        var TP_PRODUCT_API = "https://team-purchase.shop.example/api_v1.0/products"
    }
}
