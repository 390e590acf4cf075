package ir.bratera.bratera.shelf.update_shelf_order

import androidx.compose.runtime.MutableState
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel
import org.burnoutcrew.reorderable.ItemPosition

internal class ShelfListMoveAction(
    private val data: MutableState<List<ShelfListModel>>,
    private val fragment: UpdateShelvesOrderFragment
) : (ItemPosition, ItemPosition) -> Unit {
    // Moves the dragged shelf to its new index and keeps the new order on the fragment
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        // The list is copied because changing the current list in place would not notify the
        // state.
        val _data = data.value.toMutableList()
        // From 0 to 2 in [A,B,C]: removing gives [B,C], then inserting at 2 gives [B,C,A].
        _data.add(to.index, _data.removeAt(from.index))
        data.value = _data
        fragment.updatedShelves = _data
    }
}
