/*
 * Sealed base type for navigation destinations, so a when over them can be exhaustive.
 */
package ir.bratera.bratera.navigation

sealed class Screen
