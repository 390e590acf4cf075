/*
 * Navigation destination for the chat list, carrying no arguments.
 */
package ir.bratera.bratera.navigation

object ChatListScreen : Screen()
