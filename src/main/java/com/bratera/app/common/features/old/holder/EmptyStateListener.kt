/*
 * Callback an empty-state row invokes when its retry button is tapped.
 */
package com.bratera.app.common.features.old.holder

interface EmptyStateListener {
    fun onRetryClick()
}
