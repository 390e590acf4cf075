// Stand-in for compose-reorderable (org.burnoutcrew.composereorderable:reorderable, not served by the registry): the
// drag state of a reorderable LazyColumn. A drag handle (detectReorder / detectReorderAfterLongPress inside a
// ReorderableItem) picks up its item; while it is dragged the item follows the finger, and when its middle passes
// over another visible item, onMove(from, to) is called for the caller to move it in its list.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

class ReorderableLazyListState internal constructor(
    val listState: LazyListState,
    private val onMove: State<(ItemPosition, ItemPosition) -> Unit>,
) {
    /** Key of the item being dragged, or null. */
    var draggingItemKey by mutableStateOf<Any?>(null)
        private set

    /** How far the dragged item is from where the list lays it out, in pixels. */
    var draggingItemOffset by mutableFloatStateOf(0f)
        private set

    private fun itemInfo(key: Any?): LazyListItemInfo? =
        listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }

    internal fun onDragStart(key: Any?) {
        draggingItemKey = key
        draggingItemOffset = 0f
    }

    internal fun onDrag(dy: Float) {
        val key = draggingItemKey ?: return
        draggingItemOffset += dy
        val dragged = itemInfo(key) ?: return
        val middle = dragged.offset + draggingItemOffset + dragged.size / 2f
        val target = listState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.key != key && middle >= it.offset && middle < it.offset + it.size
        } ?: return
        onMove.value(ItemPosition(dragged.index, dragged.key), ItemPosition(target.index, target.key))
        // the list will lay the item out where the target was; keep it under the finger
        draggingItemOffset += dragged.offset - target.offset
    }

    internal fun onDragEnd() {
        draggingItemKey = null
        draggingItemOffset = 0f
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
): ReorderableLazyListState {
    val currentOnMove = rememberUpdatedState(onMove)
    return remember(listState) { ReorderableLazyListState(listState, currentOnMove) }
}
