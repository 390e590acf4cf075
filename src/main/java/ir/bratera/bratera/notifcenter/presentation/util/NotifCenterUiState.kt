package ir.bratera.bratera.notifcenter.presentation.util

/**
 * Reload and LoadMore are nested in Success but extend NotifCenterUiState directly, so an `is
 * Success` check does not match them. Loading, Failure, Empty and AllDataLoaded always carry null
 * data.
 */
sealed class NotifCenterUiState<T>(val data: T? = null) {
    /**
     * The state of the Api when we're calling api for initial or loadMore.
     */
    class Loading<T> : NotifCenterUiState<T>()

    /**
     * The state of the Api when we're calling api for initial or loadMore has error
     */
    class Failure<T> : NotifCenterUiState<T>()

    /**
     * The state of the Api when we're calling api for initial or reload and api response is successfully.
     */
    class Success<T>(data: T) : NotifCenterUiState<T>(data) {
        /**
         * The state of the Api when we're calling api for reload and api response is successfully.
         */
        class Reload<T>(data: T) : NotifCenterUiState<T>(data)

        /**
         * The state of the Api when we're calling api for loadMore and api response is successfully.
         */
        class LoadMore<T>(data: T) : NotifCenterUiState<T>(data)
    }

    /**
     * the state of Data Not Exists.
     */
    class Empty<T> : NotifCenterUiState<T>()

    /**
     * the state for load all data with **load more** from  **api server**,
     *if data list loaded that well used for to announce that.
     */
    class AllDataLoaded<T> : NotifCenterUiState<T>()
}
