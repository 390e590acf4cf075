/*
 * Builds the settings models for the vendor screens from a single ReadVendorResponseModel.
 * readMainVendorSettings is an instance method on the injected mapper, while the per-screen
 * readers sit in the companion object and need no instance. Each reader copies the fields its
 * screen uses and turns numeric ids into strings. Missing nested objects become null through safe
 * calls. Only createdAt, shebaIsVerified and orderCount get fallback values.
 */
package ir.bratera.bratera.data.map

import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.model.vendorsettings.FinancialSettings
import ir.bratera.bratera.data.model.entity.ShippingArea
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.model.vendorsettings.LicensesSettings
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.settings.communication_settings.domain.model.CommunicationSettings
import ir.bratera.bratera.viewmodel.MainVendorSettingsModel
import javax.inject.Inject
import android.net.Uri

class VendorMapper @Inject constructor() {

    /**
     * The arguments are positional, so their order must match the MainVendorSettingsModel
     * constructor. A null createdAt becomes an empty string, while a missing owner leaves both
     * mobile and avatar null.
     */
    fun readMainVendorSettings(responseModel: ReadVendorResponseModel) = MainVendorSettingsModel(
        responseModel.owner?.mobile,
        responseModel.signUpJourneyIsDone,
        responseModel.signUpJourneyState,
        responseModel.owner?.avatar?.medium,
        responseModel.identifier,
        responseModel.createdAt ?: "",
    )

    /** The settings screens read their part of the vendor with these. */
    companion object {
        // Only the first entry of categoryType gives categoryId, so a null or empty list yields
        // null. The logo is taken at its medium size and the cover at its large size. The video is
        // passed both whole and as a string id.
        fun readGeneralSettings(vendor: ReadVendorResponseModel) = GeneralSettings(
            identifier = vendor.identifier,
            logoUrl = vendor.logo?.medium,
            coverUrl = vendor.cover?.large,
            videoID = vendor.video?.id?.toString(),
            description = vendor.description,
            video = vendor.video,
            name = vendor.title,
            summary = vendor.summary,
            aboutYourProducts = vendor.aboutYourProducts,
            categoryId = vendor.categoryType?.firstOrNull()?.id?.toString(),
            notice = vendor.notice,
            activatedAt = vendor.activatedAt,
            signUpJourneyIsDone = vendor.signUpJourneyIsDone,
            signUpJourneyState = vendor.signUpJourneyState,
            ownerAvatar = vendor.owner?.avatar?.medium,
        )

        // Each available city becomes a ShippingArea of string id and title, collected into a
        // mutable list that callers can edit. A null availableCities gives null, not an empty
        // list.
        fun readLogisticsSettings(vendor: ReadVendorResponseModel) = LogisticsSettings(
            identifier = vendor.identifier,
            city = vendor.city?.id?.toString(),
            shippingAreas = vendor.availableCities?.map { ShippingArea(it.id.toString(), it.title) }?.toMutableList(),
        )

        /** The licence pictures; saved pictures mean the terms were accepted with them. */
        fun readLicensesSettings(vendor: ReadVendorResponseModel) = LicensesSettings(
            identifier = vendor.identifier,
            photoResponseModelList = vendor.licenses?.map { ProductPicture(it.id.toString(), Uri.parse(it.medium)) },
            acceptCondition = if (vendor.licenses.isNullOrEmpty()) 0 else 1,
        )

        // provinceId is the parentId of the vendor's city, so both ids come from the one city
        // object, and a missing city leaves both null.
        fun readCommunicationSettings(vendor: ReadVendorResponseModel) = CommunicationSettings(
            userMobile = vendor.owner?.mobile,
            vendorPhoneNumber = vendor.vendorMobile,
            secondaryPhoneNumber = vendor.secondaryTel,
            provinceId = vendor.city?.parentId?.toString(),
            cityId = vendor.city?.id?.toString(),
            postalAddress = vendor.address,
            postalCode = vendor.postalCode,
        )

        // Verification status is read at two levels: the vendor's own infoVerificationStatus and
        // the owner's. Each gives an id, title and description that are null when absent.
        // shebaIsVerified falls back to false and orderCount to 0, while the other fields stay
        // nullable.
        fun readFinancialSettings(vendor: ReadVendorResponseModel) = FinancialSettings(
            identifier = vendor.identifier,
            vendorVerificationStatus = vendor.infoVerificationStatus?.id?.toString(),
            vendorVerificationStatusTitle = vendor.infoVerificationStatus?.title,
            vendorVerificationStatusDescription = vendor.infoVerificationStatus?.description,
            bankAccountOwnerName = vendor.shebaOwner,
            bankId = vendor.shebaBank?.id?.toString(),
            nationalCode = vendor.owner?.nationalCode,
            foreignCitizenCode = vendor.owner?.foreignCitizenCode,
            birthday = vendor.owner?.birthday,
            shebaNumber = vendor.shebaNumber,
            shebaIsVerified = vendor.shebaIsVerified ?: false,
            userMobile = vendor.owner?.mobile,
            orderCount = vendor.orderCount ?: 0,
            userVerificationStatus = vendor.owner?.infoVerificationStatus?.id?.toString(),
            userVerificationStatusTitle = vendor.owner?.infoVerificationStatus?.title,
            userVerificationStatusDescription = vendor.owner?.infoVerificationStatus?.description,
            vendorStatusId = vendor.status?.id?.toString(),
        )
    }
}
