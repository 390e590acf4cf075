/*
 * Maps each entity kind to a fixed numeric id; only PRODUCT exists.
 */
package ir.bratera.bratera.highlight.domain.enum_

enum class EntityType(val id: Long) {
    PRODUCT(2971),
}
