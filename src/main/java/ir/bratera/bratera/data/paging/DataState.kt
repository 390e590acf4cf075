/*
 * Lists the load states that a paged data source reports to its observers.
 */
package ir.bratera.bratera.data.paging

enum class DataState {
    LOADING, LOADED, FAILED, EMPTY
}
