/*
 * Supplies a fixed two pages to a ViewPager2. Position 0 shows the unsaved reviews fragment and
 * any other position shows the saved one. Each fragment is built on first request and kept in its
 * field, so later calls for the same position return that same instance.
 */
package ir.bratera.bratera.productreviewlist.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.productreviewlist.ui.saved.SavedProductReviewsFragment
import ir.bratera.bratera.productreviewlist.ui.unsaved.UnSavedProductReviewsFragment

class ProductReviewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var savedProductReviewsFragment: SavedProductReviewsFragment? = null
    private var unSavedProductReviewsFragment: UnSavedProductReviewsFragment? = null

    /**
     * The count is fixed at two, so createFragment only ever sees positions 0 and 1.
     */
    override fun getItemCount() = 2
    override fun createFragment(position: Int): RefactorBaseFragment<out ViewBinding> {
        return if (position == 0) {
            if (unSavedProductReviewsFragment == null) {
                unSavedProductReviewsFragment =
                    UnSavedProductReviewsFragment()
            }
            // The !! cannot throw here because the field was assigned just above whenever it was
            // null.
            unSavedProductReviewsFragment!!
        } else {
            if (savedProductReviewsFragment == null) {
                savedProductReviewsFragment = SavedProductReviewsFragment()
            }
            savedProductReviewsFragment!!
        }
    }
}
