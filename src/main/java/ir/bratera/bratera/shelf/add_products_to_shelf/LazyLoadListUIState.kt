/*
 * Holds the status flags of a lazily loaded list, with one factory for each status.
 */
package ir.bratera.bratera.shelf.add_products_to_shelf

import ir.bratera.bratera.shelf.base.BaseUIState

data class LazyLoadListUIState(
    val stable: Boolean = true,
    val showMainLoading: Boolean = false,
    val errorState: BaseUIState.ErrorState = BaseUIState.ErrorState.Disabled,
    val showLoadMoreLoading: Boolean = false,
    val showLoadMoreError: Boolean = false,
    val confirmed: Boolean = false,
) {
    companion object {
        /**
         * The only factory that keeps stable true. Every other factory sets it to false and turns
         * on one flag or error state, leaving the rest at their defaults.
         */
        fun stable(): LazyLoadListUIState {
            return LazyLoadListUIState(stable = true)
        }

        fun mainLoading(): LazyLoadListUIState {
            return LazyLoadListUIState(stable = false, showMainLoading = true)
        }

        /**
         * errorState is the only field taken from the caller; all other flags keep their defaults.
         */
        fun withError(error: BaseUIState.ErrorState): LazyLoadListUIState {
            return LazyLoadListUIState(stable = false, errorState = error)
        }

        fun loadMoreLoading(): LazyLoadListUIState {
            return LazyLoadListUIState(stable = false, showLoadMoreLoading = true)
        }

        fun withLoadMoreError(): LazyLoadListUIState {
            return LazyLoadListUIState(stable = false, showLoadMoreError = true)
        }

        /**
         * Like the other non-stable factories, confirmed() also sets stable to false.
         */
        fun confirmed(): LazyLoadListUIState {
            return LazyLoadListUIState(stable = false, confirmed = true)
        }
    }
}
