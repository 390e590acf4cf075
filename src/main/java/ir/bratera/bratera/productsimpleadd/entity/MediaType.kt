/*
 * Enumerates the five media kinds a MediaData entry can carry.
 */
package ir.bratera.bratera.productsimpleadd.entity

enum class MediaType{
    ADD_IMAGE,
    ADD_VIDEO,
    PRIMARY_IMAGE,
    IMAGE,
    VIDEO,
}
