/*
 * Shows a card of vendor notices in a vertical list with inset dividers. The view inflates its
 * layout into itself, then builds one mapper and one adapter that live as long as it does.
 * setNoticesData converts response models to UI models through the mapper and hands them to the
 * adapter. When the adapter's seenLiveData emits a value, that value is opened as a deep link.
 */
package ir.bratera.bratera.dashboard.components.news_card.presentation.ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.common.utils.other.IntentUtils
import ir.bratera.bratera.dashboard.components.news_card.data.entity.VendorNoticesResponseModel
import ir.bratera.bratera.dashboard.components.news_card.presentation.adapter.VendorNoticesAdapter
import ir.bratera.bratera.dashboard.components.news_card.presentation.mapper.VendorNoticesUIMapper
import ir.bratera.bratera.databinding.LayoutDashboardVendorNoticesBinding
import ir.bratera.bratera.teampurchase.presentation.utils.divider.DividerItemDecorator
import ir.bratera.bratera.common.extension.verticalLinearLayoutManager

class DashboardVendorNoticesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Filled once in init, which runs before either constructor body.
     */
    private val binding: LayoutDashboardVendorNoticesBinding
    private val uiMapper: VendorNoticesUIMapper
    /**
     * Set in init before any use, so the later safe calls never skip in practice.
     */
    private var noticesAdapter: VendorNoticesAdapter?
    private var fragmentManager: FragmentManager? = null

    /**
     * Delegates to the primary constructor, so init has already run when the manager is stored.
     */
    constructor(context: Context, fragmentManager: FragmentManager) : this(context) {
        this.fragmentManager = fragmentManager
    }

    /**
     * Passing true attaches the inflated layout directly to this card.
     */
    init {
        binding = LayoutDashboardVendorNoticesBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        uiMapper = VendorNoticesUIMapper()
        noticesAdapter = VendorNoticesAdapter()

        binding.vendorNoticesRecycler.apply {
            verticalLinearLayoutManager(context)

            // InsetDrawable takes left, top, right, bottom, so each divider is indented margin_16
            // on both sides and not at all vertically.
            addItemDecoration(
                DividerItemDecorator(
                    InsetDrawable(
                        resources.getDrawable(R.drawable.divider_vertical_silver),
                        resources.getDimensionPixelSize(R.dimen.margin_16),
                        0,
                        resources.getDimensionPixelSize(R.dimen.margin_16),
                        0
                    )
                )
            )
            // The adapter is attached before its LiveData is observed.
            adapter = noticesAdapter
            // Open the deep link of a notice once the adapter reports it as seen
            noticesAdapter?.seenLiveData?.observe(context as LifecycleOwner) {
                IntentUtils.handleDeepLink(context, it)
            }
        }
    }

    fun setNoticesData(data:List<VendorNoticesResponseModel>) {
        // listMap applies uiMapper to the response list, producing the UI models the adapter
        // takes.
        val uiModelList = listMap(uiMapper, data)
        noticesAdapter?.addItems(uiModelList)

    }
}
