/*
 * Hosts the Compose screen for a shelf's name and description. User actions go to
 * ShelfNameDescriptionViewModel as intents, and each rendered UI state goes to a listener supplied
 * by the caller. newInstance puts the initial model in the arguments and sets the listener,
 * onCreate seeds the view model, onCreateView builds the UI, and onDestroy releases the shared
 * listener.
 */
package ir.bratera.bratera.shelf.name_description.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.shelf.name_description.presentation.intent.ShelfNameDescriptionIntent
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionInitialModel
import ir.bratera.bratera.shelf.name_description.presentation.state.ShelfNameDescriptionUIState
import ir.bratera.bratera.shelf.name_description.presentation.ui.ShelfNameDescriptionScreen
import ir.bratera.bratera.view.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ShelfNameDescriptionFragment : Hilt_ShelfNameDescriptionFragment() {

    companion object {

        private const val KEY_SHELF_NAME_DESCRIPTION_INITIAL_MODEL = "shelf_name_description_initial_model"

        /**
         * The listener is stored twice. The instance field is lost when the system recreates the
         * fragment through its no-arg constructor, while the companion copy survives, and
         * renderScreen falls back to it.
         */
        @JvmStatic
        fun newInstance(
            initialModel: ShelfNameDescriptionInitialModel,
            uiStateListener: (ShelfNameDescriptionUIState) -> Unit,
        ): ShelfNameDescriptionFragment {
            return ShelfNameDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SHELF_NAME_DESCRIPTION_INITIAL_MODEL, initialModel)
                }
                stateListener = uiStateListener
                ownStateListener = uiStateListener
            }
        }

        /**
         * This lives on the companion, so every instance shares one listener. It is set by
         * newInstance and cleared in onDestroy when the owning instance is finally destroyed.
         */
        var stateListener: ((ShelfNameDescriptionUIState) -> Unit)? = null

    }

    private val viewModel: ShelfNameDescriptionViewModel by viewModels()

    private var ownStateListener: ((ShelfNameDescriptionUIState) -> Unit)? = null

    /**
     * This default is used when the arguments hold no model, for example on a fragment not built
     * through newInstance.
     */
    private var initialModel = ShelfNameDescriptionInitialModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<ShelfNameDescriptionInitialModel>(KEY_SHELF_NAME_DESCRIPTION_INITIAL_MODEL)?.let {
            initialModel = it
        }
        // Not sent after a recreation (a rotation): the surviving view model keeps the typed form.
        if (savedInstanceState == null) viewModel.sendIntent(ShelfNameDescriptionIntent.Initial(initialModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent { renderScreen() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared listener is cleared only on a real destroy, not a configuration change. It is
        // also cleared only while it is still the exact lambda this instance installed, so a
        // listener set by a later newInstance is left in place.
        if (activity?.isChangingConfigurations != true && stateListener === ownStateListener) {
            stateListener = null
        }
    }

    /**
     * System back presses and the screen's own back button both reach the view model as the same
     * BackButtonClick intent.
     */
    override fun shouldHandleBackPress(): Boolean {
        viewModel.sendIntent(ShelfNameDescriptionIntent.BackButtonClick)
        return false
    }

    /**
     * No layout resource is used, because the view is the ComposeView built in onCreateView.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun onPause() {
        super.onPause()
        // Idle is sent on every pause, the same intent renderScreen sends after a Next click.
        viewModel.sendIntent(ShelfNameDescriptionIntent.Idle)
    }

    @Composable
    fun renderScreen() {
        // This runs on every recomposition, so the listener gets each new state value, with this
        // instance's listener taking precedence over the shared one.
        val uiState = viewModel.uiState.collectAsState()
        (ownStateListener ?: stateListener)?.invoke(uiState.value)

        // The listener above has already received the state with isNextButtonClicked set before
        // Idle is sent, so the caller sees the click.
        if (uiState.value.isNextButtonClicked) {
            viewModel.sendIntent(ShelfNameDescriptionIntent.Idle)
        }

        // The title is the edit one for a positive shelfID such as 42, and the create one for 0 or
        // a negative ID.
        ShelfNameDescriptionScreen(
            uiState = uiState.value,
            screenTitle = stringResource(
                id = if (initialModel.shelfID > 0)
                    R.string.shelf_screen_title_edit
                else
                    R.string.shelf_screen_title_create
            ),
            onBackButtonPressed = {
                viewModel.sendIntent(ShelfNameDescriptionIntent.BackButtonClick)
            },
            onRetryClick = {
                viewModel.sendIntent(ShelfNameDescriptionIntent.RetryButtonClicked)
            },
            nameTextFieldOnValueChange = {
                viewModel.sendIntent(ShelfNameDescriptionIntent.NameEntered(it))
            },
            descriptionTextFieldOnValueChange = {
                viewModel.sendIntent(ShelfNameDescriptionIntent.DescriptionEntered(it))
            },
            onNextButtonClick = {
                viewModel.sendIntent(ShelfNameDescriptionIntent.NextButtonClicked)
            }
        )
    }

}
