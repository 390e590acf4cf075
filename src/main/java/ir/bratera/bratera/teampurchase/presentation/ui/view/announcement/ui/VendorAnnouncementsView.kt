/*
 * A compound LinearLayout that inflates its own layout and shows an explore section of vendor
 * announcements. setupView reveals the root and sets the title, then passes the first content
 * entry to setCountData, which fills the list adapter.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.announcement.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewVendorAnnouncementBinding
import ir.bratera.bratera.teampurchase.domain.entity.explore.ExploreItem
import ir.bratera.bratera.teampurchase.domain.entity.explore.VendorAnnouncementsModel
import ir.bratera.bratera.teampurchase.presentation.ui.view.announcement.adapter.VendorAnnouncementsAdapter
import com.bratera.app.common.features.old.extensions.verticalLinearLayoutManager

class VendorAnnouncementsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewVendorAnnouncementBinding
    private val vendorAnnouncementsAdapter = VendorAnnouncementsAdapter()

    init {
        binding = ViewVendorAnnouncementBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setCountData(data: VendorAnnouncementsModel) {
        binding.vendorAnnouncementsRecyclerView.apply {
            // Throws if metadata or its announcement list is null; the items go through the
            // adapter's addItems on every call.
            vendorAnnouncementsAdapter.addItems(data.metadata?.announcements!!)
            verticalLinearLayoutManager(context)
            adapter = vendorAnnouncementsAdapter
        }
    }

    fun setupView(item: ExploreItem) {
        binding.root.visible()
        binding.vendorAnnouncementsTitleAppCompatTextView.text = item.title
        // Only the first content entry is used, and it must be a VendorAnnouncementsModel; a null
        // or empty content list throws.
        setCountData(item.content?.get(0) as VendorAnnouncementsModel)
    }
}
