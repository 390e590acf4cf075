/*
 * Loads two pieces of a vendor's financial summary and publishes them as UI models on one shared
 * LiveData. getSettlementAmount and getSettlementsReport each collect a use case flow in
 * viewModelScope and map each response to a subtype of VendorFinancialSituationUiModel. Observers
 * must tell the results apart by subtype, because both methods write the same LiveData and it
 * holds whichever model was set last.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.dashboard.components.financial_situation.domain.usecase.GetSettlementStatusUseCase
import ir.bratera.bratera.dashboard.components.financial_situation.domain.usecase.GetSettlementsReportUseCase
import ir.bratera.bratera.dashboard.components.financial_situation.presentation.entity.VendorFinancialSituationUiModel
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.misc.Utils
import kotlinx.coroutines.launch

class VendorFinancialSituationViewModel(
    private val getSettlementsReportUseCase: GetSettlementsReportUseCase,
    private val getSettlementStatusUseCase: GetSettlementStatusUseCase
) : ViewModel() {

    /**
     * Carries the amount result, the last-settlement date, or either error model; none is set
     * until one of the two methods is called.
     */
    val liveData = MutableLiveData<VendorFinancialSituationUiModel>()

    fun getSettlementAmount() {
        // The job is tied to the ViewModel and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            getSettlementStatusUseCase.call().collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        // If data is null, or total or its value is null, nothing is posted for
                        // this success.
                        response.data?.run {
                            if (total?.value != null) {
                                // A negative total is shown without its sign and flagged instead
                                if (total.value.contains('-')) {
                                    // Stripping the sign keeps the long conversion and formatting
                                    // positive; for example "-250000" becomes "250000", and the
                                    // sign survives only as negativeBalance.
                                    val newValue = total.value.replace("-", "")
                                    // postValue hands the model to the main thread, so this path
                                    // does not depend on which dispatcher the flow emits on.
                                    liveData.postValue(
                                        VendorFinancialSituationUiModel.AmountSettlementResponseUiModel(
                                            amount = Utils.getFormattedPrice(
                                                Utils.rialToToman(
                                                    newValue.toLong()
                                                )
                                            ), negativeBalance = true
                                        )
                                    )
                                } else
                                    liveData.postValue(
                                        VendorFinancialSituationUiModel.AmountSettlementResponseUiModel(
                                            amount = Utils.getFormattedPrice(
                                                Utils.rialToToman(
                                                    total.value.toLong()
                                                )
                                            )
                                        )
                                    )
                            }
                        }

                    }
                    is ResponseState.Failure -> {
                        // Any failure posts the generic Error model, with no detail from the
                        // response.
                        liveData.postValue(VendorFinancialSituationUiModel.Error)
                    }
                }

            }
        }
    }

    fun getSettlementsReport() {
        viewModelScope.launch {
            // Only paidAt from the returned data is used.
            getSettlementsReportUseCase.call(1).collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        response.data?.run {
                            // The value setter must run on the main thread, which viewModelScope's
                            // default dispatcher provides, unlike the postValue calls in the
                            // amount path.
                            liveData.value =
                                VendorFinancialSituationUiModel.LastSettlementsReportDateResponseUiModel(
                                    Utils.getJalaliDate(paidAt)
                                )
                        }
                    }
                    is ResponseState.Failure -> {
                        // This path reports its own error type, so a date failure can be shown
                        // apart from an amount failure.
                        liveData.value = VendorFinancialSituationUiModel.SettlementsReportDateError
                    }
                }
            }
        }
    }
}
