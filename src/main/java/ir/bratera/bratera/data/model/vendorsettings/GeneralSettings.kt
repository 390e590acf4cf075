package ir.bratera.bratera.data.model.vendorsettings

import android.os.Parcelable
import ir.bratera.bratera.data.model.vendor.read.VendorVideoModel
import kotlinx.parcelize.Parcelize

/**
 * Only identifier has no default, so callers must always pass it; every other field may stay null.
 * Parcelize writes each constructor property, so new fields are parcelled too.
 */
@Parcelize
data class GeneralSettings(
        val identifier: String?,
        var logoUrl: String? = null,
        var coverUrl: String? = null,
        var videoID: String? = null,
        val description: String? = null,
        val video: VendorVideoModel? = null,
        var name: String? = null,
        var summary: String? = null,
        var aboutYourProducts: String? = null,
        var categoryId: String? = null,
        var notice: String? = null,
        var activatedAt: String? = null,
        var signUpJourneyIsDone: Boolean? = null,
        var signUpJourneyState: List<String>? = null,
        var ownerAvatar: String? = null,
): Parcelable
