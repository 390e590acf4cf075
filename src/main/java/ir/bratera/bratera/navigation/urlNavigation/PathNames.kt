/*
 * Names the screens that a registered URL can map to.
 */
package ir.bratera.bratera.navigation.urlNavigation

enum class PathNames{
    ChatList,
    Chat
}
