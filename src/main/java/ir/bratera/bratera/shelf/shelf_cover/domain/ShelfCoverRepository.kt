/*
 * Declares the shelf cover repository contract, which has no methods for implementations to
 * provide.
 */
package ir.bratera.bratera.shelf.shelf_cover.domain

interface ShelfCoverRepository {
}
