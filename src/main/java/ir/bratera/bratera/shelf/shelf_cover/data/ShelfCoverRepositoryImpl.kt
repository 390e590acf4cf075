/*
 * Implements the shelf cover repository contract without adding any members or state.
 */
package ir.bratera.bratera.shelf.shelf_cover.data

import ir.bratera.bratera.shelf.shelf_cover.domain.ShelfCoverRepository

class ShelfCoverRepositoryImpl() : ShelfCoverRepository {

}
