/*
 * A marker type for the UI states that a view model's reduce produces.
 */
package ir.bratera.bratera.shelf.base

interface CleanUIState
