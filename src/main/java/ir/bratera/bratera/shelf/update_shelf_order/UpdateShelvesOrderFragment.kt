/*
 * Lets the user reorder their shelves by dragging a handle or tapping arrow buttons, and keeps the
 * chosen order ready to send. The fragment asks its view model to fetch the shelves, then renders
 * the view model's state in a right-to-left Compose tree through UpdateShelvesOrderScreen.
 * ShelfListView holds the visible order in Compose state and copies it into updatedShelves after
 * every drag or arrow tap. applyUpdatedOrder reads updatedShelves and turns it into pairs of shelf
 * id and 1-based position. When the view model reports approval, HandleApproveState shows a toast,
 * notifies the listener and pops the fragment.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseFragment
import ir.bratera.bratera.common.compose.theme.AnjomanFontFamily
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@AndroidEntryPoint(BaseFragment::class)
class UpdateShelvesOrderFragment(
) : Hilt_UpdateShelvesOrderFragment() {

    /**
     * Shared between ShelfListView, which writes it, and applyUpdatedOrder, which reads it. It is
     * lateinit and first set when ShelfListView composes, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updatedShelves: MutableList<ShelfListModel>
    internal val viewModel: UpdateShelvesOrderViewModel by viewModels()

    /**
     * Optional callback told once the new order is approved; when it is null, HandleApproveState
     * tells no one.
     */
    var listener: Listener? = null

    companion object {
        /**
         * Takes no arguments and calls the empty constructor, which the system also needs when it
         * recreates the fragment.
         */
        fun newInstance(): UpdateShelvesOrderFragment {
            return UpdateShelvesOrderFragment()
        }
    }

    /**
     * Always returns 0; the view is the ComposeView built in onCreateView, not an inflated layout.
     */
    val layoutResId: Int
        get() = 0

    /**
     * Called from HandleApproveState after the approval toast and before the fragment is popped.
     */
    interface Listener {
        fun onShelvesOrderUpdated()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Sent on every onCreateView call, so coming back to this fragment fetches the shelves
        // again.
        viewModel.sendIntent(UpdateShelvesOrderIntent.FetchShelves)

        return ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes the screen each time uiState emits a new value.
                val state = viewModel.uiState.collectAsState()
                // Forces right-to-left layout for the whole tree, so Start in the rows below means
                // the right edge and the card's contents are mirrored.
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl,
                ) {
                    UpdateShelvesOrderScreen(this@UpdateShelvesOrderFragment, state)
                }
            }
        }
    }

    @Composable
    fun EmptyStateView() {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.empty_shelf_list),
                contentDescription = null
            )

            Text(
                text = "قفسه‌ای نداری!",
                fontSize = 14.sp,
                fontFamily = AnjomanFontFamily,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }


    /**
     * A banner with an icon and title row above an explanatory text; with RTL in effect, TopStart
     * and Start anchor it to the right.
     */
    @Composable
    fun GuideView() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.blue100))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_light_black),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = "راهنما",
                        fontFamily = AnjomanFontFamily,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.black)
                    )
                }

                Text(
                    text = "اینجا می‌تونی ترتیب نمایش قفسه‌هات رو در غرفه‌ت تغییر بدی. مشتری‌ها با همین ترتیب قفسه‌هات رو می‌بینن.",
                    fontFamily = AnjomanFontFamily,
                    color = colorResource(id = R.color.blackGrayWhite700),
                    modifier = Modifier.padding(top = 8.dp)
                )
            }

        }
    }

    /**
     * Shows the shelves as a reorderable list and keeps two copies of the order: shelves drives
     * the UI, and updatedShelves holds the same order for sending.
     */
    @Composable
    fun ShelfListView(shelfList: List<ShelfListModel>, modifier: Modifier) {
        val context = LocalContext.current
        // Runs on every composition of this function and resets updatedShelves to the list passed
        // in.
        updatedShelves = shelfList.toMutableList()
        // Because remember has no key, the first list is kept across recompositions, and a later
        // shelfList argument does not replace the displayed order.
        val shelves = remember { mutableStateOf(shelfList) }
        // The reorder library calls onMove with the source and target positions as a dragged item
        // passes its neighbours.
        val state = rememberReorderableLazyListState(
            onMove = { from, to ->
                shelves.value = shelves.value.toMutableList().apply {
                    // removeAt runs first, then the item is inserted at the target index; for
                    // example, [A, B, C] moved from 0 to 2 becomes [B, C] and then [B, C, A].
                    add(to.index, removeAt(from.index))
                }.toList()
                // Keep the order that will be uploaded in sync with the dragged list
                updatedShelves = shelves.value.toMutableList()
            }
        )


        LazyColumn(
            modifier = modifier
                .reorderable(state),
            state = state.listState
        ) {
            // Items are keyed by shelf id, and ReorderableItem uses the same key, so Compose and
            // the drag state follow the same row as it moves; ids must be unique in the list.
            items(shelves.value, { item -> item.id }) { shelf ->
                ReorderableItem(state, key = shelf.id) { isDragging ->
                    ShelfListItem(shelf, isDragging, state) {
                        // it is true for the up arrow, which moves the shelf one place toward
                        // index 0.
                        if (it) {
                            if (isDragging) {
                                Toast.makeText(
                                    context,
                                    "ترتیب نمایش قفسه‌ها تغییر کرد",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // indexOf looks up the shelf's current position in the latest order
                            // and takes the first equal element.
                            val index = shelves.value.indexOf(shelf)
                            // The first shelf has nothing above it, so tapping up on it changes
                            // nothing. For example, B in [A, B, C] has index 1: A goes to index 1
                            // and B to index 0, giving [B, A, C].
                            if (index > 0) {
                                val upperShelf = shelves.value[index - 1]
                                shelves.value = shelves.value.toMutableList().apply {
                                    set(index, upperShelf)
                                    set(index - 1, shelf)
                                }.toList()
                            }
                        } else {
                            // The down arrow swaps the shelf with the one after it.
                            val index = shelves.value.indexOf(shelf)
                            // The last shelf stays where it is; for example, C in [A, B, C] has
                            // index 2, which is not below size - 1 = 2.
                            if (index < shelves.value.size - 1) {
                                val lowerShelf = shelves.value[index + 1]
                                shelves.value = shelves.value.toMutableList().apply {
                                    set(index, lowerShelf)
                                    set(index + 1, shelf)
                                }.toList()
                            }
                        }
                        // the arrows move the shelf in the order that Save sends, as a drag does
                        updatedShelves = shelves.value.toMutableList()
                    }
                }
            }
        }
    }

}

@Composable
fun UpdateShelvesOrderFragment.HandleApproveState(isApproved: Boolean) {

    // Keyed on isApproved, so the toast, the listener and the pop run once when it turns true, not
    // during each composition.
    LaunchedEffect(isApproved) {
        // The effect also starts while isApproved is false, so this check keeps it idle until
        // approval arrives.
        if (isApproved) {
            Toast.makeText(
                requireContext(),
                "چیدمان قفسه‌ها با موفقیت ثبت شد",
                Toast.LENGTH_SHORT
            ).show()
            listener?.onShelvesOrderUpdated()
            // Leaves this screen after the listener has been notified; the safe call does nothing
            // when fragmentNavigation is null.
            fragmentNavigation?.popFragment()
        }
    }
}

/**
 * Draws one shelf card with the shelf name, down and up arrows that report a direction to
 * onChangeIndex, and a drag handle.
 */
@Composable
fun ShelfListItem(
    shelf: ShelfListModel,
    isDragging: Boolean,
    state: ReorderableLazyListState,
    onChangeIndex: (isIncrement: Boolean) -> Unit,
) {
    // Animates the card's elevation up to 10dp while the row is dragged and back to 0dp when it is
    // dropped.
    val elevation = animateDpAsState(if (isDragging) 10.dp else 0.dp)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp, 0.dp),
        border = BorderStroke(1.dp, Color(0xFFEDEDED)),
        shape = RoundedCornerShape(16.dp),
        elevation = elevation.value,
        backgroundColor = colorResource(R.color.white)

    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = shelf.name,
                fontFamily = AnjomanFontFamily,
                color = colorResource(id = R.color.black)
            )

            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Outlined.KeyboardArrowDown,
                    contentDescription = null,
                    tint = Color.Black,
                    modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            // false means the shelf moves down, toward the end of the list.
                            onChangeIndex(false)
                        }
                )
                Icon(
                    Icons.Outlined.KeyboardArrowUp,
                    contentDescription = null,
                    tint = Color.Black,
                    modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            // true means the shelf moves up, toward the start of the list.
                            onChangeIndex(true)
                        }
                )

                Spacer(modifier = Modifier.width(20.dp))

                // detectReorder starts a drag only from this menu icon, so the arrows and the rest
                // of the card still respond to taps.
                Icon(
                    Icons.Outlined.Menu,
                    contentDescription = null,
                    tint = Color.Black,
                    modifier = Modifier
                        .size(30.dp)
                        .detectReorder(state = state)
                )
            }
        }
    }
}

// Pairs each shelf id with its 1-based display position
private fun UpdateShelvesOrderFragment.applyUpdatedOrder(): List<Pair<String, String>> {
    val toBeUploadedList = mutableListOf<Pair<String, String>>()
    // Positions come from list order, not from any field on the shelf; for example, shelves with
    // ids 7 and 3 in that order give ("7", "1") and ("3", "2").
    updatedShelves.forEachIndexed { index, shelf ->
        toBeUploadedList.add(shelf.id.toString() to (index + 1).toString())
    }
    return toBeUploadedList
}
