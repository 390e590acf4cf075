/*
 * Contract for anything that hands out a nullable client for a nullable tag URI.
 */
package ir.bratera.bratera.data.base

interface ClientProvider<C> {
    fun getClient(creationTagUri: String?): C?
}
