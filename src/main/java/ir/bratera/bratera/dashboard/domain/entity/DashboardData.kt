/*
 * Holds the flattened vendor and owner values for the dashboard, with nullable owner-derived
 * fields, non-null vendor strings, and the whole owner model alongside.
 */
package ir.bratera.bratera.dashboard.domain.entity

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.data.model.vendor.EnumResponseModel
import ir.bratera.bratera.data.model.vendor.read.ReadVendorOwnerResponseModel

/**
 * vendorId and vendorStatus arrive as text, so vendorStatus can hold "null".
 */
@StabilityInferred(parameters = 0)
data class DashboardData(
    val ownerName: String?,
    val ownerAvatar: String?,
    val vendorName: String,
    val vendorId: String,
    val vendorIdentifier: String,
    val vendorCreatedAt: String,
    val vendorStatus: String,
    val infoVerificationStatus: EnumResponseModel?,
    val readVendorOwnerResponseModel: ReadVendorOwnerResponseModel?
)
