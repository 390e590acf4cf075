/*
 * Shows the products on one shelf as Jetpack Compose content hosted in a fragment. newInstance
 * stores the shelf title and id in the arguments, and onCreate reads them back and asks
 * ShelfProductsViewModel to fetch that shelf's products. onCreateView collects the view model's
 * uiState and draws it right-to-left through ShelfProductsFragmentScaffoldContent. The empty and
 * filled views both open the shelf editor through showEditShelf, whose callback fetches the
 * products again.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.compose.theme.getAnjomanFontFamily
import ir.bratera.bratera.shelf.add_edit_shelf_parent.ShelfAddEditParentFragment
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentShelfInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStep
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfProduct
import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfProductsIntent
import ir.bratera.bratera.shelf.shelf_list_new.presentation.vm.ShelfProductsViewModel
import ir.bratera.bratera.uikit_compose.FilledButton
import ir.bratera.bratera.R
import ir.bratera.bratera.view.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ShelfProductsFragment : Hilt_ShelfProductsFragment() {
    interface Listener {
        fun onProductDeleted()
    }

    /**
     * Set only in onCreate from the arguments, so the fragment must be created through
     * newInstance; without arguments these stay uninitialized and reading them throws.
     */
    lateinit var shelfId: String
    lateinit var title: String

    /**
     * The internal property and the getListener/setListener pair below read and write the same
     * field.
     */
    internal var listener: Listener? = null

    /**
     * Returns 0 because onCreateView below builds the view in code rather than from a layout.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    internal val viewModel: ShelfProductsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key falls back to an empty string, and the fetch is still sent with that
        // value.
        arguments?.let {
            title = it.getString(KEY_TITLE, "")
            this.shelfId = it.getString(KEY_ID, "")

            viewModel.sendIntent(
                ShelfProductsIntent.FetchProducts(shelfId = shelfId)
            )
        }

    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(inflater.context).apply {
            setContent {

                // collectAsState recomposes the content on each new uiState value, and the State
                // object itself is passed down.
                val state = viewModel.uiState.collectAsState()

                // Forces right-to-left layout for all the content, whatever the device locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl

                ) {
                    // The scaffold receives the fragment, so it can call the composables and
                    // showEditShelf below, along with the ComposeView.
                    ShelfProductsFragmentScaffoldContent(fragment = this@ShelfProductsFragment, uiState = state, view = this).Content()
                }
            }
        }
    }

    /**
     * Opens the add/edit flow limited to the Products step for this shelf. shelfId must hold
     * digits, since toLong throws otherwise; for example, "42" becomes 42L.
     */
    fun showEditShelf() {
        val steps = mutableListOf<ShelfAddEditStep>()

        steps.add(ShelfAddEditStep.Products)

        val shelf = ShelfAddEditParentShelfInitialModel(id = this.shelfId.toLong())

        // The trailing lambda re-sends FetchProducts, so the list is loaded again when the editor
        // calls it back.
        val fragment = ShelfAddEditParentFragment.newInstance(
            ShelfAddEditParentInitialModel(steps, shelf)
        ) {
            viewModel.sendIntent(
                ShelfProductsIntent.FetchProducts(
                    shelfId = shelfId,
                )
            )
        }
        // If mainViewModel is null, nothing is pushed and the editor does not open.
        mainViewModel?.pushFragment(fragment)
    }

    @Composable
    fun EmptyStateView() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.empty_shelf_product_list),
                contentDescription = null
            )
            // A fixed message shown under the empty-shelf image.
            Text(
                text = "توی قفسه‌ت محصولی نداری!",
                modifier = Modifier.padding(top = 16.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getAnjomanFontFamily()
            )
            // BoxWithConstraints exposes maxWidth so the button can take half the row. On a
            // 360dp-wide row the button is 180dp, minus 8dp of padding on each side for its
            // content.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth().align(Alignment.CenterHorizontally)
            ) {
                FilledButton(
                    modifier = Modifier
                        .width(maxWidth / 2)
                        .padding(horizontal = 8.dp, vertical = 8.dp).align(Alignment.Center),
                    title = stringResource(R.string.add_product_to_shelf),
                    onClicked = {
                        showEditShelf()
                    }
                )
            }

        }
    }

    @Composable
    fun MainContentView(products: List<ShelfProduct>) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all the height left after the button, which keeps the
            // button at the bottom even when the list is long.
            ProductListView(products, Modifier.weight(1f))
            FilledButton(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.add_product_to_shelf),
                onClicked = {
                    showEditShelf()
                }
            )
        }
    }

    @Composable
    fun ProductListView(products: List<ShelfProduct>, modifier: Modifier) {
        // The context is read here in composition and passed to ProductListContent together with
        // the fragment.
        val context = LocalContext.current
        LazyColumn(modifier, content = ProductListContent(products, context, this))
    }

    fun getListener(): Listener? {
        return listener
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_ID = "id"


        /**
         * Stores both values under the private keys that onCreate reads. Keeping them in the
         * arguments bundle means they survive the fragment being recreated.
         */
        fun newInstance(shelfTitle: String, shelfId: String): ShelfProductsFragment {
            val fragment = ShelfProductsFragment()
            val args = Bundle()
            args.putString(KEY_TITLE, shelfTitle)
            args.putString(KEY_ID, shelfId)

            fragment.arguments = args
            return fragment
        }
    }
}
