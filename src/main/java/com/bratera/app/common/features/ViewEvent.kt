/*
 * One-off UI events derived from data errors: forced logout or a network-error prompt.
 */
package com.bratera.app.common.features

sealed class ViewEvent {
    data object LogOut : ViewEvent()
    data object ShowNetworkError : ViewEvent()
}
