/*
 * Dashboard card that shows an achievement item, a top link bar, and loading, empty, award or
 * error sections. On each window attach it opens a main-thread coroutine scope and takes its view
 * models from the view tree's ViewModelStoreOwner, building the repository chain through the
 * factory. setup() requests a load, which starts on attach or when the view becomes visible. Each
 * collected AchievementsUiState decides which sections are shown and fills them. Detaching cancels
 * the scope, which stops collection until the next attach.
 */
package ir.bratera.bratera.dashboard.components.achievements.presenter.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.loadSvgCoil
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.dashboard.DashboardAdapter
import ir.bratera.bratera.dashboard.components.achievements.data.mapper.AchievementsMapper
import ir.bratera.bratera.dashboard.components.achievements.data.repository.AchievementsRepositoryImpl
import ir.bratera.bratera.dashboard.components.achievements.domain.entity.AchievementsModel
import ir.bratera.bratera.dashboard.components.achievements.presenter.entity.AchievementsUiState
import ir.bratera.bratera.dashboard.components.achievements.presenter.vm.AchievementsViewModel
import ir.bratera.bratera.dashboard.components.achievements.presenter.vm.AchievementsViewModelFactory
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.databinding.LayoutDashboardAchievementsBinding
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.viewmodel.TrackersViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AchievementsView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attr, defStyleAttr) {

    private val binding: LayoutDashboardAchievementsBinding =
        LayoutDashboardAchievementsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives deep links from clicks; it stays null unless the two-argument constructor is used,
     * and then clicks do nothing.
     */
    private var dashboardListener: DashboardAdapter.Listener? = null
    /**
     * Created on attach and cleared on detach; while it is null, loadData launches nothing.
     */
    private var scope: CoroutineScope? = null
    private var trackersViewModel: TrackersViewModel? = null
    /**
     * Stays null until a ViewModelStoreOwner is found on attach; while it is null, loadData
     * collects nothing.
     */
    private var viewModel: AchievementsViewModel? = null
    // Set by setup(); the data is loaded once the view is attached or becomes visible
    private var loadDataPlz: Boolean = false

    constructor(context: Context, dashboardListener: DashboardAdapter.Listener ) : this(context) {
        this.dashboardListener =dashboardListener
      }

    /**
     * Logs a link click tagged with the view model's vendor id, or with null if the view model
     * does not exist yet.
     */
    private fun logClickLink(link: String) {
        trackersViewModel?.logEventClickLink("vendorStatusInfoCtaClicked", viewModel?.vendorId, link)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val webApi = WebApi.getInstance()
        // SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Main
        // lets the collector update views directly.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // With no ViewModelStoreOwner in the view tree, both view models stay null and no data is
        // loaded.
        this.findViewTreeViewModelStoreOwner()?.run {
            // ViewModelProvider reuses an instance the owner already holds, so the factory and
            // repository chain are used only when none exists yet.
            viewModel = ViewModelProvider(
                this, AchievementsViewModelFactory(
                    AchievementsRepositoryImpl(
                        webApi,
                        UserSessionSharedPrefs(context).let { prefs ->
                            UserSessionRepository(AuthFetcher(prefs), VendorFetcher(RetrofitBuilder.getVendorEndpoint(), prefs), prefs)
                        }, AchievementsMapper()
                    )
                )
            )[AchievementsViewModel::class.java]
            trackersViewModel = ViewModelProvider(this)[TrackersViewModel::class.java]
        }
        // Covers setup() being called before attach: the load starts once the scope and view model
        // exist.
        if (loadDataPlz) {
            loadData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the running collection, and nulling the scope makes later loadData
        // calls do nothing until the next attach.
        scope?.cancel()
        scope = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The flag is cleared only when the first state arrives, so a visibility change before
        // then launches another load.
        if (visibility == VISIBLE && loadDataPlz) {
            loadData()
        }
    }

    /**
     * Fills the item title, description and icon only when the model has an achievement item. The
     * row click is wired only when the top link has a deep link, and that deep link is what the
     * listener receives.
     */
    fun setData(data: AchievementsModel?) {
        if (data != null) {
            data.achievement?.item?.run {
                binding.tvItemTitle.text = title
                binding.tvItemDescription.text = description
                binding.ivItemIcon.loadSvgCoil(icon)
                data.achievement.topLink?.run {
                    deepLink?.run {
                        binding.rlData.setOnClickListener {
                            dashboardListener?.onAchievementsMoreClick(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null data leaves the top bar untouched. Otherwise it sets the title and either shows the
     * link bar with a click handler or hides it when there is no top link; the deep link passed on
     * click may itself be null.
     */
    fun setTop(data: AchievementsModel?) {
        data?.run {
            binding.tvTitle.text = this.achievement.title
            this.achievement.topLink?.run {
                binding.tvTopLinkTitle.text = this.title
                binding.llTopLink.setOnClickListener { dashboardListener?.onAchievementsMoreClick(deepLink) }
                binding.llTop.visible()
            } ?: binding.llTop.gone()
        }
    }

    internal fun hideAward() {
        binding.rlAward.gone()
    }

    internal fun hideData() {
        binding.rlData.gone()
    }

    internal fun hideEmpty() {
        binding.rlEmpty.gone()
    }

    internal fun hideError() {
        binding.tvError.gone()
    }

    internal fun hideLoading() {
        binding.clpbLoading.gone()
    }

    internal fun hideTop() {
        binding.llTop.gone()
    }

    /**
     * Collects the view model's state flow in the view's scope and maps each state onto section
     * visibility.
     */
    private fun loadData() {
        scope?.launch {
            viewModel?.loadData()?.collect {
                // Cleared on the first emitted state, so later attach or visibility events do not
                // reload.
                loadDataPlz = false
                when (it) {
                    is AchievementsUiState.Loading -> {
                        hideData()
                        hideEmpty()
                        hideAward()
                        hideError()
                        hideTop()
                        showLoading()
                    }
                    is AchievementsUiState.Success -> {
                        hideError()
                        hideLoading()
                        hideEmpty()
                        hideAward()
                        // setTop comes last: it hides the top bar again when there is no top link.
                        showTop()
                        setTop(it.data)
                        setData(it.data)
                        showData()
                    }
                    is AchievementsUiState.Empty -> {
                        hideAward()
                        hideError()
                        hideLoading()
                        hideData()
                        setTop(it.data)
                        showTop()
                        showEmpty()
                    }
                    is AchievementsUiState.Award -> {
                        hideEmpty()
                        hideError()
                        hideLoading()
                        hideData()
                        setTop(it.data)
                        showTop()
                        showAward()
                    }
                    is AchievementsUiState.Failure -> {
                        hideLoading()
                        hideData()
                        hideEmpty()
                        hideAward()
                        hideTop()
                        showError()
                    }
                }
            }
        }
    }

    internal fun showAward() {
        binding.rlAward.visible()
    }

    internal fun showData() {
        binding.rlData.visible()
    }

    internal fun showEmpty() {
        binding.rlEmpty.visible()
    }

    internal fun showError() {
        binding.tvError.visible()
    }

    internal fun showLoading() {
        binding.clpbLoading.visible()
    }

    internal fun showTop() {
        binding.llTop.visible()
    }

    /**
     * Only marks the card as wanting data; the load itself runs on attach or when the view becomes
     * visible.
     */
    fun setup() {
        loadDataPlz =true
    }
}
