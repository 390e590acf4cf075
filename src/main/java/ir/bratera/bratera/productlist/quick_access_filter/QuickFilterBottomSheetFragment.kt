/*
 * Shows a bottom sheet where the user enters a from/to numeric range for stock, price or
 * preparation day, and passes the result to a caller-supplied listener. newInstance puts the
 * initial model in the arguments and the listener in a companion field. onCreate reads the model
 * back, and onViewCreated hands it to the view model with localized error messages. The Compose
 * content picks a sheet by the model's subtype and turns edits and button taps into view-model
 * intents. When the state raises shouldDoFilter, the range goes to the listener and the sheet
 * dismisses itself shortly after.
 */
package ir.bratera.bratera.productlist.quick_access_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterErrorStrings
import ir.bratera.bratera.uikit_compose.NumberRangeTextFieldBottomSheet
import ir.bratera.bratera.uikit_compose.PriceRangeTextFieldBottomSheet
import kotlinx.coroutines.delay

/**
 * Naming BottomSheetDialogFragment in the annotation, together with extending
 * Hilt_QuickFilterBottomSheetFragment, makes this a bottom-sheet dialog that Hilt can inject into.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class QuickFilterBottomSheetFragment : Hilt_QuickFilterBottomSheetFragment() {

  /**
   * Scoped to this fragment, so the view model and its uiState outlive a view rebuilt after a
   * configuration change.
   */
  private val viewModel: QuickFilterBottomSheetViewModel by viewModels()

  /**
   * Stock is kept only when the arguments carry no model; onCreate otherwise replaces it.
   */
  private var initialModel: QuickFilterBottomSheetInitialModel =
    QuickFilterBottomSheetInitialModel.Stock()

  companion object {

    private const val KEY_QUICK_FILTER_INITIAL_MODEL = "quick_filter_initial_model"

    // Lives in the companion, so every instance shares one listener and each newInstance call
    // overwrites it; an instance the system recreates without newInstance gets whatever listener
    // was set last.
    private var listener: QuickFilterBottomSheetFragmentListener? = null

    @JvmStatic
    fun newInstance(initialModel: QuickFilterBottomSheetInitialModel, quickFilterBottomSheetFragmentListener: QuickFilterBottomSheetFragmentListener) =
      QuickFilterBottomSheetFragment().apply {
        // Only the model goes into the arguments, because a Parcelable in the arguments is
        // restored when the fragment is recreated and the listener is not.
        arguments = Bundle().apply {
          putParcelable(
            KEY_QUICK_FILTER_INITIAL_MODEL,
            initialModel
          )
        }
        listener = quickFilterBottomSheetFragmentListener
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate, before the dialog is built, so CustomBottomSheet applies to it.
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)

    arguments?.run {
      // Null when the key is absent, in which case the default Stock model stays.
      val test = getParcelable<QuickFilterBottomSheetInitialModel>(KEY_QUICK_FILTER_INITIAL_MODEL)

      if (test != null)
        initialModel = test
    }

  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(inflater.context).apply {
      setContent {
        renderScreen()
      }
    }
  }

  override fun onDestroyView() {
    // Sent on every view teardown, including one caused by a configuration change where the view
    // model itself survives.
    viewModel.sendIntent(QuickFilterBottomSheetIntent.Idle)
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs on every view creation, so a rebuilt view sends the form data again. The strings are
    // built here because they need resources; 1000, 999999999, 0, 30, 0 and Int.MAX_VALUE are only
    // formatted into the message text.
    viewModel.sendIntent(
      QuickFilterBottomSheetIntent.SetFormInitialData(
        initialData = initialModel,
        errorStrings = ProductListFilterErrorStrings(
          priceMinError = getString(
            R.string.error_price_min,
            1000
          ),
          priceMaxError = getString(
            R.string.error_price_max,
            999999999
          ),
          preparationDayMinError = getString(
            R.string.error_preparation_time_min,
            0
          ),
          preparationDayMaxError = getString(
            R.string.error_preparation_time_max,
            30
          ),
          stockMinError = getString(
            R.string.error_quantity_min,
            0
          ),
          stockMaxError = getString(
            R.string.error_quantity_max,
            Int.MAX_VALUE
          ),
          stockRangeError = getString(
            R.string.error_stock_range
          ),
          priceRangeError = getString(
            R.string.error_price_range
          ),
          preparationDayRangeError = getString(
            R.string.error_preparation_day_range
          )
        )
      )
    )
  }

  @Composable
  fun renderScreen() {
    // Each uiState emission recomposes the screen, and that drives both the effect below and the
    // fields of the sheet.
    val state by viewModel.uiState.collectAsState()

    // This runs once each time shouldDoFilter changes, and acts only while it is true.
    LaunchedEffect(state.shouldDoFilter) {
      if (state.shouldDoFilter) {
        val fromValue = state.filterForm.fromValue
        val toValue = state.filterForm.toValue
        // Both bounds are required. With from = 5 and to = null the listener gets nothing, yet the
        // sheet still dismisses after the delay.
        if (fromValue != null && toValue != null) {
          listener?.onDoFilter(
            fromValue to toValue
          )
        }

        // Dismiss shortly after the filter has been applied
        // Runs on the main thread 500 ms later. By then state may already be saved, hence
        // the state-loss variant.
        delay(500)
        // If shouldDoFilter turns false during the delay, the keyed effect is cancelled and this
        // dismiss does not run.
        this@QuickFilterBottomSheetFragment.dismissAllowingStateLoss()
      }
    }



    // Branches on the model read in onCreate, not on view-model state. Any subtype not listed
    // falls through to the empty else branch and renders nothing.
    when (initialModel) {
      is QuickFilterBottomSheetInitialModel.Stock -> {
        // Stock sheet: the unit label is the "number" string, and the text fields start from the
        // values currently in the view model's uiModel.
        NumberRangeTextFieldBottomSheet(
          title = stringResource(id = R.string.stock_filter),
          fromInitialText = state.uiModel.fromValue?.toString() ?: "",
          toInitialText = state.uiModel.toValue?.toString() ?: "",
          fromPlaceHolderText = stringResource(id = R.string.from),
          toPlaceHolderText = stringResource(id = R.string.until),
          unitText = stringResource(id = R.string.number),
          fromErrorText = state.uiModel.fromError,
          toErrorText = state.uiModel.toError,
          isOKButtonEnabled = state.uiModel.isDoFilterButtonEnabled,
          isCancelButtonEnabled = state.uiModel.isRemoveFilterButtonEnabled,
          onRangeValuesChanged = { entries ->
            viewModel.sendIntent(
              QuickFilterBottomSheetIntent.RangeValuesEntered(
                entries
              )
            )
          },
          onCloseButtonClick = {
            this@QuickFilterBottomSheetFragment.dismissAllowingStateLoss()
          },
          onOKButtonClick = {
            this@QuickFilterBottomSheetFragment.activity?.run {
              // The keyboard is hidden before the filter intent is sent. If the fragment has no
              // activity, that step is skipped but the intent is still sent.
              Utils.hideKeyboard(this@run)
            }
            viewModel.sendIntent(QuickFilterBottomSheetIntent.DoFilterClicked)
          },
          onCancelButtonClick = {
            listener?.removeFilter()

            this@QuickFilterBottomSheetFragment.dismissAllowingStateLoss()
          },
        )
      }

      is QuickFilterBottomSheetInitialModel.Price -> {
        // The price sheet gets no title, placeholder or unit arguments here. Its callbacks are
        // wired the same way as the other two: Close only dismisses, and Cancel calls removeFilter
        // and dismisses without going through the view model.
        PriceRangeTextFieldBottomSheet(
          fromInitialText = state.uiModel.fromValue?.toString() ?: "",
          toInitialText = state.uiModel.toValue?.toString() ?: "",
          fromErrorText = state.uiModel.fromError,
          toErrorText = state.uiModel.toError,
          isOKButtonEnabled = state.uiModel.isDoFilterButtonEnabled,
          isCancelButtonEnabled = state.uiModel.isRemoveFilterButtonEnabled,
          onRangeValuesChanged = { entries ->
            viewModel.sendIntent(
              QuickFilterBottomSheetIntent.RangeValuesEntered(
                entries
              )
            )
          },
          onCloseButtonClick = {
            this@QuickFilterBottomSheetFragment.dismissAllowingStateLoss()
          },
          onOKButtonClick = {
            this@QuickFilterBottomSheetFragment.activity?.run {
              Utils.hideKeyboard(this@run)
            }
            viewModel.sendIntent(QuickFilterBottomSheetIntent.DoFilterClicked)
          },
          onCancelButtonClick = {
            listener?.removeFilter()

            this@QuickFilterBottomSheetFragment.dismissAllowingStateLoss()
          },
        )
      }

      is QuickFilterBottomSheetInitialModel.PreparationDay -> {
        // Same wiring as the Stock sheet; only the title and the "day" unit label differ.
        NumberRangeTextFieldBottomSheet(
          title = stringResource(id = R.string.preparation_day_filter),
          fromInitialText = state.uiModel.fromValue?.toString() ?: "",
          toInitialText = state.uiModel.toValue?.toString() ?: "",
          fromPlaceHolderText = stringResource(id = R.string.from),
          toPlaceHolderText = stringResource(id = R.string.until),
          unitText = stringResource(id = R.string.day),
          fromErrorText = state.uiModel.fromError,
          toErrorText = state.uiModel.toError,
          isOKButtonEnabled = state.uiModel.isDoFilterButtonEnabled,
          isCancelButtonEnabled = state.uiModel.isRemoveFilterButtonEnabled,
          onRangeValuesChanged = { entries ->
            viewModel.sendIntent(
              QuickFilterBottomSheetIntent.RangeValuesEntered(
                entries
              )
            )
          },
          onCloseButtonClick = {
            this@QuickFilterBottomSheetFragment.dismissAllowingStateLoss()
          },
          onOKButtonClick = {
            this@QuickFilterBottomSheetFragment.activity?.run {
              Utils.hideKeyboard(this@run)
            }
            viewModel.sendIntent(QuickFilterBottomSheetIntent.DoFilterClicked)
          },
          onCancelButtonClick = {
            listener?.removeFilter()

            this@QuickFilterBottomSheetFragment.dismissAllowingStateLoss()
          },
        )
      }

      else -> {}
    }
  }
}
