/*
 * A marker type for the results a use case emits for reducing.
 */
package ir.bratera.bratera.shelf.base

interface CleanActionState
