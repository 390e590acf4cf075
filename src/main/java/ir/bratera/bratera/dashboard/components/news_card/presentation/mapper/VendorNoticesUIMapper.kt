/*
 * Turns a response entry into a display notice, or returns null when its metadata is null, and the
 * id is dropped.
 */
package ir.bratera.bratera.dashboard.components.news_card.presentation.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.dashboard.components.news_card.data.entity.VendorNoticesResponseModel
import ir.bratera.bratera.dashboard.components.news_card.presentation.entity.VendorNoticesUiModel

class VendorNoticesUIMapper : Mapper<VendorNoticesResponseModel, VendorNoticesUiModel> {
    override fun mapFrom(from: VendorNoticesResponseModel): VendorNoticesUiModel? {
        // A null text or link becomes "", so the adapter's isEmpty check can hide the control.
        return from.metadata?.let {
            VendorNoticesUiModel(
                text = it.text.orEmpty(),
                link = it.link.orEmpty()
            )
        }
    }
}
