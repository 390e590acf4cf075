/*
 * Enumerates two entity kinds, each bound to a fixed numeric id.
 */
package ir.bratera.bratera.story.domain.enum_

enum class EntityType(val id: Long) {
    PRODUCT(2971),
    LINK(4048)
}
