/*
 * Shows a referral summary in a dialog. newInstance stores a ReferralData in the fragment
 * arguments, and onCreateView inflates the layout and binds the view fields. onViewCreated reads
 * the data back and does one of two things. With a positive total count it shows that count and
 * builds a two-page ViewPager of ReferredUsersListFragment pages, customers first and leads
 * second. Otherwise it shows the empty view and hides the main container. onStart stretches the
 * dialog window to full width, and the nested VpAdapter serves the pages from a fixed list and
 * names the tabs by position.
 */
package ir.bratera.bratera.view.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.chat.R;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.data.model.ReferralData;
import ir.bratera.bratera.misc.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReferredUsersDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.ll_referredUsers_dialog_container)
    LinearLayout llReferredUsersDialogContainer;
    @BindView(R.id.ll_referredUsers_dialog_emptyView_container)
    LinearLayout llReferredUsersDialogEmptyViewContainer;
    @BindView(R.id.tl_referredUsers_tabs)
    TabLayout tlReferredUsersTabs;
    @BindView(R.id.vp_referredUsers_tabs)
    ViewPager vpReferredUsersTabs;
    @BindView(R.id.tv_referredUsers_referred_count)
    TextView tvTotalReferredUsersCount;

    /**
     * The argument key "referralData" must match the key read in onViewCreated. The bundle is kept
     * when the fragment is recreated, so the data comes back without calling this method again.
     */
    public static ReferredUsersDialogFragment newInstance(ReferralData data) {
        Bundle args = new Bundle();
        args.putParcelable("referralData", data);

        ReferredUsersDialogFragment fragment = new ReferredUsersDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referred_users_dialog, container, false);
        // The @BindView fields are null until this bind call runs. onViewCreated, which runs after
        // this method returns, depends on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width and height are set here because the dialog window is available only once the
        // dialog is being shown. MATCH_PARENT spans the screen width and WRAP_CONTENT follows the
        // content height. Nothing happens when there is no window.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReferralData referralData;
        // If the arguments or the parcel are missing, no view is changed, so the layout's default
        // visibility stays as it is.
        if (getArguments() != null) {
            referralData = getArguments().getParcelable("referralData");
            if (referralData != null) {
                // With a count of 3, the text is formatted with 3 and the pager is built. With a
                // count of 0 or less, the empty view is shown and the list container is removed
                // from layout.
                if (referralData.getTotalReferredUsersCount() > 0) {
                    tvTotalReferredUsersCount.setText(
                            getString(R.string.referred_users_referred_count, referralData.getTotalReferredUsersCount()));
                    setupViewPager(referralData);
                } else {
                    llReferredUsersDialogEmptyViewContainer.setVisibility(View.VISIBLE);
                    llReferredUsersDialogContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setupViewPager(ReferralData referralData) {
        // The order of this list fixes the page positions: customers at 0 and leads at 1.
        // getPageTitle relies on that order.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReferredUsersListFragment.newInstance(referralData, ReferredUsersListFragment.ReferredUsersType.CUSTOMER));
        fragments.add(ReferredUsersListFragment.newInstance(referralData, ReferredUsersListFragment.ReferredUsersType.LEAD));

        // The child fragment manager makes the page fragments nested children of this dialog, so
        // they follow its lifecycle.
        VpAdapter adapter = new VpAdapter(getChildFragmentManager(), fragments);
        vpReferredUsersTabs.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles. The font change comes
        // after it so that the tabs it restyles already exist.
        tlReferredUsersTabs.setupWithViewPager(vpReferredUsersTabs);
        Utils.changeTabLayoutFont(getActivity(), tlReferredUsersTabs);
    }

    private class VpAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        private VpAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are chosen by position to match the list order in setupViewPager. Any
            // position past 1 falls back to the base PagerAdapter title, which is null.
            switch (position) {
                case 0:
                    return getString(R.string.referred_users_broadcast_tab_customers);
                case 1:
                    return getString(R.string.referred_users_broadcast_tab_leaders);
                default:
                    return super.getPageTitle(position);
            }
        }
    }
}
