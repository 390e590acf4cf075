/*
 * Lists the web URLs that map to screens. The http and https forms of both domains are registered
 * for the chat list and for a single chat.
 */
package ir.bratera.bratera.navigation.urlNavigation

const val HTTPS = "https"
const val HTTP = "http"
const val BRATERA = "shop"
/**
 * Both domain constants are built from BRATERA, so changing it changes all eight URLs.
 */
const val BRATERA_COM = "$BRATERA.com.example"
const val BRATERA_IR = "$BRATERA.ir.example"
const val HTTPS_BRATERA_IR = "$HTTPS://$BRATERA_IR"
const val HTTPS_BRATERA_COM = "$HTTPS://$BRATERA_COM"
const val HTTP_BRATERA_IR = "$HTTP://$BRATERA_IR"
const val HTTP_BRATERA_COM = "$HTTP://$BRATERA_COM"

/**
 * Four ChatList entries, one per scheme and domain pair, are followed by four Chat entries that
 * end in the {hashId} placeholder.
 */
val brateraRegisteredPathList = listOf(
    UrlEntry(
        url = "$HTTP_BRATERA_COM/account/chats",
        name = PathNames.ChatList,
    ),
    UrlEntry(
        url = "$HTTPS_BRATERA_IR/account/chats",
        name = PathNames.ChatList,
    ),
    UrlEntry(
        url = "$HTTPS_BRATERA_COM/account/chats",
        name = PathNames.ChatList,
    ),
    UrlEntry(
        url = "$HTTP_BRATERA_IR/account/chats",
        name = PathNames.ChatList,
    ),

    UrlEntry(
        url = "$HTTP_BRATERA_COM/account/chats/{hashId}",
        name = PathNames.Chat,
    ),
    UrlEntry(
        url = "$HTTPS_BRATERA_COM/account/chats/{hashId}",
        name = PathNames.Chat,
    ),
    UrlEntry(
        url = "$HTTP_BRATERA_IR/account/chats/{hashId}",
        name = PathNames.Chat,
    ),
    UrlEntry(
        url = "$HTTPS_BRATERA_IR/account/chats/{hashId}",
        name = PathNames.Chat,
    ),
)
