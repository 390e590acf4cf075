// Stand-in for compose-reorderable (org.burnoutcrew.composereorderable:reorderable, not served by the registry): the
// modifiers and the item wrapper of a reorderable LazyColumn.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

/** The key of the ReorderableItem a drag handle sits in. */
private val LocalReorderableItemKey = compositionLocalOf<Any?> { null }

/** Marks the list whose items are reordered; the drags themselves start at the items' handles. */
fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = this

/** A drag handle that starts dragging its item at once. */
fun Modifier.detectReorder(state: ReorderableLazyListState): Modifier = composed {
    val key = LocalReorderableItemKey.current
    pointerInput(state, key) {
        detectDragGestures(
            onDragStart = { state.onDragStart(key) },
            onDragEnd = { state.onDragEnd() },
            onDragCancel = { state.onDragEnd() },
            onDrag = { change, amount ->
                change.consume()
                state.onDrag(amount.y)
            },
        )
    }
}

/** A drag handle that starts dragging its item after a long press. */
fun Modifier.detectReorderAfterLongPress(state: ReorderableLazyListState): Modifier = composed {
    val key = LocalReorderableItemKey.current
    pointerInput(state, key) {
        detectDragGesturesAfterLongPress(
            onDragStart = { state.onDragStart(key) },
            onDragEnd = { state.onDragEnd() },
            onDragCancel = { state.onDragEnd() },
            onDrag = { change, amount ->
                change.consume()
                state.onDrag(amount.y)
            },
        )
    }
}

/** One item of the list; while dragged it is drawn above the others, moved by the drag. */
@Composable
fun LazyItemScope.ReorderableItem(
    reorderableState: ReorderableLazyListState,
    key: Any?,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    val isDragging = key != null && key == reorderableState.draggingItemKey
    val itemModifier = if (isDragging) {
        modifier.zIndex(1f).graphicsLayer { translationY = reorderableState.draggingItemOffset }
    } else {
        modifier.animateItem()
    }
    CompositionLocalProvider(LocalReorderableItemKey provides key) {
        Box(modifier = itemModifier) {
            content(isDragging)
        }
    }
}
