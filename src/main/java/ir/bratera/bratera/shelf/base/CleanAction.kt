/*
 * A marker type for inputs that a view model sends to its use case.
 */
package ir.bratera.bratera.shelf.base

interface CleanAction
