/*
 * Drives a quick range filter bottom sheet for one of three bound kinds: stock, price or
 * preparation days. SetFormInitialData has to come first, because it stores the kind, the error
 * texts and the starting bounds. RangeValuesEntered then checks each entry against an upper limit,
 * and DoFilterClicked checks the bounds against a lower limit and their order. The private
 * formData holds accepted input between intents and is published into the state's filterForm only
 * when validation passes, together with shouldDoFilter = true. Idle lowers that flag again.
 */
package ir.bratera.bratera.productlist.quick_access_filter

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterErrorStrings
import javax.inject.Inject

@HiltViewModel
class QuickFilterBottomSheetViewModel
    @Inject
    constructor() : BaseViewModel<QuickFilterBottomSheetIntent, QuickFilterBottomSheetUIState>() {
        // Stays Stock with default bounds until SetFormInitialData replaces it, so any entry
        // before that is checked with the Stock rules.
        private var initialModel: QuickFilterBottomSheetInitialModel = QuickFilterBottomSheetInitialModel.Stock()
        private var errorStrings = ProductListFilterErrorStrings()
        // Working copy of the accepted bounds; a bound that fails the upper-limit check keeps its
        // previous value here.
        private var formData = QuickFilterForm()

        override fun createInitialState(): QuickFilterBottomSheetUIState = QuickFilterBottomSheetUIState.initial()

        override fun handleIntent(intent: QuickFilterBottomSheetIntent) {
            // Snapshot taken before any setState, so the copies below keep the other UI fields as
            // they were when the intent arrived.
            val uiModel = currentState.uiModel

            when (intent) {
                is QuickFilterBottomSheetIntent.SetFormInitialData -> {
                    initialModel = intent.initialData
                    errorStrings = intent.errorStrings
                    // formData must be reset before the state is built, because isAnyFilterApplied
                    // reads it; the do-filter button starts off since the form still equals the
                    // initial model.
                    formData = QuickFilterForm(initialModel.fromValue, initialModel.toValue)

                    setState {
                        currentState.copy(
                            uiModel =
                                QuickFilterUIModel(
                                    fromValue = initialModel.fromValue,
                                    toValue = initialModel.toValue,
                                    isDoFilterButtonEnabled = false,
                                    isRemoveFilterButtonEnabled = isAnyFilterApplied(),
                                ),
                        )
                    }
                }

                is QuickFilterBottomSheetIntent.RangeValuesEntered -> {
                    // Empty, non-numeric or out-of-Int-range text parses to null; a null bound
                    // with no error clears that bound in the form.
                    val fromValue = intent.valuePair.first.toIntOrNull()
                    val toValue = intent.valuePair.second.toIntOrNull()

                    // Both errors start empty on every entry, so an error disappears as soon as
                    // that bound passes its check.
                    var fromValueError = ""
                    var toValueError = ""
                    when (initialModel) {
                        is QuickFilterBottomSheetInitialModel.Stock -> {
                            // Only a positive number too large for Int raises the max error:
                            // "3000000000" gives null from toIntOrNull but signum 1, while
                            // "-3000000000" or "abc" give signum -1 or 0 and clear the bound
                            // instead.
                            if (fromValue == null && (intent.valuePair.first.toBigIntegerOrNull()?.signum() ?: 0) > 0) {
                                fromValueError = errorStrings.stockMaxError
                            } else {
                                formData = formData.copy(fromValue = fromValue)
                            }
                            if (toValue == null && (intent.valuePair.second.toBigIntegerOrNull()?.signum() ?: 0) > 0) {
                                toValueError = errorStrings.stockMaxError
                            } else {
                                formData = formData.copy(toValue = toValue)
                            }
                        }

                        is QuickFilterBottomSheetInitialModel.Price -> {
                            // Prices above 999999999 are rejected and the previous bound is kept;
                            // for example, 1000000000 sets the price max error.
                            if (fromValue != null && fromValue > 999999999) {
                                fromValueError = errorStrings.priceMaxError
                            } else {
                                formData = formData.copy(fromValue = fromValue)
                            }
                            if (toValue != null && toValue > 999999999) {
                                toValueError = errorStrings.priceMaxError
                            } else {
                                formData = formData.copy(toValue = toValue)
                            }
                        }

                        is QuickFilterBottomSheetInitialModel.PreparationDay -> {
                            // A day count above 30, such as 31, sets the error, while 30 is still
                            // accepted.
                            if (fromValue != null && fromValue > 30) {
                                fromValueError = errorStrings.preparationDayMaxError
                            } else {
                                formData = formData.copy(fromValue = fromValue)
                            }

                            if (toValue != null && toValue > 30) {
                                toValueError = errorStrings.preparationDayMaxError
                            } else {
                                formData = formData.copy(toValue = toValue)
                            }
                        }
                    }

                    setState {
                        currentState.copy(
                            uiModel =
                                uiModel.copy(
                                    fromError = fromValueError,
                                    toError = toValueError,
                                    isDoFilterButtonEnabled = isAnyFilterChanged(),
                                    isRemoveFilterButtonEnabled = isAnyFilterApplied(),
                                ),
                        )
                    }
                }

                QuickFilterBottomSheetIntent.DoFilterClicked -> {
                    doFilter()
                }

                QuickFilterBottomSheetIntent.Idle -> {
                    // Only this intent lowers the flag; DoFilterClicked raises it and nothing else
                    // in this class resets it.
                    setState { currentState.copy(shouldDoFilter = false) }
                }
            }
        }

        // Validates the entered range against the lower bound of the current filter type
        private fun doFilter() {
            val uiModel = currentState.uiModel
            var fromValueError = ""
            var toValueError = ""

            var shouldDoFilter = false
            var isValidData = true

            when (initialModel) {
                is QuickFilterBottomSheetInitialModel.Stock -> {
                    // If either bound is null, the range is one-sided or empty and the filter runs
                    // without any checks.
                    if (formData.fromValue == null || formData.toValue == null) {
                        shouldDoFilter = true
                    } else {
                        // formData is a mutable property, so the null check above does not
                        // smart-cast it, and the non-null assertions are needed.
                        if (formData.fromValue!! < 0) {
                            fromValueError = errorStrings.stockMinError
                            isValidData = false
                        }
                        if (formData.toValue!! < 0) {
                            toValueError = errorStrings.stockMinError
                            isValidData = false
                        }
                        // The order check runs even after a min error and overwrites the to-bound
                        // error; whenever to < from, shouldDoFilter stays false. For example,
                        // stock 5..3 shows only the range error, on the to field.
                        if (formData.toValue!! < formData.fromValue!!) {
                            toValueError = errorStrings.stockRangeError
                        } else {
                            shouldDoFilter = isValidData
                        }
                    }
                }

                is QuickFilterBottomSheetInitialModel.Price -> {
                    if (formData.fromValue == null || formData.toValue == null) {
                        shouldDoFilter = true
                    } else {
                        // Price bounds below 1000 fail: for 500..2000 the from field gets the min
                        // error, isValidData becomes false and shouldDoFilter stays false although
                        // the order is fine.
                        if (formData.fromValue!! < 1000) {
                            fromValueError = errorStrings.priceMinError
                            isValidData = false
                        }
                        if (formData.toValue!! < 1000) {
                            toValueError = errorStrings.priceMinError
                            isValidData = false
                        }

                        if (formData.toValue!! < formData.fromValue!!) {
                            toValueError = errorStrings.priceRangeError
                        } else {
                            shouldDoFilter = isValidData
                        }
                    }
                }

                is QuickFilterBottomSheetInitialModel.PreparationDay -> {
                    if (formData.fromValue == null || formData.toValue == null) {
                        shouldDoFilter = true
                    } else {
                        // Preparation days, like stock, only need to be zero or more.
                        if (formData.fromValue!! < 0) {
                            fromValueError = errorStrings.preparationDayMinError
                            isValidData = false
                        }
                        if (formData.toValue!! < 0) {
                            toValueError = errorStrings.preparationDayMinError
                            isValidData = false
                        }

                        if (formData.toValue!! < formData.fromValue!!) {
                            toValueError = errorStrings.preparationDayRangeError
                        } else {
                            shouldDoFilter = isValidData
                        }
                    }
                }

                else -> shouldDoFilter = true
            }
            // On success the form is published and the flag raised, with uiModel left as it was;
            // on failure only the error texts change, and filterForm keeps its last published
            // value.
            if (shouldDoFilter) {
                setState {
                    currentState.copy(
                        filterForm = formData,
                        shouldDoFilter = true,
                    )
                }
            } else {
                setState {
                    currentState.copy(
                        uiModel =
                            uiModel.copy(
                                fromError = fromValueError,
                                toError = toValueError,
                            ),
                    )
                }
            }
        }

        // True when either bound is set; it drives the remove-filter button.
        private fun isAnyFilterApplied() = formData.fromValue != null || formData.toValue != null

        // Compares against the initial model, not against the last published form.
        private fun isAnyFilterChanged() =
            initialModel.fromValue != formData.fromValue || initialModel.toValue != formData.toValue
    }
