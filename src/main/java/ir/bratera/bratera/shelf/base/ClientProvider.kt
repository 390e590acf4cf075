/*
 * Supplies a client of type C, chosen by an optional creation tag URI.
 */
package ir.bratera.bratera.shelf.base

interface ClientProvider<C> {
    fun getClient(creationTagUri: String?): C
}
