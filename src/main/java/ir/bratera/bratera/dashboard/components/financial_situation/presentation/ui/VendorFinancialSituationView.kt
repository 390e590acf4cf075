/*
 * A dashboard card that shows the date and amount of the latest settlement. setup() arms a
 * one-time load, which runs when the card is attached or becomes visible. loadData() asks the
 * injected view model for the report and then for the amount, and the observer registered on
 * attach fills each field as its result arrives. The data section appears only once both fields
 * have text, while error states show the retry layout, whose button reloads. Detaching cancels the
 * scope and removes the observer.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.IntentUtils
import ir.bratera.bratera.dashboard.DashboardAdapter
import ir.bratera.bratera.dashboard.components.financial_situation.presentation.entity.VendorFinancialSituationUiModel
import ir.bratera.bratera.dashboard.components.financial_situation.presentation.vm.VendorFinancialSituationViewModel
import ir.bratera.bratera.databinding.LayoutDashboardFinancialSituationBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.jvm.JvmOverloads
import org.koin.java.KoinJavaComponent.inject

class VendorFinancialSituationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    companion object {
        private const val NEW_SETTLEMENT_REPORT_FRAGMENT_LINK =
            "https://vendor.marketplace.example\"financials-wv"
    }

    private val viewModel: VendorFinancialSituationViewModel by inject(
        VendorFinancialSituationViewModel::class.java
    )
    private var scope: CoroutineScope? = null
    private var liveDataObserver: Observer<Any?>? = null
    private val binding = LayoutDashboardFinancialSituationBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var fragmentManager: FragmentManager? = null
    private var dashboardListener: DashboardAdapter.Listener? = null

    constructor(
        context: Context,
        fragmentManager: FragmentManager,
        dashboardListener: DashboardAdapter.Listener
    ) : this(context) {
        this.fragmentManager = fragmentManager
        this.dashboardListener = dashboardListener
    }


    // Set by setup(); the data is loaded once the view is attached or becomes visible
    private var loadDataPlz = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is made on each attach because onDetachedFromWindow cancels and discards the
        // previous one.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        setupActions()
        // Routes each emitted state to the field it fills. SettlementsReportDateError writes "-"
        // as the date so the card can still show the amount, and every other state, including
        // Error, hides loading and data and shows the retry layout.
        val observer = Observer<Any?> { uiModel ->
            when (uiModel) {
                is VendorFinancialSituationUiModel.LastSettlementsReportDateResponseUiModel -> lastSettlementsReportDate(
                    uiModel
                )
                is VendorFinancialSituationUiModel.AmountSettlementResponseUiModel -> lastSettlementsReportAmount(
                    uiModel
                )
                is VendorFinancialSituationUiModel.SettlementsReportDateError -> lastSettlementsReportDate(
                    VendorFinancialSituationUiModel.LastSettlementsReportDateResponseUiModel(
                        "-"
                    )
                )
                else
                -> {
                    hideLoading()
                    hideData()
                    showError()
                }
            }

            // Data is shown only when both fields have text, so a null amount leaves the price
            // empty and keeps the data hidden. loadData() does not clear the texts, so after an
            // earlier success the first new result already passes this check.
            if (binding.lastFinancialDate.text.isNotEmpty()
                &&
                binding.lastFinancialPrice.text.isNotEmpty()
            ) {
                hideLoading()
                hideError()
                showData()
            }
        }
        liveDataObserver = observer
        // Requires the context to be a LifecycleOwner; otherwise this cast throws a
        // ClassCastException.
        viewModel.liveData.observe(context as LifecycleOwner, observer)
        // Covers the case where setup() was called before the view was attached.
        if (loadDataPlz) {
            loadData()
        }
    }

    private fun lastSettlementsReportAmount(uiModel: VendorFinancialSituationUiModel.AmountSettlementResponseUiModel) {
        binding.lastFinancialPrice.text = uiModel.amount

        // The label and the icon tint switch between the debt wording and the normal settlement
        // wording, while the amount text is shown exactly as given.
        if (uiModel.negativeBalance){
            binding.lastFinancialPriceLabel.text = context.getText(R.string.your_debt_to_bratera)
            binding.imgLastFinancialAmountIcon.setColorFilter(Color.parseColor("#BA132E"))
        }else{
            binding.lastFinancialPriceLabel.text = context.getText(R.string.settlement_amount)
            binding.imgLastFinancialAmountIcon.setColorFilter(Color.parseColor("#348409"))
        }
    }

    private fun lastSettlementsReportDate(uiModel: VendorFinancialSituationUiModel.LastSettlementsReportDateResponseUiModel) {
        binding.lastFinancialDate.text = uiModel.paidAt
    }

    private fun setupActions() {
        binding.llTopLink.setOnClickListener {
            IntentUtils.handleDeepLink(context, NEW_SETTLEMENT_REPORT_FRAGMENT_LINK)
        }
        // The retry button loads directly, whether or not setup() armed a load.
        binding.refreshAgainLayout.btnTryAgain.setOnClickListener {
            loadData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
        // Removing the observer here stops a detached card from getting updates while the
        // lifecycle owner lives on, and avoids a duplicate observer on the next attach.
        liveDataObserver?.let { viewModel.liveData.removeObserver(it) }
        liveDataObserver = null
    }

    /**
     * This also fires when an ancestor's visibility changes, since changedView may be a parent
     * rather than this card.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            if (loadDataPlz) {
                loadData()
            }
        }
    }

    private fun loadData() {

        hideError()
        hideData()
        showLoading()

        // Clearing the flag before requesting means later visibility changes or reattachments do
        // not reload; only setup() or the retry button start another load.
        loadDataPlz = false
        viewModel.getSettlementsReport()
        // The amount is requested shortly after the report
        val timer = Timer()
        // The task runs once after 50 ms on the Timer's own background thread, and cancelling the
        // timer inside it ends that thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                viewModel.getSettlementAmount()
                timer.cancel()
            }
        }, 50)
    }

    private fun hideError() {
        binding.refreshAgainLayout.root.gone()
    }

    private fun showError() {
        binding.refreshAgainLayout.root.visible()
    }

    private fun hideLoading() {
        binding.clpbLoading.gone()
    }

    private fun showLoading() {
        binding.clpbLoading.visible()
    }

    private fun showData() {
        binding.llData.visible()
    }

    private fun hideData() {
        binding.llData.gone()
    }

    /**
     * Only arms the load: nothing is fetched until the next attach or visibility change.
     */
    fun setup() {
        loadDataPlz = true
    }
}
