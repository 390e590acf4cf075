/*
 * Maps a network shelf to the domain model: the Long id and count become Int, the title becomes
 * the name, and a missing cover stays null.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote.model

import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

fun ShelfListResponseModel.toShelfModel(): ShelfListModel{
    return ShelfListModel(
        id = id.toInt(),
        name = title,
        cover = cover?.let {
            ShelfListModel.Cover(it.id, it.url)
        },
        description = description,
        productsCount = productCount.toInt()
    )
}
