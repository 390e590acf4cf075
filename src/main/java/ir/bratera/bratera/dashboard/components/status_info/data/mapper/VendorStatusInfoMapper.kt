/*
 * Turns the vendor status and activation responses from the web API into domain models for the
 * repository. The status mapping copies the header fields in the constructor, then fills the
 * optional link, data tables, button and steps inside apply, only when the response carries them.
 * Steps are walked in order with a shared flag, so at most one of them is marked in progress.
 */
package ir.bratera.bratera.dashboard.components.status_info.data.mapper

import ir.bratera.bratera.dashboard.components.status_info.data.entity.VendorActivationResponseModel
import ir.bratera.bratera.dashboard.components.status_info.data.entity.VendorStatusInfoResponseModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorActivationModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoCTAModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoDataTableModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoStepModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoStepStatusModel

class VendorStatusInfoMapper {

    /**
     * Optional response parts that are null leave the matching property as the domain model's
     * constructor sets it, rather than assigning null or an empty list.
     */
    fun map(vendorStatusInfoResponseModel: VendorStatusInfoResponseModel): VendorStatusInfoModel {
        return VendorStatusInfoModel(
            title = vendorStatusInfoResponseModel.title,
            titleIcon = vendorStatusInfoResponseModel.titleIcon,
            description = vendorStatusInfoResponseModel.description,
        ).apply {
            vendorStatusInfoResponseModel.topLink?.let {
                topLink = VendorStatusInfoCTAModel(it.title, it.deepLink)
            }
            vendorStatusInfoResponseModel.dataTables?.let {
                dataTables = it.map { model ->
                    VendorStatusInfoDataTableModel(
                        model.title,
                        model.value
                    )
                }
            }
            vendorStatusInfoResponseModel.button?.let {
                button = VendorStatusInfoCTAModel(it.title, it.deepLink)
            }
            vendorStatusInfoResponseModel.steps?.let {
                // Only the first unfinished step is shown as in progress
                var inProgressStepShown = false
                // map keeps the response order and the flag persists across iterations, so the
                // first unfinished step in list order wins; for points 3/3, 1/4, 0/2 the statuses
                // are DONE, IN_PROGRESS (1 of 4), UNDONE.
                steps = it.map { model ->
                    VendorStatusInfoStepModel(
                        id = model.id,
                        title = model.title,
                        description = model.description,
                    ).apply {
                        model.button?.let { ctaModel ->
                            button = VendorStatusInfoCTAModel(ctaModel.title, ctaModel.deepLink)
                        }
                        // Equal counts, including 0 of 0, mean DONE even when the step comes after
                        // the in-progress one.
                        if (model.donePoints == model.totalPoints) {
                            status = VendorStatusInfoStepStatusModel.DONE
                        } else if (!inProgressStepShown) {
                            status = VendorStatusInfoStepStatusModel.IN_PROGRESS
                            // Only the in-progress step receives the point counts; DONE and UNDONE
                            // steps keep the model's own values.
                            donePoints = model.donePoints
                            totalPoints = model.totalPoints
                            inProgressStepShown = true
                        } else {
                            status = VendorStatusInfoStepStatusModel.UNDONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies message and result unchanged, with no checks on either.
     */
    fun map(vendorActivationResponseModel: VendorActivationResponseModel): VendorActivationModel {
        return VendorActivationModel(
            message = vendorActivationResponseModel.message,
            result = vendorActivationResponseModel.result
        )
    }
}
