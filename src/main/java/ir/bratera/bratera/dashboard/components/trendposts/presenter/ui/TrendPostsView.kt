/*
 * A dashboard card that fetches and shows trend posts. setup() marks a load as wanted. On attach,
 * the view creates a main-thread coroutine scope, gets view models from the view tree's
 * ViewModelStoreOwner and starts the load if it is marked. Becoming visible also starts a load
 * while the mark is set. The load collects the view model's state flow into
 * TrendPostsStateCollector, which toggles the sections and clears the mark; detaching cancels the
 * scope.
 */
package ir.bratera.bratera.dashboard.components.trendposts.presenter.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.dashboard.DashboardAdapter
import ir.bratera.bratera.dashboard.components.trendposts.data.mapper.TrendPostsMapper
import ir.bratera.bratera.dashboard.components.trendposts.data.repository.TrendPostsRepositoryImpl
import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostModel
import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostsModel
import ir.bratera.bratera.dashboard.components.trendposts.presenter.vm.TrendPostsViewModel
import ir.bratera.bratera.dashboard.components.trendposts.presenter.vm.TrendPostsViewModelFactory
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.databinding.LayoutDashboardTrendPostsBinding
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.viewmodel.TrackersViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TrendPostsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private var viewModel: TrendPostsViewModel? = null
    private var trackersViewModel: TrackersViewModel? = null
    /**
     * Set by setup() and cleared by the collector on its first state, so loads start only in
     * between.
     */
    internal var loadDataPlz = false
    private var dashboardListener: DashboardAdapter.Listener? = null
    /**
     * Lives from attach to detach; it is null while detached, which makes loadData do nothing.
     */
    private var scope: CoroutineScope? = null
    private val binding =
        LayoutDashboardTrendPostsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Used when the card is created in code; the listener receives the card's click callbacks.
     */
    constructor(context: Context, dashboardListener: DashboardAdapter.Listener) : this(context) {
        this.dashboardListener = dashboardListener
    }

    fun setup() {
        loadDataPlz = true
    }

    fun setData(data: TrendPostsModel?) {
        when {
            // A null model or a null or empty list hides the whole card; otherwise a new adapter
            // is built on each call.
            data?.trendPosts.isNullOrEmpty() -> binding.cvRoot.gone()
            else -> {
                binding.cvRoot.visible()
                binding.rvTrendPosts.adapter = TrendPostAdapter(
                    data?.trendPosts,
                    object : TrendPostAdapter.OnItemClickListener {
                        override fun onItemClick(item: TrendPostModel) {
                            // Every row reports the same dashboard callback; which post was tapped
                            // is not passed on.
                            dashboardListener?.onTrendPostsItemClick()

                        }
                    })
                binding.llData.setOnClickListener { dashboardListener?.onTrendPostsClick() }
            }
        }
    }

    internal fun showData() {
        binding.llData.visible()
    }

    internal fun showLoading() {
        binding.clpbLoading.visible()
    }

    internal fun showError() {
        binding.tvError.visible()
    }

    internal fun hideData() {
        binding.llData.gone()
    }

    internal fun hideLoading() {
        binding.clpbLoading.gone()
    }

    internal fun hideError() {
        binding.tvError.gone()
    }

    private fun loadData() {
        // Nothing starts when the scope is null or no view model was obtained.
        scope?.launch {
            // The collector runs in this Main-dispatcher coroutine, so its view updates happen on
            // the main thread.
            viewModel?.loadData(4)?.collect(TrendPostsStateCollector(trendPostsView = this@TrendPostsView))

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val webApi = WebApi.getInstance()
        // A new scope is created on each attach because detaching cancels the previous one;
        // SupervisorJob keeps one failed child from cancelling the scope.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // If no owner is found, view models from an earlier attach are kept, or they stay null.
        findViewTreeViewModelStoreOwner()?.let {
            // ViewModelProvider returns the owner's existing instance when there is one, so this
            // factory and its repository are used only when the view model is first created.
            viewModel = ViewModelProvider(
                it,
                TrendPostsViewModelFactory(
                    TrendPostsRepositoryImpl(
                        webApi,
                        UserSessionSharedPrefs(context).let { prefs ->
                            UserSessionRepository(
                                AuthFetcher(prefs),
                                VendorFetcher(RetrofitBuilder.getVendorEndpoint(), prefs),
                                prefs
                            )
                        },
                        TrendPostsMapper()
                    )
                )
            )[TrendPostsViewModel::class.java]
            trackersViewModel = ViewModelProvider(it)[TrackersViewModel::class.java]
        }
        // This runs after the view model lookup so that loadData has a view model to use.
        if (loadDataPlz) {
            loadData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops any flow collection still in progress.
        scope?.cancel()
        scope = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Before attach the scope is null, so a visibility change alone starts nothing until the
        // view is attached.
        if (visibility == View.VISIBLE) {
            if (loadDataPlz) {
                loadData()
            }
        }
    }
}
