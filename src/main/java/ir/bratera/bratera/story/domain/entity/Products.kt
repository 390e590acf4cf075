/*
 * Pairs a product list with a count that is stored apart from the list's size.
 */
package ir.bratera.bratera.story.domain.entity

data class Products(val products: List<Product>, val productsCount: Int)
