/*
 * Maps known URLs, on both domains, the subdomains and the custom scheme, to PathNames
 * destinations through UrlEntry pairs. Base strings are composed from scheme and domain constants,
 * so each list entry is a full URL prefix or pattern. Wallet and SalamPay each get their own
 * single-entry list. The main list repeats each path for every scheme and host variant.
 */
package com.bratera.app.navigation.urlNavigator

const val BRATERA = "bratera"

const val BRATERA_ = "${BRATERA}://"
const val BRATERA_COM = "bratera.com"
const val BRATERA_IR = "bratera.ir"

const val HTTPS = "https"
const val HTTP = "http"

const val HTTPS_BRATERA_COM = "$HTTPS://$BRATERA_COM"
const val HTTPS_BRATERA_IR = "$HTTPS://$BRATERA_IR"
const val HTTP_BRATERA_COM = "$HTTP://$BRATERA_COM"
const val HTTP_BRATERA_IR = "$HTTP://$BRATERA_IR"
/**
 * A subdomain host without a scheme. The matching HTTPS constant below adds the scheme prefix.
 */
const val WALLET_BRATERA_COM = "wallet.$BRATERA_COM"
const val HTTPS_WALLET_BRATERA_COM = "$HTTPS://$WALLET_BRATERA_COM"
const val SALAM_PAY_BRATERA_COM = "salampay.$BRATERA_COM"
const val HTTPS_SALAM_PAY_BRATERA_COM = "$HTTPS://$SALAM_PAY_BRATERA_COM"

// endregion base urls

val walletRegisteredPathList = listOf(
    UrlEntry("${HTTPS_WALLET_BRATERA_COM}/", PathNames.Wallet)
)

val salampayRegisteredPathList = listOf(
    UrlEntry("${HTTPS_SALAM_PAY_BRATERA_COM}/", PathNames.SalamPay)
)
/**
 * Chat entries repeat the ChatList addresses with an extra {hashId} segment. Story entries cover
 * only the http and https main domains, with no web view host or custom scheme form.
 */
val brateraRegisteredPathList = listOf(
    // region ShoppingCart
    UrlEntry("${BRATERA_}/bratera.mobi", PathNames.AfterPayment),

    // endregion

    // region search
    // region Chat
    UrlEntry("$HTTP_BRATERA_COM/account/chats", PathNames.ChatList),
    UrlEntry("$HTTPS_BRATERA_IR/account/chats", PathNames.ChatList),
    UrlEntry("$HTTPS_BRATERA_COM/account/chats", PathNames.ChatList),
    UrlEntry("$HTTP_BRATERA_IR/account/chats", PathNames.ChatList),
    UrlEntry("https://webview.bratera.dev/account/chats", PathNames.ChatList),
    UrlEntry("${BRATERA_}conversation", PathNames.ChatList),

    UrlEntry("$HTTP_BRATERA_COM/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTPS_BRATERA_COM/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTP_BRATERA_IR/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTPS_BRATERA_IR/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("https://webview.bratera.dev/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("${BRATERA_}conversation/{hashId}", PathNames.Chat),

    UrlEntry("$HTTP_BRATERA_IR/s/image", PathNames.SearchImage),
    UrlEntry("$HTTP_BRATERA_COM/s/image", PathNames.SearchImage),
    UrlEntry("$HTTPS_BRATERA_COM/s/image", PathNames.SearchImage),
    UrlEntry("$HTTPS_BRATERA_IR/s/image", PathNames.SearchImage),
    UrlEntry("https://webview.bratera.dev/s/image", PathNames.SearchImage),
    UrlEntry("${BRATERA_}s/image", PathNames.SearchImage),
    UrlEntry("${BRATERA_}image_search", PathNames.SearchImage),


    UrlEntry("$HTTP_BRATERA_COM/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTP_BRATERA_IR/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTPS_BRATERA_COM/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTPS_BRATERA_IR/{vendorIdentifier}/story/{storyId}", PathNames.Story),

    // endregion
)
