/*
 * Holds the working state of a product-list filter form and turns user intents into UI state.
 * SetFormInitialData stores the starting filters and error texts, copies them into the private
 * formData and rebuilds the whole UI model. Status-switch and range-entry intents edit formData
 * and recompute the two button flags by comparing formData with initialModel. DoFilterClicked
 * checks minimums and range order; if all pass, it publishes formData with shouldDoFilter, and
 * otherwise it writes error texts. SetFormInitialData should come first, because until then
 * changes are measured against a default initialModel and error texts come from a default
 * errorStrings.
 */
package ir.bratera.bratera.productlist.productfilter.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.data.AppEnums.ProductStatusEnum
import ir.bratera.bratera.productlist.productfilter.ProductListFilterIntent
import ir.bratera.bratera.productlist.productfilter.ProductListFilterUIState
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterErrorStrings
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterForm
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterInitialModel
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterUIModel
import javax.inject.Inject

@HiltViewModel
class ProductListFilterViewModel @Inject constructor() : BaseViewModel<ProductListFilterIntent, ProductListFilterUIState>() {

    /**
     * The state starts from ProductListFilterUIState.initial(), before any form data has been
     * supplied.
     */
    override fun createInitialState() = ProductListFilterUIState.initial()

    /**
     * Working copy of the filters that each intent edits; it reaches the screen's consumer only as
     * filterForm after a successful DoFilterClicked.
     */
    private var formData: ProductListFilterForm = ProductListFilterForm()
    /**
     * Baseline for isAnyFilterChanged, so the do-filter button turns on only when the form differs
     * from what the screen opened with.
     */
    private var initialModel: ProductListFilterInitialModel = ProductListFilterInitialModel()
    /**
     * Error texts supplied by the caller; the checks here only pick which text goes into which
     * error field.
     */
    private var errorStrings: ProductListFilterErrorStrings = ProductListFilterErrorStrings()

    override fun handleIntent(intent: ProductListFilterIntent) {
        // Snapshot taken before any branch runs; the range branches copy from it, so fields they
        // do not name keep their earlier values.
        val currentUIModel = currentState.uiModel

        when (intent) {
            is ProductListFilterIntent.Idle ->
                setState { currentState.copy(shouldDoFilter = false) }

            is ProductListFilterIntent.SetFormInitialData -> {
                // initialModel must be replaced before formData is rebuilt and before the flags
                // below are computed from both of them.
                initialModel = intent.initialData
                errorStrings = intent.errorStrings

                // formData is rebuilt field by field from initialModel, so isAnyFilterChanged is
                // false right after this intent.
                formData = ProductListFilterForm(
                    selectedStatusList = initialModel.selectedStatusList,
                    priceFrom = initialModel.priceFrom,
                    priceTo = initialModel.priceTo,
                    preparationDayFrom = initialModel.preparationDayFrom,
                    preparationDayTo = initialModel.preparationDayTo,
                    stockFrom = initialModel.stockFrom,
                    stockTo = initialModel.stockTo
                )

                // The UI model is rebuilt rather than copied. Do-filter starts disabled because
                // nothing has changed yet. Remove-all is enabled if the opening filters already
                // hold one, e.g. a starting status list of [REJECTED] turns the rejected switch on
                // and enables remove-all.
                setState {
                    currentState.copy(
                        uiModel = ProductListFilterUIModel(
                            isUnpublishedSwitchON = initialModel.selectedStatusList.contains(ProductStatusEnum.NOT_PUBLISHED),
                            isRejectedProductsSwitchON = initialModel.selectedStatusList.contains(ProductStatusEnum.REJECTED),
                            isUnderReviewSwitchON = initialModel.selectedStatusList.contains(ProductStatusEnum.UNDER_REVIEW),
                            isUnLawfulSwitchON = initialModel.selectedStatusList.contains(ProductStatusEnum.UNLAWFUL),
                            priceFrom = initialModel.priceFrom,
                            priceTo = initialModel.priceTo,
                            preparationDayFrom = initialModel.preparationDayFrom,
                            preparationDayTo = initialModel.preparationDayTo,
                            stockFrom = initialModel.stockFrom,
                            stockTo = initialModel.stockTo,
                            isDoFilterButtonEnabled = false,
                            isRemoveAllFiltersButtonEnabled = isAnyFilterApplied()
                        )
                    )
                }
            }

            is ProductListFilterIntent.RejectedProductsSwitchClicked -> {
                // AVAILABLE stands for "no status filter". Turning a switch on replaces it, e.g.
                // [AVAILABLE] becomes [REJECTED]. Turning the last switch off puts it back:
                // [REJECTED] becomes [] and then [AVAILABLE].
                val newStatusList = formData.selectedStatusList.toMutableList()
                if (intent.isClicked) {
                    newStatusList.remove(ProductStatusEnum.AVAILABLE)
                    newStatusList.add(ProductStatusEnum.REJECTED)
                } else {
                    newStatusList.remove(ProductStatusEnum.REJECTED)
                    if (newStatusList.isEmpty())
                        newStatusList.add(ProductStatusEnum.AVAILABLE)
                }
                // The mutable list is copied back as a read-only list, so formData never shares
                // the list being edited.
                formData = formData.copy(selectedStatusList = newStatusList.toList())

                // Only the button flags change here; the switch positions themselves are left to
                // the UI model.
                checkFormAndChangeUIState()
            }

            is ProductListFilterIntent.UnderReviewProductsSwitchClicked -> {
                // Same AVAILABLE replace-and-restore rule as the rejected switch, applied to
                // UNDER_REVIEW.
                val newStatusList = formData.selectedStatusList.toMutableList()
                if (intent.isClicked) {
                    newStatusList.remove(ProductStatusEnum.AVAILABLE)
                    newStatusList.add(ProductStatusEnum.UNDER_REVIEW)
                } else {
                    newStatusList.remove(ProductStatusEnum.UNDER_REVIEW)
                    if (newStatusList.isEmpty())
                        newStatusList.add(ProductStatusEnum.AVAILABLE)
                }
                formData = formData.copy(selectedStatusList = newStatusList.toList())

                checkFormAndChangeUIState()
            }

            is ProductListFilterIntent.UnLawfulProductsSwitchClicked -> {
                // Same AVAILABLE replace-and-restore rule, applied to UNLAWFUL.
                val newStatusList = formData.selectedStatusList.toMutableList()
                if (intent.isClicked) {
                    newStatusList.remove(ProductStatusEnum.AVAILABLE)
                    newStatusList.add(ProductStatusEnum.UNLAWFUL)
                } else {
                    newStatusList.remove(ProductStatusEnum.UNLAWFUL)
                    if (newStatusList.isEmpty())
                        newStatusList.add(ProductStatusEnum.AVAILABLE)
                }
                formData = formData.copy(selectedStatusList = newStatusList.toList())

                checkFormAndChangeUIState()
            }

            is ProductListFilterIntent.UnpublishedProductsSwitchClicked -> {
                // Same AVAILABLE replace-and-restore rule, applied to NOT_PUBLISHED.
                val newStatusList = formData.selectedStatusList.toMutableList()
                if (intent.isClicked) {
                    newStatusList.remove(ProductStatusEnum.AVAILABLE)
                    newStatusList.add(ProductStatusEnum.NOT_PUBLISHED)
                } else {
                    newStatusList.remove(ProductStatusEnum.NOT_PUBLISHED)
                    if (newStatusList.isEmpty())
                        newStatusList.add(ProductStatusEnum.AVAILABLE)
                }
                formData = formData.copy(selectedStatusList = newStatusList.toList())

                checkFormAndChangeUIState()
            }

            is ProductListFilterIntent.StockRangeValuesEntered -> {
                // Errors start empty on each entry, so fixing a value clears its earlier error.
                var stockFromError: String = ""
                var stockToError: String = ""

                // Parsing as BigInteger lets text beyond Int range be caught as too large. Empty
                // or non-numeric text gives null, which clears that bound.
                val stockFrom = intent.stockPair.first.toBigIntegerOrNull()
                val stockTo = intent.stockPair.second.toBigIntegerOrNull()

                // A value above Int.MAX_VALUE, such as "3000000000", sets stockMaxError and leaves
                // formData.stockFrom at its previous value. Negative numbers pass here and are
                // caught only in doFilter.
                if (stockFrom == null || stockFrom <= Int.MAX_VALUE.toBigInteger()) {
                    formData = formData.copy(stockFrom = stockFrom?.toInt())
                } else {
                    stockFromError = errorStrings.stockMaxError
                }

                if (stockTo == null || stockTo <= Int.MAX_VALUE.toBigInteger()) {
                    formData = formData.copy(stockTo = stockTo?.toInt())
                } else {
                    stockToError = errorStrings.stockMaxError
                }
                // The button flags are read inside setState, after both bounds have been written
                // to formData.
                setState {
                    currentState.copy(
                        uiModel = currentUIModel.copy(
                            stockFromError = stockFromError,
                            stockToError = stockToError,
                            isDoFilterButtonEnabled = isAnyFilterChanged(),
                            isRemoveAllFiltersButtonEnabled = isAnyFilterApplied()
                        )
                    )
                }
            }

            is ProductListFilterIntent.PriceRangeValuesEntered -> {
                var priceFromError: String = ""
                var priceToError: String = ""

                // Prices are parsed straight to Int. Text that does not fit in Int gives null and
                // is handled like an empty field.
                val priceFrom = intent.pricePair.first.toIntOrNull()
                val priceTo = intent.pricePair.second.toIntOrNull()

                // The price cap is 999999999. For example, 1000000000 sets priceMaxError and keeps
                // the previous priceFrom.
                if (priceFrom == null || priceFrom <= 999999999) {
                    formData = formData.copy(priceFrom = priceFrom)
                } else {
                    priceFromError = errorStrings.priceMaxError
                }

                if (priceTo == null || priceTo <= 999999999) {
                    formData = formData.copy(priceTo = priceTo)
                } else {
                    priceToError = errorStrings.priceMaxError
                }

                setState {
                    currentState.copy(
                        uiModel = currentUIModel.copy(
                            priceFromError = priceFromError,
                            priceToError = priceToError,
                            isDoFilterButtonEnabled = isAnyFilterChanged(),
                            isRemoveAllFiltersButtonEnabled = isAnyFilterApplied()
                        )
                    )
                }
            }

            is ProductListFilterIntent.PreparationDayRangeValuesEntered -> {
                var preparationDayFromError: String = ""
                var preparationDayToError: String = ""

                // Preparation days are capped at 30. For example, "45" sets preparationDayMaxError
                // and formData keeps its previous value.
                val preparationDayFrom = intent.preparationDayPair.first.toIntOrNull()
                val preparationDayTo = intent.preparationDayPair.second.toIntOrNull()

                if (preparationDayFrom == null || preparationDayFrom <= 30) {
                    formData = formData.copy(preparationDayFrom = preparationDayFrom)
                } else {
                    preparationDayFromError = errorStrings.preparationDayMaxError
                }

                if (preparationDayTo == null || preparationDayTo <= 30) {
                    formData = formData.copy(preparationDayTo = preparationDayTo)
                } else {
                    preparationDayToError = errorStrings.preparationDayMaxError
                }
                setState {
                    currentState.copy(
                        uiModel = currentUIModel.copy(
                            preparationDayFromError = preparationDayFromError,
                            preparationDayToError = preparationDayToError,
                            isDoFilterButtonEnabled = isAnyFilterChanged(),
                            isRemoveAllFiltersButtonEnabled = isAnyFilterApplied()
                        )
                    )
                }
            }

            is ProductListFilterIntent.DoFilterClicked ->
                doFilter()
        }
    }

    /**
     * Recomputes only the two button flags from formData; shared by the four switch intents.
     */
    private fun checkFormAndChangeUIState() {
        val currentUIModel = currentState.uiModel
        setState {
            currentState.copy(
                uiModel = currentUIModel.copy(
                    isDoFilterButtonEnabled = isAnyFilterChanged(),
                    isRemoveAllFiltersButtonEnabled = isAnyFilterApplied()
                )
            )
        }
    }

    /**
     * Each range is checked only when both ends are set, so a one-sided range such as stockFrom =
     * 5 with stockTo = null skips every check in its group.
     */
    private fun doFilter() {
        val currentUIModel = currentState.uiModel

        var stockFromError: String = ""
        var stockToError: String = ""
        var priceFromError: String = ""
        var priceToError: String = ""
        var preparationDayFromError: String = ""
        var preparationDayToError: String = ""

        // Any failed check clears this flag. All three groups still run, so every bad field gets
        // its error in one pass.
        var isFormOkay = true

        // perform stock validations
        if (formData.stockFrom != null && formData.stockTo != null) {

            // Stock bounds may be zero but not negative.
            if (formData.stockFrom!! < 0) {
                stockFromError = errorStrings.stockMinError
                isFormOkay = false
            }

            if (formData.stockTo!! < 0) {
                stockToError = errorStrings.stockMinError
                isFormOkay = false
            }

            // check left and right values
            if ((formData.stockTo!! < formData.stockFrom!!)) {
                // The order check runs last, so it overwrites a min error on the upper bound. For
                // example, from = 5 and to = -1 shows stockMinError on from and stockRangeError on
                // to.
                stockToError = errorStrings.stockRangeError
                isFormOkay = false
            }
        }

        // perform price validations
        if (formData.priceFrom != null && formData.priceTo != null) {

            // Both price bounds must be at least 1000. For example, from = 500 and to = 2000 sets
            // only priceFromError.
            if (formData.priceFrom!! < 1000) {
                priceFromError = errorStrings.priceMinError
                isFormOkay = false
            }

            if (formData.priceTo!! < 1000) {
                priceToError = errorStrings.priceMinError
                isFormOkay = false
            }

            // check left and right values
            if ((formData.priceTo!! < formData.priceFrom!!)) {
                // Here too, the range error replaces a price min error already set on the upper
                // bound.
                priceToError = errorStrings.priceRangeError
                isFormOkay = false
            }
        }


        // perform preparation day validations
        if (formData.preparationDayFrom != null && formData.preparationDayTo != null) {
            // Preparation days may be zero but not negative.
            if (formData.preparationDayFrom!! < 0) {
                preparationDayFromError = errorStrings.preparationDayMinError
                isFormOkay = false
            }

            if (formData.preparationDayTo!! < 0) {
                preparationDayToError = errorStrings.preparationDayMinError
                isFormOkay = false
            }

            // check left and right values
            if ((formData.preparationDayTo!! < formData.preparationDayFrom!!)) {
                // If to is less than from, the range error overwrites any min error on the upper
                // bound.
                preparationDayToError = errorStrings.preparationDayRangeError
                isFormOkay = false
            }
        }

        // emit data if form is okay
        if (isFormOkay) {
            // On success, formData is published with shouldDoFilter set to true. The Idle intent
            // sets the flag back to false so the filter is not applied twice.
            setState {
                currentState.copy(
                    shouldDoFilter = true,
                    filterForm = formData
                )
            }
        } else {
            // On failure, all six error fields are written, so fields that passed are cleared to
            // empty strings and filterForm is not changed.
            setState {
                currentState.copy(
                    uiModel = currentUIModel.copy(
                        stockFromError = stockFromError,
                        stockToError = stockToError,
                        priceFromError = priceFromError,
                        priceToError = priceToError,
                        preparationDayFromError = preparationDayFromError,
                        preparationDayToError = preparationDayToError
                    )
                )
            }
        }
    }

    //region functions
    private fun isAnyFilterApplied() =
        formData.selectedStatusList.any {
            // A status list holding only AVAILABLE counts as no filter. Any other status, or any
            // range bound that is not null, enables remove-all.
            it != ProductStatusEnum.AVAILABLE
        } || formData.priceTo != null ||
                formData.preparationDayTo != null ||
                formData.stockTo != null ||
                formData.priceFrom != null ||
                formData.preparationDayFrom != null ||
                formData.stockFrom != null

    /**
     * Status lists are compared as sets, so order and repeats do not matter. For example,
     * [REJECTED, UNLAWFUL] against [UNLAWFUL, REJECTED] counts as unchanged. Each range bound is
     * compared with its starting value.
     */
    private fun isAnyFilterChanged() =
        initialModel.selectedStatusList.toSet() != formData.selectedStatusList.toSet() ||
                initialModel.priceFrom != formData.priceFrom ||
                initialModel.priceTo != formData.priceTo ||
                initialModel.preparationDayFrom != formData.preparationDayFrom ||
                initialModel.preparationDayTo != formData.preparationDayTo ||
                initialModel.stockFrom != formData.stockFrom ||
                initialModel.stockTo != formData.stockTo
    //endregion

}
