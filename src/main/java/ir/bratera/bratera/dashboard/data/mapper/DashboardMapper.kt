/*
 * Converts a vendor read response into the dashboard's DashboardData, taking owner details from
 * the nullable owner and vendor details from the top level.
 */
package ir.bratera.bratera.dashboard.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.dashboard.domain.entity.DashboardData
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel

@StabilityInferred(parameters = 0)
class DashboardMapper {

    /**
     * A missing owner leaves the owner fields null, a null createdAt becomes an empty string, and
     * a null status becomes the text "null" through toString.
     */
    fun map(data: ReadVendorResponseModel) = DashboardData(
        ownerName = data.owner?.name,
        ownerAvatar = data.owner?.avatar?.medium,
        vendorName = data.title,
        vendorId = data.id.toString(),
        vendorIdentifier = data.identifier,
        vendorCreatedAt = data.createdAt.orEmpty(),
        vendorStatus = data.status?.id.toString(),
        infoVerificationStatus = data.owner?.infoVerificationStatus,
        readVendorOwnerResponseModel = data.owner
    )
}
