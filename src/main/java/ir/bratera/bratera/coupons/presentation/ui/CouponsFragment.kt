/*
 * Shows a paged list of coupons and drives all loading through CouponsViewModel, reacting to the
 * states it emits on uiStateFlow. Pages are requested on view creation, on swipe-to-refresh, from
 * the retry button, on a successful return from CouponMakerActivity, and when scrolling reaches
 * the end. Each request either resets couponsPageNumber to 1 or advances it before calling
 * loadCoupons. Collected states toggle the progress bar, empty text, no-connection panel and
 * recycler, and pass mapped CouponItem lists to the adapter. The flags isProgressLoading,
 * isSwipeRefreshing and isAllCouponsLoaded are written by setLoading and the state handlers and
 * read by the listeners to hold back extra requests.
 */
package ir.bratera.bratera.coupons.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.isVisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.coupons.domain.entity.Coupons
import ir.bratera.bratera.coupons.presentation.entity.CouponItem
import ir.bratera.bratera.coupons.presentation.mapper.CouponItemMapper
import ir.bratera.bratera.coupons.presentation.util.CouponsUiState
import ir.bratera.bratera.databinding.FragmentCouponsBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.teampurchase.presentation.utils.extension.onLoadMore
import ir.bratera.bratera.view.BaseFragment
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.bratera.bratera.coupons.presentation.viewmodel.CouponsViewModel

class CouponsFragment : BaseFragment() {

    val viewModel by viewModel<CouponsViewModel>()

    private val contract = ActivityResultContracts.StartActivityForResult()

    /**
     * Registered as a field initializer so it exists before the fragment is created, as AndroidX
     * requires; only a RESULT_OK return reloads the list from page 1.
     */
    private val activityResultLauncher = registerForActivityResult(contract) {
        if (it.resultCode == Activity.RESULT_OK) {
            couponsPageNumber = 1
            viewModel.loadCoupons(couponsPageNumber)
        }
    }

    lateinit var binding: FragmentCouponsBinding

    lateinit var couponItemMapper: CouponItemMapper

    /**
     * Read by the next Reload state; only values above 0 cause a scroll there, after which it is
     * reset to -1.
     */
    var neededPositionToScroll: Int = -1

    lateinit var adapter: CouponsAdapter

    /**
     * True only while the progress bar shows; it blocks load-more and swipe-to-refresh.
     */
    private var isProgressLoading = false

    /**
     * True while the swipe spinner is the active indicator, so setLoading leaves the progress bar
     * alone.
     */
    private var isSwipeRefreshing = false

    /**
     * Set by AllCouponsLoaded and cleared by Reload; while true, scrolling requests no further
     * pages.
     */
    private var isAllCouponsLoaded = false

    private var couponsPageNumber = 1

    companion object {
        const val FIRST_DATA_LIMIT = 30
    }


    private fun initRecyclerCoupons() {
        adapter = CouponsAdapter()
        adapter.setItemActions(object : CouponsAdapter.ItemActions {
            override fun onCopyCodeClick(code: String) {
                context?.let { context ->
                    Utils.copyTextToClipboard(context, code)
                    Toast.makeText(context, R.string.copy_done, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCouponActivationChanged(
                isActivated: Boolean,
                couponItem: CouponItem,
                position: Int
            ) {
                viewModel.changeCouponActivation(couponItem, position, isActivated)
            }

            override fun onShareClick(coupon: Coupons.Coupon) {
                shareCoupon(coupon)
            }
        })
        with(binding.recyclerCoupons) {
            // Inside with, context resolves to the RecyclerView's own context, so this is the
            // context used for the layout manager.
            context?.let {
                layoutManager = LinearLayoutManager(context)
            }
            setHasFixedSize(true)
            adapter = this@CouponsFragment.adapter
            onLoadMore {
                // Page number advances only when a request is actually sent, so a blocked scroll
                // does not skip a page.
                if (!isProgressLoading && !isAllCouponsLoaded) {
                    couponsPageNumber += 1
                    viewModel.loadCoupons(couponsPageNumber)
                }
            }
        }
    }

    private fun initSwipeRefreshLayout() {
        with(binding) {
            swipeRefreshLayoutCoupons.setOnRefreshListener {
                // A refresh started during a progress-bar load is refused, and the spinner is
                // stopped by hand because the layout would otherwise keep spinning.
                if (!isProgressLoading) {
                    setNoConnectionMode(false)
                    setRecyclerVisibility(false)
                    // Set before loadCoupons, so the following LoadingCoupons state does not also
                    // show the progress bar.
                    isSwipeRefreshing = true
                    couponsPageNumber = 1
                    viewModel.loadCoupons(couponsPageNumber)
                } else {
                    swipeRefreshLayoutCoupons.isRefreshing = false
                }
            }
        }
    }

    private fun setEmptyMode(isEnabled: Boolean) {
        with(binding) {
            if (isEnabled) {
                textNoCoupons.visible()
            } else {
                textNoCoupons.apply {
                    if (isVisible()) gone()
                }
            }
        }
    }

    /**
     * With needLoading true and a swipe active, nothing changes, because the spinner already
     * shows. With false, only one indicator is cleared: the swipe spinner if a swipe is active,
     * otherwise the progress bar. For example, on refresh LoadingCoupons has no effect, and the
     * next Reload stops the spinner and clears isSwipeRefreshing.
     */
    private fun setLoading(needLoading: Boolean) {
        with(binding) {
            if (needLoading && !isSwipeRefreshing) {
                isProgressLoading = true
                progressBarLoading.visible()
            } else if (!needLoading) {
                if (isSwipeRefreshing) {
                    isSwipeRefreshing = false
                    swipeRefreshLayoutCoupons.isRefreshing = false
                } else {
                    isProgressLoading = false
                    progressBarLoading.gone()
                }
            }
        }
    }

    private fun setNoConnectionMode(isEnabled: Boolean) {
        with(binding) {
            if (isEnabled) {
                // The recycler stays hidden until a later Reload or LoadMore state shows it again.
                setRecyclerVisibility(false)
                relativeLayoutNoConnection.visible()

                // The listener is reassigned each time the panel is shown; a click hides the panel
                // and reloads page 1.
                buttonTryAgain.setOnClickListener {
                    setNoConnectionMode(false)
                    couponsPageNumber = 1
                    viewModel.loadCoupons(couponsPageNumber)

                }
            } else {
                relativeLayoutNoConnection.apply {
                    if (isVisible()) gone()
                }
            }
        }
    }

    private fun setRecyclerVisibility(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                recyclerCoupons.visible()
            } else {
                recyclerCoupons.apply {
                    if (isVisible()) gone()
                }
            }
        }
    }

    private fun setupToolbar() {
        with(binding) {
            setToolbarTitle(R.string.title_coupons)

            val pageBack = MaterialIcons.md_arrow_forward

            val toolbarDrawable = IconDrawable(context, pageBack).apply {
                colorRes(R.color.black)
                actionBarSize()
            }
            toolbarContainer.imageBackButton.setImageDrawable(toolbarDrawable)
            toolbarContainer.imageBackButton.setOnClickListener {
                // Safe call, so nothing happens when mainViewModel is null.
                mainViewModel?.popFragment()
            }
        }
    }

    private fun shareCoupon(coupon: Coupons.Coupon) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.coupon_discount))
        // The arguments fill the placeholders of coupon_share_text in this order: vendor link,
        // title, code, end time.
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            context?.getString(
                R.string.coupon_share_text,
                viewModel.getVendorLink(),
                coupon.title,
                coupon.code,
                coupon.endTimeFa
            )
        )
        startActivity(Intent.createChooser(shareIntent, getString(R.string.coupon_code)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding, mapper, toolbar, recycler and FAB are set up only when isNew is true;
        // otherwise binding must already be set, or the lateinit access below throws. The swipe
        // listener and state collection are set up on every call, and page 1 is always requested.
        if (isNew) {
            binding = FragmentCouponsBinding.bind(view)
            couponItemMapper = CouponItemMapper()
            setupToolbar()
            initRecyclerCoupons()
            initFabAddCoupon()
        }
        initSwipeRefreshLayout()
        collectUiState()

        couponsPageNumber = 1
        viewModel.loadCoupons(couponsPageNumber)
    }

    private fun collectUiState() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow.collect { couponUiState ->
                with(binding) {
                    when (couponUiState) {
                        is CouponsUiState.LoadingCoupons -> {
                            setLoading(true)
                            setEmptyMode(false)
                        }
                        is CouponsUiState.LoadCoupons.Reload -> {
                            setLoading(false)
                            setEmptyMode(false)
                            // A reload clears the end-of-list flag so that scroll paging works
                            // again.
                            isAllCouponsLoaded = false
                            setRecyclerVisibility(true)
                            // The !! throws if the state carries a null coupon list.
                            adapter.addItems(couponItemMapper.listMap(couponUiState.coupons.coupons!!))
                            // Both 0 and the -1 default fall through to scrolling to the top.
                            if (neededPositionToScroll > 0) {
                                recyclerCoupons.scrollToPosition(neededPositionToScroll)
                                neededPositionToScroll = -1
                            } else {
                                recyclerCoupons.scrollToPosition(0)
                            }
                            // The count restarts at this page's size; for example, a Reload of 20
                            // followed by a LoadMore of 20 leaves 40.
                            viewModel.loadedCouponsCount = couponUiState.coupons.coupons.size
                        }
                        is CouponsUiState.LoadCoupons.LoadMore -> {
                            setLoading(false)
                            setEmptyMode(false)
                            setRecyclerVisibility(true)
                            adapter.addItemsRangeChange(couponItemMapper.listMap(couponUiState.coupons.coupons!!))
                            viewModel.loadedCouponsCount += couponUiState.coupons.coupons.size
                        }
                        is CouponsUiState.EmptyCoupons -> {
                            setLoading(false)
                            setEmptyMode(true)
                        }
                        is CouponsUiState.FailLoadCoupons -> {
                            setLoading(false)
                            setEmptyMode(false)
                            // Hides the recycler and shows the retry panel; no list content is
                            // changed.
                            setNoConnectionMode(true)
                        }
                        is CouponsUiState.AllCouponsLoaded -> {
                            setLoading(false)
                            setEmptyMode(false)
                            isAllCouponsLoaded = true
                        }
                        is CouponsUiState.LoadingRequestCouponActivation -> {
                            // The activation request reuses the progress bar, so isProgressLoading
                            // also blocks load-more and refresh until the result arrives.
                            setLoading(true)
                        }
                        is CouponsUiState.FailRequestCouponActivation -> {
                            setLoading(false)
                            handleApiException(couponUiState.error)
                        }
                        is CouponsUiState.CouponEnabled -> {
                            setLoading(false)
                            val couponItem = couponUiState.couponItem
                            // The item's coupon is replaced with an active copy on the same
                            // CouponItem object, and the adapter row at the given position is
                            // refreshed.
                            couponItem.coupon = couponUiState.couponItem.coupon.copy(isActive = true)
                            adapter.updateItem(couponUiState.position, couponItem)
                        }
                        is CouponsUiState.CouponDisabled -> {
                            setLoading(false)
                            val couponItem = couponUiState.couponItem
                            couponItem.coupon = couponUiState.couponItem.coupon.copy(isActive = false)
                            adapter.updateItem(couponUiState.position, couponItem)
                        }
                    }
                }
            }
        }
    }

    override fun showBottomNavigation(): Boolean {
        // Hides the bottom navigation while this screen is shown.
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_coupons
    }

    private fun initFabAddCoupon() {
        binding.fabAddCoupon.setOnClickListener {
            // The result comes back to activityResultLauncher, which reloads page 1 on success.
            activityResultLauncher.launch(Intent(activity, CouponMakerActivity::class.java))
        }
    }

}
