/*
 * Shows the user's shelves in a Compose screen hosted by a fragment. On creation it asks the view
 * model to fetch the shelves, then renders each state the view model emits under a forced
 * right-to-left layout. Create, edit and reorder actions push other screens, and each of those
 * screens gets a callback that sends FetchShelves again, so the list reloads after a change.
 * Delete and edit requests open bottom sheets that call back into this fragment through the action
 * interfaces it implements. Both edit flows read selectedShelf, so it must be set before an
 * edit-step callback arrives; while it is null, no screen opens.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.shelf.add_edit_shelf_parent.ShelfAddEditParentFragment
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentShelfCoverPhotoInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentShelfInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStep
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel
import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfIntent
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.ShelfState
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet.DeleteShelfBottomSheet
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet.EditShelfBottomSheet
import ir.bratera.bratera.shelf.shelf_list_new.presentation.vm.ShelfViewModel
import ir.bratera.bratera.shelf.update_shelf_order.UpdateShelvesOrderFragment
import ir.bratera.bratera.uikit_compose.FilledButton
import ir.bratera.bratera.view.BaseFragment

/**
 * Hilt generates Hilt_ShelfListFragment on top of BaseFragment. The four interfaces are the
 * callbacks that the list rows and bottom sheets invoke on this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShelfListFragment : Hilt_ShelfListFragment(),
    ShelfArrangementAction, ShelfOptionsAction,
    ShelfEditAction, ShelfDeleteAction {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes.
     */
    internal val viewModel: ShelfViewModel by viewModels()
    /**
     * This is the shelf that openEditShelf builds its initial model from. It stays null until
     * assigned, and while it is null the edit callbacks do nothing.
     */
    internal var selectedShelf: ShelfListModel? = null

    /**
     * Zero layout id, because the view is built as a ComposeView in onCreateView instead of being
     * inflated.
     */
    override fun getLayoutResId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch is sent from onCreate rather than onCreateView, so it runs once per fragment
        // instance and not every time the view is recreated, for example when the fragment returns
        // from the back stack.
        viewModel.sendIntent(ShelfIntent.FetchShelves)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        setContent {
            val context = LocalContext.current
            // collectAsState turns the state flow into Compose state, so every new ShelfState
            // emitted by the view model recomposes the content.
            val state by viewModel.uiState.collectAsState()

            // Forces right-to-left layout for everything in the screen, whatever the device locale
            // is.
            CompositionLocalProvider(
                value = LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                ShelfListFragmentContent(state)
            }
        }
    }

    @Composable
    fun Toolbar(
        title: String,
        onBackButtonIconPressed: () -> Unit = {}
    ) {
        // The toolbar provides right-to-left again, so it keeps that direction even when it is
        // composed outside the provider set in onCreateView.
        CompositionLocalProvider(
            value = LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            // ToolbarContent receives this fragment as well as the title and back handler.
            ToolbarContent(
                onBackButtonIconPressed = onBackButtonIconPressed,
                title = title,
                fragment = this
            ).Content()
        }
    }

    @Composable
    fun MainContentView(data: List<ShelfListModel>) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current
            // weight(1f) gives the list all the height left over after the button, which keeps the
            // create button pinned at the bottom however long the list is.
            ShelfListView(
                shelfList = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color(0xFFF5F5F5)),
                context = context
            )
            // This button starts the same create flow as the one in the empty state.
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                onClicked = { openCreateShelf() },
                title = stringResource(id = R.string.create_new_shelf),
            )
        }
    }

    @Composable
    fun EmptyStateView() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = R.drawable.empty_shelf_list), contentDescription = null)
            Text(
                text = "قفسه‌ای نداری!",
                modifier = Modifier.padding(top = 16.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = anjomanFontFamily,
            )
            Text(
                text = stringResource(id = R.string.empty_shelf_list),
                modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
                fontSize = 14.sp,
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Center
            )
            // BoxWithConstraints exposes maxWidth, so the button takes half the available width.
            // For example, 360dp gives a 180dp width, and the 20dp horizontal padding on each side
            // leaves 140dp for the button itself.
            BoxWithConstraints() {
                FilledButton(
                    modifier = Modifier
                        .width(maxWidth / 2)
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    onClicked = { openCreateShelf() },
                    title = stringResource(id = R.string.create_new_shelf),
                )
            }
        }
    }

    @Composable
    fun ShelfListView(shelfList: List<ShelfListModel>, modifier: Modifier, context: Context) {
        // The rows are built by ShelfListViewLazyColumnContent, which receives the list, this
        // fragment and the context.
        LazyColumn(
            modifier = modifier,
            content = ShelfListViewLazyColumnContent(shelfList, this, context),
        )
    }

    /** Shows the loading view until the next state of the list arrives. */
    internal fun showLoading() = viewModel.setState { ShelfState.Loading }

    /**
     * Creating a shelf runs all three steps in the order name and description, cover photo,
     * products. The listener re-fetches so the new shelf shows up in the list.
     */
    internal fun openCreateShelf() {
        ShelfAddEditParentFragment.newInstance(
            initialModel = ShelfAddEditParentInitialModel(
                mutableListOf(
                    ShelfAddEditStep.NameAndDescription,
                    ShelfAddEditStep.CoverPhoto,
                    ShelfAddEditStep.Products,
                )
            ),
            shouldUpdateListListener = {
                viewModel.sendIntent(ShelfIntent.FetchShelves)
            }
        ).let { mainViewModel?.pushFragment(it) }
    }

    /**
     * Copies selectedShelf into the edit model. A null description becomes an empty string, and a
     * missing cover becomes a default cover model instead of null.
     */
    private fun openEditShelf(steps: List<ShelfAddEditStep>) {
        selectedShelf?.let { shelf ->
            ShelfAddEditParentFragment.newInstance(
                initialModel = ShelfAddEditParentInitialModel(
                    addEditSteps = steps,
                    shelf = ShelfAddEditParentShelfInitialModel(
                        id = shelf.id.toLong(),
                        name = shelf.name,
                        description = shelf.description.orEmpty(),
                        coverPhoto = shelf.cover?.let { cover -> ShelfAddEditParentShelfCoverPhotoInitialModel(photoId = cover.id.toLong(), url = cover.url) } ?: ShelfAddEditParentShelfCoverPhotoInitialModel()
                    )
                ),
                shouldUpdateListListener = { viewModel.sendIntent(ShelfIntent.FetchShelves) }
            ).let { mainViewModel?.pushFragment(it) }
        }
    }

    internal fun openUpdateShelvesOrder() {
        // The reorder screen reports back through a Listener object rather than a constructor
        // lambda.
        val fragment = UpdateShelvesOrderFragment.newInstance().apply {
            listener = (object : UpdateShelvesOrderFragment.Listener {
                override fun onShelvesOrderUpdated() {
                    // The qualified this is needed because, inside the anonymous object, plain
                    // this refers to the listener and not to the fragment.
                    this@ShelfListFragment.viewModel.sendIntent(ShelfIntent.FetchShelves)
                }
            })
        }
        // The reorder screen is pushed through fragmentNavigation, whereas the create and edit
        // screens are pushed through mainViewModel.
        fragmentNavigation?.pushFragment(fragment)
    }

    override fun onDeleteClicked(shelfID: String) {
        // Showing the sheet on childFragmentManager ties it to this fragment's lifecycle. The null
        // tag means the sheet is not looked up by tag later.
        DeleteShelfBottomSheet.getInstance(shelfID = shelfID, shelfDeleteAction = this).show(childFragmentManager, null)
    }

    override fun onEditClicked(shelfID: String) {
        EditShelfBottomSheet.getInstance(shelfID = shelfID, shelfEditAction = this).show(childFragmentManager, null)
    }

    override fun onEditShelfDetailClicked(shelfID: String) {
        // Editing details opens only the name-and-description and cover-photo steps for
        // selectedShelf.
        openEditShelf(steps = mutableListOf(ShelfAddEditStep.NameAndDescription, ShelfAddEditStep.CoverPhoto))
    }

    override fun onEditShelfProductClicked(shelfID: String) {
        // Editing products opens only the products step for selectedShelf.
        openEditShelf(steps = mutableListOf(ShelfAddEditStep.Products))
    }

    override fun onDeleteShelfClicked(shelfID: String) {
        // Deletion goes straight to the view model as an intent keyed by the shelf id.
        viewModel.sendIntent(ShelfIntent.DeleteShelf(shelfId = shelfID))
    }

    override fun onArrangementClick() {
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ShelfListFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = ShelfListFragment()
    }

}
