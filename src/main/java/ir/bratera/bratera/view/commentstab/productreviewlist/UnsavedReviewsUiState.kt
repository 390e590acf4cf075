package ir.bratera.bratera.view.commentstab.productreviewlist

/**
 * Only Success carries data; every other state leaves data null.
 */
sealed class UnsavedReviewsUiState<T>(val data: T? = null) {
    class Loading<T> : UnsavedReviewsUiState<T>()
    class Success<T>(data: T) : UnsavedReviewsUiState<T>(data)
    class Failure<T> : UnsavedReviewsUiState<T>()
    class Empty<T> : UnsavedReviewsUiState<T>()
    class AllDataLoaded<T> : UnsavedReviewsUiState<T>()
}
