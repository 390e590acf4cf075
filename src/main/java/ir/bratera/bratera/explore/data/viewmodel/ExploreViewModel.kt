/*
 * Hilt-injected view model that keeps explore-screen state: a mutable ExploreMore value and an
 * optional rank, plus companion constants and flags.
 */
package ir.bratera.bratera.explore.data.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.explore.data.repository.ExploreRepository
import ir.bratera.bratera.explore.model.explore.ExploreMore
import javax.inject.Inject

@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val repository: ExploreRepository,
) : ViewModel() {

    companion object {
        const val ROW_SIZE = 9
        const val SIZE = 4

        /**
         * These companion vars are mutable and belong to the class, not an instance, so every
         * instance sees the same values.
         */
        var CDN_EXPLORE_USER_ID: Int = 1
        var CDN_EXPLORE_USER_ID_ACTIVE : Boolean = false
    }

    /**
     * Starts as ExploreMore(6, "") and can be replaced; rank stays null until assigned.
     */
    var exploreMore = ExploreMore(6, "")
    var rank: Float? = null

}
