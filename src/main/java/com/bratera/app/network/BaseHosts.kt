/*
 * Keeps one process-wide set of base URLs in a singleton whose mutable fields start with built-in
 * values and can be overwritten at runtime. Two setHosts overloads take either the main or the dev
 * host config object, and each copies all seventeen of its hosts into the matching fields. Any
 * host that is null in the config falls back to a fixed value rather than keeping the current one.
 * Because of this, a later setHosts call replaces every field, including hosts that the new config
 * leaves unset. Code reading these fields gets whatever the most recent setHosts call wrote.
 */
package com.bratera.app.network

/**
 * Holds the base hosts used by the network layer; they can be replaced from a hosts config.
 *
 * */
object BaseHosts {

    /**
     * Until setHosts runs, each field holds its initial literal, and these literals are the same
     * values the main-config overload uses as fallbacks.
     */
    var defaultBaseHost = "https://shop.example"
    var authHost = "https://auth.shop.example"
    var automationHost = "https://automation.shop.example"
    var featureFlagHost = "https://feature-flag.shop.example"
    var chatHost = "https://chat.shop.example"
    var feedbackHost = "https://feedback.shop.example"
    var khabarchinHost = "https://khabarchin.shop.example"
    var notificationHost = "https://notification.shop.example"
    var orderHost = "https://order.shop.example"
    var orderProcessingHost = "https://order-processing.shop.example"
    var reportHost = "https://report.shop.example"
    var reviewHost = "https://review.shop.example"
    var storyHost = "https://story.shop.example"
    var uploadioHost = "https://uploadio.shop.example"
    var searchHost = "https://search.shop.example"
    var apiHost = "https://api.shop.example"
    var webViewHost = "https://store.example"

    /**
     * Applies the main host config, and each null entry falls back to the value the field was
     * initialized with. For example, a config whose hosts are all null restores the startup state
     * exactly.
     */
    fun setHosts(hosts: HostsConfigResponseModel.Data.Features.MainHostConfig.Config){
        defaultBaseHost = hosts.defaultBaseHost ?: "https://shop.example"
        authHost = hosts.authHost ?: "https://auth.shop.example"
        automationHost = hosts.automationHost ?: "https://automation.shop.example"
        featureFlagHost = hosts.featureFlagHost ?: "https://feature-flag.shop.example"
        chatHost = hosts.chatHost ?: "https://chat.shop.example"
        feedbackHost = hosts.feedbackHost ?: "https://feedback.shop.example"
        khabarchinHost = hosts.khabarchinHost ?: "https://khabarchin.shop.example"
        notificationHost = hosts.notificationHost ?: "https://notification.shop.example"
        orderHost = hosts.orderHost ?: "https://order.shop.example"
        orderProcessingHost = hosts.orderProcessingHost ?: "https://order-processing.shop.example"
        reportHost = hosts.reportHost ?: "https://report.shop.example"
        reviewHost = hosts.reviewHost ?: "https://review.shop.example"
        storyHost = hosts.storyHost ?: "https://story.shop.example"
        uploadioHost = hosts.uploadioHost ?: "https://uploadio.shop.example"
        searchHost = hosts.searchHost ?: "https://search.shop.example"
        apiHost = hosts.apiHost ?: "https://api.shop.example"
        webViewHost = hosts.webViewHost ?: "https://store.example"

    }

    /**
     * Applies the dev host config, and null entries fall back to a separate set of dev values
     * instead of the initial ones, featureFlagHost being the only one that matches. Switching to
     * this config therefore changes almost every host even when the config leaves it unset. Kotlin
     * picks this overload or the main one by the argument's type at compile time.
     */
    fun setHosts(hosts: HostsConfigResponseModel.Data.Features.DevHostConfig.Config){
        defaultBaseHost = hosts.defaultBaseHost ?: "https://store.example"
        authHost = hosts.authHost ?: "https://auth.store.example"
        automationHost = hosts.automationHost ?: "https://automation.store.example"
        featureFlagHost = hosts.featureFlagHost ?: "https://feature-flag.shop.example"
        chatHost = hosts.chatHost ?: "https://chat.store.example"
        feedbackHost = hosts.feedbackHost ?: "https://feedback.store.example"
        khabarchinHost = hosts.khabarchinHost ?: "https://khabarchin.store.example"
        notificationHost = hosts.notificationHost ?: "https://notification.store.example"
        orderHost = hosts.orderHost ?: "https://order.store.example"
        orderProcessingHost = hosts.orderProcessingHost ?: "https://order-processing.store.example"
        reportHost = hosts.reportHost ?: "https://report.store.example"
        reviewHost = hosts.reviewHost ?: "https://review.store.example"
        storyHost = hosts.storyHost ?: "https://story.store.example"
        uploadioHost = hosts.uploadioHost ?: "https://uploadio.store.example"
        searchHost = hosts.searchHost ?: "https://search.store.example"
        apiHost = hosts.apiHost ?: "https://api.store.example"
        webViewHost = hosts.webViewHost ?: "https://webview.store-dev.example"
    }
}
