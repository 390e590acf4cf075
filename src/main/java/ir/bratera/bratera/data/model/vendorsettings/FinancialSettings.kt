/*
 * Carries a vendor's financial and verification details as a parcelable value. Every field but
 * identifier defaults to null, false or zero and is mutable; the secondary constructor sets only
 * owner name, bank id and Sheba number, leaving identifier null.
 */
package ir.bratera.bratera.data.model.vendorsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor's properties only.
 */
@Parcelize
data class FinancialSettings(
    val identifier: String?,

    var vendorVerificationStatus:String? = null,

    var vendorVerificationStatusTitle: String? = null,

    var vendorVerificationStatusDescription: String? = null,

    var bankAccountOwnerName: String? = null,

    var bankId: String? = null,

    var nationalCode: String? = null,

    var foreignCitizenCode: String? = null,

    var birthday: String? = null,

    var shebaNumber: String? = null,

    var shebaIsVerified: Boolean = false,

    var userMobile: String? = null,

    var orderCount: Int = 0,

    var userVerificationStatus: String? = null,

    var userVerificationStatusTitle: String? = null,

    var userVerificationStatusDescription: String? = null,

    var vendorStatusId: String? = null,
) : Parcelable {
    /** The older settings screen's form: owner name, bank and Sheba number. */
    constructor(bankAccountOwnerName: String?, bankId: String?, shebaNumber: String?) :
            this(null, bankAccountOwnerName = bankAccountOwnerName, bankId = bankId, shebaNumber = shebaNumber)

    /**
     * Computed from shebaIsVerified with no backing field, so it tracks later changes and is not
     * parceled itself.
     */
    val isShebaNumberVerified: Boolean get() = shebaIsVerified
}
