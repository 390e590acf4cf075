/*
 * Holds three absolute page URLs as compile-time constants in one object.
 */
package ir.bratera.bratera

object WebViewUrls {
    const val CREATE_PRODUCT = "https://vendor.shop.example/create-product"
    const val PRODUCTS = "https://vendor.shop.example/products"
    const val EDIT_PRODUCT = "https://vendor.shop.example/edit-product"
}
