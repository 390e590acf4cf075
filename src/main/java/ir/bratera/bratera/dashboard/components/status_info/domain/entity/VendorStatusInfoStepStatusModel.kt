/*
 * Lists the three states a step's status can take, and a step starts as UNDONE.
 */
package ir.bratera.bratera.dashboard.components.status_info.domain.entity

enum class VendorStatusInfoStepStatusModel {
    DONE,
    IN_PROGRESS,
    UNDONE
}
