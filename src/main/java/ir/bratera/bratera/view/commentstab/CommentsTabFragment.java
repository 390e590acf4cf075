/*
 * Hosts two child list screens, comments and product reviews, behind a tab strip. When isNew is
 * set during view creation, it builds a pager whose adapter holds one CommentListFragment and one
 * ProductReviewListFragment, then links the TabLayout to that pager and titles the two tabs. The
 * pager must be filled before the tabs are linked, because the tabs are created from the adapter's
 * pages. Every view creation, new or not, ends by notifying the optional Listener.
 */
package ir.bratera.bratera.view.commentstab;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.commentstab.commentlist.CommentListFragment;
import ir.bratera.bratera.view.commentstab.productreviewlist.ProductReviewListFragment;

import java.util.ArrayList;
import java.util.List;

public class CommentsTabFragment extends BaseFragment {

    @BindView(R.id.tl_comments_tab_sections)
    TabLayout tlCommentsTabSections;
    @BindView(R.id.vp_comments_tab_sections)
    ViewPager vpCommentsTabSections;

    /**
     * Optional callback; when it is null, the view-created notification is skipped.
     */
    private Listener listener;

    private void setupTabLayout() {
        tlCommentsTabSections.setupWithViewPager(vpCommentsTabSections);
        // Indexes 0 and 1 follow the order in which setupViewPager adds its fragments, so
        // reordering that list would swap these titles.
        tlCommentsTabSections.getTabAt(0).setText(R.string.comments);
        tlCommentsTabSections.getTabAt(1).setText(R.string.reviews);
        Utils.changeTabLayoutFont(getActivity(), tlCommentsTabSections);
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CommentListFragment());
        fragments.add(new ProductReviewListFragment());
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        vpCommentsTabSections.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isNew) {
            setupViewPager();
            setupTabLayout();
        }

        if (listener != null) listener.onViewCreated();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comments_tab;
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        private ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public interface Listener {
        void onViewCreated();
    }
}
