package ir.bratera.bratera.common.base

/**
 * The app's screens use the shared Resource and Status of common-features under this package.
 */
typealias Resource<T> = com.bratera.app.common.features.old.Resource<T>

typealias Status = com.bratera.app.common.features.old.Status
