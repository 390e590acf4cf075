/*
 * Two-page pager adapter for product reviews. Page 0 is the unsaved-reviews fragment, built with
 * the adapter's viewModel. Every other position gets the argument-free saved-reviews fragment from
 * the imported productreviewlist package. Both are kept in nullable fields and created on the
 * first createFragment call for their page.
 */
package ir.bratera.bratera.view.commentstab.productreviewlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ir.bratera.bratera.productreviewlist.ui.saved.SavedProductReviewsFragment
import ir.bratera.bratera.viewmodel.productreviews.ProductReviewsViewModel

class ProductReviewPagerAdapter(
    private val viewModel: ProductReviewsViewModel,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Each tab fragment is created once and the same instance is returned on later createFragment
     * calls. The saved tab is productreviewlist's, whose rows answer a review.
     */
    private var savedProductReviewsFragment: SavedProductReviewsFragment? = null
    private var unSavedProductReviewsFragment: UnSavedProductReviewsFragment? = null

    /**
     * Fixed at two pages, so the positions requested are 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {

        // Any position other than 0 falls through to the saved tab.
        return if (position == 0) {
            if (unSavedProductReviewsFragment == null)
                unSavedProductReviewsFragment = UnSavedProductReviewsFragment(viewModel)
            unSavedProductReviewsFragment!!
        } else {
            if (savedProductReviewsFragment == null)
                savedProductReviewsFragment = SavedProductReviewsFragment()
            savedProductReviewsFragment!!
        }

    }
}
