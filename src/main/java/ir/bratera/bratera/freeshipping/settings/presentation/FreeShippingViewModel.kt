/*
 * Backs a free-shipping settings screen with a home-city part and an Iran-wide part; each part has
 * an on/off switch, a minimum-amount field and a paged list of excluded products. UI intents
 * arrive through handleIntent, which either edits the private form copy or starts repository flows
 * launched in viewModelScope. Every result becomes a FreeShippingActionState, and reduce turns it
 * into a copy of the current FreeShippingUIState inside setState. The form, the two product lists
 * and their row lists are held here and are the source of every emitted state, so each change
 * rebuilds rows from them and publishes a snapshot. A form load that finishes after the user has
 * made edits replaces those edits, because loadInitialData assigns the mapped model to form.
 */
package ir.bratera.bratera.freeshipping.settings.presentation

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.base.mvi.listMap
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.freeshipping.settings.domain.FreeShippingRepository
import ir.bratera.bratera.freeshipping.settings.presentation.intent.FreeShippingIntent
import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingExcludedProductDomainUIMapper
import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingInfoDomainUIMapper
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductRow
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingFormUIModel
import ir.bratera.bratera.freeshipping.settings.presentation.state.FreeShippingActionState
import ir.bratera.bratera.freeshipping.settings.presentation.state.FreeShippingUIState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class FreeShippingViewModel @Inject constructor(
    private val freeShippingRepository: FreeShippingRepository,
    private val formDataUiMapper: FreeShippingInfoDomainUIMapper,
    private val excludedProductUIMapper: FreeShippingExcludedProductDomainUIMapper,
    private val userSessionSharedPrefs: UserSessionSharedPrefs
) : BaseViewModel<FreeShippingIntent, FreeShippingUIState>() {

    /**
     * Size of the last home-city page received, not the running total. Load-more asks for another
     * page only while this equals PAGE_SIZE. It starts at 0, so load-more does nothing before the
     * first successful page.
     */
    private var foundedHomeCityProductsCount : Int = 0
    /**
     * Iran counterpart of foundedHomeCityProductsCount, read by loadMoreExcludedProductsFromIran.
     */
    private var foundedIranProductsCount : Int = 0
    /**
     * Page most recently requested for the home-city list. It is set by
     * loadHomeCityExcludedProductList and incremented by load-more before the request.
     */
    private var startPageForHomeCity: Int = 1
    private var startPageForIran: Int = 1
    /**
     * True while the cancel alert is shown. handleBackOrCancelAction checks it first, so a back
     * press with the alert open only closes it.
     */
    private var isCancelSheetVisible = false
    /**
     * Set by updateFormUI whenever the form differs from its loaded values. It decides whether
     * back or cancel opens the alert instead of leaving the screen.
     */
    private var shouldShowCancelAlertSheet = false
    /**
     * Amount in the field when the home-city switch was turned off, restored when it is turned on
     * again. It is empty until the first switch-off, so turning on a part that loaded disabled
     * gives an empty field.
     */
    private var lastMinShippingAmountToHomeCity = ""
    private var lastMinShippingAmountToIran = ""
    /**
     * Rows shown for the home-city list: Product entries built from homeCityProductList, plus a
     * Loading entry while a page is in flight. The rows are rebuilt from the product list after
     * each page result and each removal.
     */
    private val homeCityProductsRows = mutableListOf<ExcludedProductRow>()
    private val iranProductsRows = mutableListOf<ExcludedProductRow>()
    /**
     * Every home-city excluded product fetched so far across pages. It is cleared only when page 1
     * is requested.
     */
    private val homeCityProductList = mutableListOf<ExcludedProductUIModel>()
    private val iranProductList = mutableListOf<ExcludedProductUIModel>()

    /**
     * Working copy of the form; each edit replaces it with a copy and republishes it. The
     * initialData inside it holds the loaded values that updateFormUI compares against.
     */
    private var form = FreeShippingFormUIModel()

    /**
     * Returns the vendor ID from user session
     */
    val vendorID: String? get() {
        // Null when no session is stored, because of the safe call.
        return userSessionSharedPrefs.getUserSession()?.vendorId
    }

    /**
     * Back and cancel share one three-way decision. With the alert open, it closes the alert and
     * stays; with unsaved changes, it opens the alert and stays; otherwise it navigates back.
     * Example: after a new amount is typed, the first back press opens the alert and a second
     * closes it. The screen is left through CancelAlertAction or once the edits are reverted.
     */
    private fun handleBackOrCancelAction() {
        when {
            isCancelSheetVisible -> {
                isCancelSheetVisible = false
                setState {
                    reduce(
                        FreeShippingActionState.BackState(
                            isCancelAlertVisible = false,
                            shouldNavigateBack = false
                        )
                    )
                }
            }

            shouldShowCancelAlertSheet -> {
                isCancelSheetVisible = true
                setState {
                    reduce(
                        FreeShippingActionState.BackState(
                            isCancelAlertVisible = true,
                            shouldNavigateBack = false
                        )
                    )
                }
            }

            else -> {
                setState {
                    reduce(
                        FreeShippingActionState.BackState(
                            isCancelAlertVisible = false,
                            shouldNavigateBack = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Valid only when the text is non-blank and the parsed number is present and non-negative. A
     * null number maps to -1 and fails the check.
     */
    private fun isMinimumShippingAmountToHomeCityValid(): Boolean {
        return form.minimumShippingAmountToHomeCity.isNotBlank() && (form.minimumShippingAmountToHomeCityNumber
            ?: -1) >= 0
    }

    /**
     * Iran counterpart of the home-city validity check.
     */
    private fun isMinimumShippingAmountToIranValid(): Boolean {
        return form.minimumShippingAmountToIran.isNotBlank() && (form.minimumShippingAmountToIranNumber
            ?: -1) >= 0
    }

    /**
     * Loads one page of home-city excluded products and appends it. Page 1 first clears products
     * and rows, so it acts as a refresh. A Loading row is appended and published before the
     * request unless one is already there, which keeps repeated load-more calls from stacking
     * placeholders. On success the page is mapped and appended, and the rows are rebuilt from the
     * whole list, which also drops the Loading row.
     */
    private fun loadHomeCityExcludedProductList(startPage: Int, pageSize: Int) {
        startPageForHomeCity = startPage
        if (startPage == 1) {
            homeCityProductList.clear()
            homeCityProductsRows.clear()
        }
        if (!homeCityProductsRows.contains(ExcludedProductRow.Loading)) {
            homeCityProductsRows.add(ExcludedProductRow.Loading)
            updateHomeCityProductRowState()
        }

        // A thrown exception clears every row, loaded products included, and publishes the empty
        // list. A Failure result instead rebuilds the rows from the products already held,
        // removing only the Loading row.
        freeShippingRepository.readExcludedProductsFromHomeCity(pageSize, startPage).catch { handleError ->
            handleError.printStackTrace()
            homeCityProductsRows.clear()
            updateHomeCityProductRowState()
        }.onEach { domainData ->
            when (domainData) {
                is DomainData.Failure -> {
                    homeCityProductsRows.clear()
                    homeCityProductList.forEach {
                        homeCityProductsRows.add(
                            ExcludedProductRow.Product(it)
                        )
                    }
                    updateHomeCityProductRowState()
                }
                is DomainData.Success -> {
                    val products =
                        excludedProductUIMapper.listMap(domainData.data)
                    // Recorded so load-more can tell a full page from the last one. With PAGE_SIZE
                    // 20, a page of 20 allows another request, while a page of 13 ends paging.
                    foundedHomeCityProductsCount = products.size
                    homeCityProductList.addAll(products)
                    homeCityProductsRows.clear()
                    homeCityProductList.forEach {
                        homeCityProductsRows.add(
                            ExcludedProductRow.Product(it)
                        )
                    }
                    updateHomeCityProductRowState()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same flow as loadHomeCityExcludedProductList, applied to the Iran fields,
     * readExcludedProductsFromIran and the Iran row state.
     */
    private fun loadIranExcludedProductList(startPage: Int, pageSize: Int) {
        startPageForIran = startPage
        if (startPage == 1) {
            iranProductList.clear()
            iranProductsRows.clear()
        }
        if (!iranProductsRows.contains(ExcludedProductRow.Loading)) {
            iranProductsRows.add(ExcludedProductRow.Loading)
            updateIranProductRowState()
        }

        freeShippingRepository.readExcludedProductsFromIran(pageSize, startPage).catch { handleError ->
            handleError.printStackTrace()
            iranProductsRows.clear()
            updateIranProductRowState()
        }.onEach { domainData ->
            when (domainData) {
                is DomainData.Failure -> {
                    iranProductsRows.clear()
                    iranProductList.forEach {
                        iranProductsRows.add(
                            ExcludedProductRow.Product(it)
                        )
                    }
                    updateIranProductRowState()
                }
                is DomainData.Success -> {
                    val products =
                        excludedProductUIMapper.listMap(domainData.data)
                    foundedIranProductsCount = products.size
                    iranProductList.addAll(products)
                    iranProductsRows.clear()
                    iranProductList.forEach {
                        iranProductsRows.add(
                            ExcludedProductRow.Product(it)
                        )
                    }
                    updateIranProductRowState()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Publishes loading, then fetches the saved settings. A thrown exception becomes a ShowMessage
     * error, and a Failure keeps its own error. A Success that the mapper cannot turn into a form
     * becomes InCompleteResponse. Only a mapped model replaces form and is published as
     * GetFormInitialInfoSuccess.
     */
    private fun loadInitialData() {
        setState { reduce(FreeShippingActionState.GetFormInitialInfoLoading) }
        freeShippingRepository.getFreeShippingInfo().catch {
            setState {
                reduce(
                    FreeShippingActionState.GetFormInitialInfoFailed(
                        DomainErrorHolder.ShowMessage()
                    )
                )
            }
        }.onEach {
            when (it) {
                is DomainData.Failure -> setState { reduce(FreeShippingActionState.GetFormInitialInfoFailed(it.error)) }
                is DomainData.Success -> {
                    val formDataUiModel = formDataUiMapper.mapFrom(it.data)
                    if (formDataUiModel == null) {
                        setState {
                            reduce(
                                FreeShippingActionState.GetFormInitialInfoFailed(
                                    DomainErrorHolder.InCompleteResponse()
                                )
                            )
                        }
                    } else {
                        form = formDataUiModel
                        setState { reduce(FreeShippingActionState.GetFormInitialInfoSuccess(form)) }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Requests the next page only when the previous page came back full. A partial last page, or
     * no page loaded yet, stops paging here.
     */
    private fun loadMoreExcludedProductsFromHomeCity() {
        if (foundedHomeCityProductsCount == PAGE_SIZE) {
            ++startPageForHomeCity
            loadHomeCityExcludedProductList(startPage = startPageForHomeCity, pageSize = PAGE_SIZE)
        }
    }

    /**
     * Iran counterpart of the home-city load-more check.
     */
    private fun loadMoreExcludedProductsFromIran() {
        if (foundedIranProductsCount == PAGE_SIZE) {
            ++startPageForIran
            loadIranExcludedProductList(startPage = startPageForIran, pageSize = PAGE_SIZE)
        }
    }

    /**
     * State used before any intent is handled, taken from FreeShippingUIState.initial().
     */
    public override fun createInitialState(): FreeShippingUIState {
        return FreeShippingUIState.initial()
    }

    /**
     * Maps each action state onto a copy of the current UI state, changing only the fields that
     * action concerns. It builds a value without publishing it, so callers wrap it in setState.
     * The when has no else branch, so a new FreeShippingActionState subtype needs a branch here.
     */
    private fun reduce(newActionState: FreeShippingActionState): FreeShippingUIState {
        return when (newActionState) {
            // Idle resets both request states to stable and hides the cancel alert, clearing a
            // shown error or a confirmed save.
            FreeShippingActionState.Idle -> {
                getCurrentState().copy(
                    formInitialDataFetchState = BaseUIState.stable(),
                    saveFormFetchState = BaseUIState.stable(),
                    isCancelAlertVisible = false
                )
            }

            is FreeShippingActionState.BackState -> {
                getCurrentState().copy(
                    isCancelAlertVisible = newActionState.isCancelAlertVisible,
                    shouldNavigateBack = newActionState.shouldNavigateBack
                )
            }

            // Remove loading and remove failure return the current state as is. The product stays
            // in its list, because the lists change only on a successful removal.
            FreeShippingActionState.RemoveExcludedProductLoading -> {
                getCurrentState()
            }

            is FreeShippingActionState.GetFormInitialInfoFailed -> {
                // The error handler turns the domain error into what showError carries, with the
                // fixed text as the fallback message.
                getCurrentState().copy(
                    formInitialDataFetchState = BaseUIState.showError(
                        errorHandler.handleError(
                            ciError = newActionState.error,
                            defaultMessage = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                        )
                    )
                )
            }

            FreeShippingActionState.GetFormInitialInfoLoading -> {
                getCurrentState().copy(
                    formInitialDataFetchState = BaseUIState.loading()
                )
            }

            is FreeShippingActionState.GetFormInitialInfoSuccess -> {
                getCurrentState().copy(
                    formInitialDataFetchState = BaseUIState.stable(),
                    formData = newActionState.uiModel
                )
            }

            is FreeShippingActionState.SaveFormInfoFailed -> {
                // Save errors go to saveFormFetchState, separate from load errors, which lets
                // RetryButtonClicked tell which request to repeat.
                getCurrentState().copy(
                    saveFormFetchState = BaseUIState.showError(
                        errorHandler.handleError(
                            ciError = newActionState.error,
                            defaultMessage = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                        )
                    )
                )
            }

            is FreeShippingActionState.SaveFormInfoLoading -> {
                getCurrentState().copy(saveFormFetchState = BaseUIState.loading())
            }

            FreeShippingActionState.SaveFormInfoSuccess -> {
                // The confirmed state stays until an Idle action resets it.
                getCurrentState().copy(saveFormFetchState = BaseUIState.confirmed())
            }

            is FreeShippingActionState.RemoveExcludedProductFailed -> {
                getCurrentState()
            }

            is FreeShippingActionState.UpdateFormUI -> {
                getCurrentState().copy(
                    formData = newActionState.uiModel
                )
            }

            is FreeShippingActionState.UpdateHomeCityExcludedProductList -> {
                // Each update carries the full row list, not one page, and replaces the previous
                // list wholesale.
                getCurrentState().copy(
                    excludedProductRowsFromHomeCity = newActionState.homeCityProductList
                )
            }

            is FreeShippingActionState.UpdateIranExcludedProductList -> {
                getCurrentState().copy(
                    excludedProductRowsFromIran = newActionState.iranProductList
                )
            }
        }
    }

    /**
     * Asks the repository to remove the product with its Iran flag cleared. On success, the
     * original exProduct is removed from iranProductList by equality, and the rows are rebuilt and
     * published. Both kinds of error only publish RemoveExcludedProductFailed, which reduce leaves
     * as the current state.
     */
    private fun removeExcludedProductFromIranList(exProduct: ExcludedProductUIModel) {
        // The copy sent to the server has its Iran exclusion flag cleared
        freeShippingRepository.removeAExcludedProduct(exProduct.copy(excludedFromIran = false)).catch {
            setState {
                reduce(
                    FreeShippingActionState.RemoveExcludedProductFailed(
                        DomainErrorHolder.ShowMessage()
                    )
                )
            }
        }.onEach { freeShippingInfo ->
            when (freeShippingInfo) {
                is DomainData.Failure -> {
                    setState {
                        reduce(
                            FreeShippingActionState.RemoveExcludedProductFailed(
                                freeShippingInfo.error
                            )
                        )
                    }
                }
                is DomainData.Success -> {
                    // Removes the first element equal to exProduct. If none matches, the list is
                    // unchanged, but the rows are still republished.
                    iranProductList.remove(exProduct)
                    iranProductsRows.clear()
                    iranProductList.forEach {
                        iranProductsRows.add(
                            ExcludedProductRow.Product(it)
                        )
                    }
                    updateIranProductRowState()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Mirror of the Iran removal for the home-city list, clearing excludedFromHomeCity instead.
     */
    private fun removeProductFromHomeCityList(exProduct: ExcludedProductUIModel) {
        // The copy sent to the server has its home city exclusion flag cleared
        freeShippingRepository.removeAExcludedProduct(exProduct.copy(excludedFromHomeCity = false)).catch {
            setState {
                reduce(
                    FreeShippingActionState.RemoveExcludedProductFailed(
                        DomainErrorHolder.ShowMessage()
                    )
                )
            }
        }.onEach { freeShippingInfo ->
            when (freeShippingInfo) {
                is DomainData.Failure -> {
                    setState {
                        reduce(
                            FreeShippingActionState.RemoveExcludedProductFailed(
                                freeShippingInfo.error
                            )
                        )
                    }
                }
                is DomainData.Success -> {
                    homeCityProductList.remove(exProduct)
                    homeCityProductsRows.clear()
                    homeCityProductList.forEach {
                        homeCityProductsRows.add(
                            ExcludedProductRow.Product(it)
                        )
                    }
                    updateHomeCityProductRowState()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Checks each enabled part for a blank amount before sending anything. The home-city check
     * comes first, so when both amounts are blank only the home-city field is marked, and the Iran
     * error appears on the next save. A marked field keeps its error caption until an edit runs
     * updateFormUI, which restores the normal captions. Only when both checks pass is the whole
     * form sent, with loading, failure and confirmed states published from the flow.
     */
    private fun saveForm() {
        if (form.isHomeCityPartEnabled && form.minimumShippingAmountToHomeCity.isBlank()) {
            form = form.copy(
                homeCityCaption = R.string.price_edittext_caption_error,
                homeCityCaptionColor = Color(0xFFBA132E),
                homeCityTextFieldBorderColor = Color(0xFFBA132E)
            )
            setState { reduce(FreeShippingActionState.UpdateFormUI(form)) }
        } else if (form.isIranPartEnabled && form.minimumShippingAmountToIran.isBlank()) {
            form = form.copy(
                iranCaption = R.string.price_edittext_caption_error,
                iranCaptionColor = Color(0xFFBA132E),
                iranTextFieldBorderColor = Color(0xFFBA132E)
            )
            setState { reduce(FreeShippingActionState.UpdateFormUI(form)) }
        } else {
            setState { reduce(FreeShippingActionState.SaveFormInfoLoading) }
            freeShippingRepository.updateFreeShippingInfo(form).catch {
                setState { reduce(FreeShippingActionState.SaveFormInfoFailed(DomainErrorHolder.ShowMessage())) }
            }.onEach { freeShippingInfo ->
                when (freeShippingInfo) {
                    is DomainData.Failure -> {
                        setState {
                            reduce(
                                FreeShippingActionState.SaveFormInfoFailed(
                                    freeShippingInfo.error
                                )
                            )
                        }
                    }
                    is DomainData.Success -> {
                        setState { reduce(FreeShippingActionState.SaveFormInfoSuccess) }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Runs after every switch or amount change. It resets both captions and borders to normal and
     * decides per part whether the form differs from initialData. The result sets both the save
     * button and the cancel alert flag.
     */
    private fun updateFormUI() {
        form = form.copy(
            homeCityCaption = R.string.home_city_price_edittext_caption,
            homeCityCaptionColor = Color(0xFF999999),
            homeCityTextFieldBorderColor = Color(0xFFCCCCCC),
            iranCaption = R.string.iran_price_edittext_caption,
            iranCaptionColor = Color(0xFF999999),
            iranTextFieldBorderColor = Color(0xFFCCCCCC)
        )

        val hasHomeCityRelatedModification = if (form.isHomeCityPartEnabled) {
            // Commas are stripped from the loaded text because stored amounts never contain them,
            // since text with commas fails toIntOrNull on entry. Example: an initial "1,500"
            // becomes "1500", so typing 1500 counts as unchanged and 2000 as changed. An invalid
            // amount counts as unchanged.
            val initialText = form.initialData.homeCityTextFieldInitialText.replace(",", "")
            if (isMinimumShippingAmountToHomeCityValid()) form.minimumShippingAmountToHomeCity != initialText else false
        } else {
            // Only detect modification if switch state differs
            form.isHomeCityPartEnabled != form.initialData.isHomeCityPartEnabled
        }

        val hasIranRelatedModification = if (form.isIranPartEnabled) {
            val initialText = form.initialData.iranTextFieldInitialText.replace(",", "")
            if (isMinimumShippingAmountToIranValid()) form.minimumShippingAmountToIran != initialText else false
        } else {
            // Only detect modification if switch state differs
            form.isIranPartEnabled != form.initialData.isIranPartEnabled
        }

        when {
            // One result drives both the save button and whether back or cancel first asks
            // for confirmation.
            !hasHomeCityRelatedModification && !hasIranRelatedModification -> {
                form = form.copy(isSaveButtonEnabled = false)
                shouldShowCancelAlertSheet = false
            }
            else -> {
                form = form.copy(isSaveButtonEnabled = true)
                shouldShowCancelAlertSheet = true
            }
        }
        // Published even when nothing changed, so the caption reset at the top always reaches the
        // UI.
        setState { reduce(FreeShippingActionState.UpdateFormUI(form)) }
    }

    /**
     * Dispatches each UI intent. Most intents either edit form and call updateFormUI or start a
     * repository flow.
     */
    public override fun handleIntent(intent: FreeShippingIntent) {
        when (intent) {
            FreeShippingIntent.LoadFormInitialData -> {
                loadInitialData()
            }

            FreeShippingIntent.BackButtonClick -> handleBackOrCancelAction()
            is FreeShippingIntent.HomeCitySwitchButtonClicked -> {
                // Turning a part on restores the amount kept at switch-off, and turning it off
                // stores the current amount and clears the field. Example: with 5000 entered,
                // switching off and then on shows 5000 again.
                if (intent.isOn) {
                    form = form.copy(
                        minimumShippingAmountToHomeCity = lastMinShippingAmountToHomeCity,
                        isHomeCityPartEnabled = intent.isOn
                    )
                } else {
                    lastMinShippingAmountToHomeCity = form.minimumShippingAmountToHomeCity
                    form = form.copy(isHomeCityPartEnabled = intent.isOn, minimumShippingAmountToHomeCity = "")
                }
                updateFormUI()
            }

            is FreeShippingIntent.HomeCityMinimumShippingAmountEntered -> {
                // Only text that parses as a non-negative Int is kept. Anything else, such as
                // "-5", "12,000" or "3000000000" (beyond Int range), empties the field, which
                // blocks save while the part is enabled.
                val numberResult = intent.amountString.toIntOrNull()
                if (numberResult == null || numberResult < 0) {
                    form = form.copy(
                        minimumShippingAmountToHomeCity = ""
                    )
                } else {
                    form = form.copy(
                        minimumShippingAmountToHomeCity = intent.amountString
                    )
                }
                updateFormUI()
            }

            is FreeShippingIntent.IranMinimumShippingAmountEntered -> {
                // Same parsing rule as the home-city amount, applied to the Iran field.
                val numberResult = intent.amountString.toIntOrNull()
                if (numberResult == null || numberResult < 0) {
                    form = form.copy(minimumShippingAmountToIran = "")
                } else {
                    form = form.copy(
                        minimumShippingAmountToIran = intent.amountString
                    )
                }
                updateFormUI()
            }

            is FreeShippingIntent.IranSwitchButtonClicked -> {
                if (intent.isOn) {
                    form = form.copy(
                        minimumShippingAmountToIran = lastMinShippingAmountToIran,
                        isIranPartEnabled = intent.isOn
                    )
                } else {
                    lastMinShippingAmountToIran = form.minimumShippingAmountToIran
                    form = form.copy(isIranPartEnabled = intent.isOn, minimumShippingAmountToIran = "")
                }
                updateFormUI()
            }

            FreeShippingIntent.CancelButtonClicked -> handleBackOrCancelAction()

            // Choosing products only resets the request states through Idle here.
            FreeShippingIntent.HomeCitySelectProductsButtonClicked -> {
                setState { reduce(FreeShippingActionState.Idle) }
            }

            FreeShippingIntent.IranSelectProductsButtonClicked -> {
                setState { reduce(FreeShippingActionState.Idle) }
            }

            FreeShippingIntent.SaveButtonClicked -> saveForm()

            is FreeShippingIntent.CancelAlertAction -> {
                setState {
                    // The flag is cleared inside the setState block, before reduce builds the
                    // state that hides the alert. navigateBack from the alert decides whether the
                    // screen is left.
                    isCancelSheetVisible = false
                    reduce(FreeShippingActionState.BackState(isCancelAlertVisible = false, shouldNavigateBack = intent.navigateBack))
                }
            }

            FreeShippingIntent.RetryButtonClicked -> {
                /**
                 * Re-run whichever request is currently in an error state
                 */

                if (uiState.value.formInitialDataFetchState.errorState !is BaseUIState.ErrorState.Disabled) {
                    loadInitialData()
                }
                // Checked independently of the form load, so both requests are retried when both
                // show an error. A save retry runs the blank checks again first.
                if (uiState.value.saveFormFetchState.errorState !is BaseUIState.ErrorState.Disabled) {
                    saveForm()
                }
            }

            FreeShippingIntent.LoadExcludedProducts -> {
                // Both lists restart at page 1, clearing what was loaded before.
                loadHomeCityExcludedProductList(startPage = 1, PAGE_SIZE)
                loadIranExcludedProductList(startPage = 1, PAGE_SIZE)
            }

            FreeShippingIntent.LoadMoreExcludedProductsFromHomeCity -> {
                loadMoreExcludedProductsFromHomeCity()
            }

            FreeShippingIntent.LoadMoreExcludedProductsFromIran -> {
                loadMoreExcludedProductsFromIran()
            }

            is FreeShippingIntent.RemoveProductFromHomeCityList -> {
                removeProductFromHomeCityList(intent.exProduct)
            }

            is FreeShippingIntent.RemoveProductFromIranList -> {
                removeExcludedProductFromIranList(intent.exProduct)
            }

            FreeShippingIntent.Idle -> {
                setState { reduce(FreeShippingActionState.Idle) }
            }
        }
    }

    /**
     * Returns the debounce value the base class applies to each intent: 0 for the initial loads,
     * 10 for paging and removals, 50 for taps, 100 for amount typing and 300 for Idle. The when
     * has no else, so each new intent needs an entry here.
     */
    override fun setDebounce(intent: FreeShippingIntent): Long {
        return when (intent) {
            is FreeShippingIntent.RetryButtonClicked -> 50L
            is FreeShippingIntent.HomeCitySelectProductsButtonClicked -> 50L
            FreeShippingIntent.CancelButtonClicked -> 50L
            FreeShippingIntent.SaveButtonClicked -> 50L
            is FreeShippingIntent.HomeCitySwitchButtonClicked -> 50L
            FreeShippingIntent.IranSelectProductsButtonClicked -> 50L
            is FreeShippingIntent.IranSwitchButtonClicked -> 50L
            is FreeShippingIntent.CancelAlertAction -> 50L
            FreeShippingIntent.BackButtonClick -> 50L

            is FreeShippingIntent.HomeCityMinimumShippingAmountEntered -> {
                100L
            }

            is FreeShippingIntent.IranMinimumShippingAmountEntered -> {
                100L
            }

            FreeShippingIntent.LoadFormInitialData -> 0L
            FreeShippingIntent.LoadExcludedProducts -> 0L

            FreeShippingIntent.LoadMoreExcludedProductsFromHomeCity -> 10L
            FreeShippingIntent.LoadMoreExcludedProductsFromIran -> 10L
            is FreeShippingIntent.RemoveProductFromHomeCityList -> 10L
            is FreeShippingIntent.RemoveProductFromIranList -> 10L

            FreeShippingIntent.Idle -> 300L
        }
    }

    /**
     * Publishes a copy of the rows made by toList, so later changes to the mutable list do not
     * alter a state already emitted.
     */
    private fun updateHomeCityProductRowState() {
        setState {
            reduce(
                FreeShippingActionState.UpdateHomeCityExcludedProductList(
                    homeCityProductsRows.toList()
                )
            )
        }
    }

    /**
     * Iran counterpart of updateHomeCityProductRowState.
     */
    private fun updateIranProductRowState() {
        setState {
            reduce(
                FreeShippingActionState.UpdateIranExcludedProductList(
                    iranProductsRows.toList()
                )
            )
        }
    }

    companion object {
        private const val START_PAGE: Int = 1
        /**
         * PAGE_SIZE is both the page length requested and the full-page test used by load-more.
         * With 20, a page of exactly 20 results allows another request.
         */
        private const val PAGE_SIZE: Int = 20
    }
}
