package ir.bratera.bratera.data.map

import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.viewmodel.MainVendorSettingsModel
import javax.inject.Inject

class VendorMapper @Inject constructor() {

    /**
     * Positional arguments must follow MainVendorSettingsModel's order; only createdAt falls back,
     * to an empty string, when null.
     */
    fun readMainVendorSettings(responseModel: ReadVendorResponseModel) = MainVendorSettingsModel(
        responseModel.owner?.mobile,
        responseModel.signUpJourneyIsDone,
        responseModel.signUpJourneyState,
        responseModel.owner?.avatar?.medium,
        responseModel.identifier,
        responseModel.createdAt ?: "",
    )
}
