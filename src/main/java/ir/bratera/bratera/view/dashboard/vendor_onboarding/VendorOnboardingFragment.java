/*
 * Shows a vendor's onboarding checklist as a swipeable pager of seven step pages (six tasks plus a
 * reward), with a greeting and a bar that counts finished tasks. The VendorOnboardingSteps object
 * is the shared state. It comes from the arguments or from update. getStepFragments reads its
 * flags to build and wire each page, updateProgress counts them, and the reward button checks them
 * all again at click time. onViewCreated must run first, because the step buttons log through the
 * view model created there and update needs the bound views.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.VendorOnboardingSteps;
import ir.bratera.bratera.producteditor.ProductEditorActivity;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomAlertDialog;
import ir.bratera.bratera.view.DownloadCustomerAppDialogFragment;
import ir.bratera.bratera.view.UserProfileActivity;
import ir.bratera.bratera.view.referral.ReferralExtendedActivity;
import ir.bratera.bratera.view.settings.VendorSettingsActivity;
import ir.bratera.bratera.viewmodel.TrackersViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VendorOnboardingFragment extends BaseFragment {

    @BindView(R.id.tvIntroduction)
    TextView tvIntroduction;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.vpSteps)
    ViewPager vpSteps;

    /**
     * Created in onViewCreated; each step button logs its event through it.
     */
    private TrackersViewModel trackersViewModel;
    private String userName;
    /**
     * Current task flags and reward data. update replaces the object, and the reward button reads
     * this field when clicked, so it always sees the newest value.
     */
    private VendorOnboardingSteps onboardingSteps;
    /**
     * The adapter reverses this same list in place, so after setupViewPager the order runs reward
     * first and addProduct last. getStepByTag searches by tag, so the order does not matter there.
     */
    private List<VendorOnboardingStepFragment> stepFragments;

    /**
     * Serves a fixed list of step pages; the pager asks it for the count and for each page by
     * position.
     */
    private static class Adapter extends FragmentStatePagerAdapter {

        private List<VendorOnboardingStepFragment> fragments;

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        private Adapter(FragmentManager fm, List<VendorOnboardingStepFragment> fragments) {
            // Only the page on screen is moved to the resumed state; neighbouring pages that the
            // pager keeps alive stay at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            // Reverses the caller's list itself, not a copy. The build order addProduct … reward
            // becomes reward … addProduct, so position 0 is the reward page and position 6 is
            // addProduct.
            Collections.reverse(this.fragments);
        }

    }

    /**
     * Linear search by tag that returns null when no page matches. A page's tag is filled only in
     * its onViewCreated, so a page whose view has not been created yet is never found.
     */
    private VendorOnboardingStepFragment getStepByTag(String tag) {
        for (VendorOnboardingStepFragment stepFragment : this.stepFragments) {
            if (stepFragment.getStepTag() != null && stepFragment.getStepTag().equals(tag)) {
                return stepFragment;
            }
        }

        return null;
    }

    /**
     * Builds one page with its display data in the arguments, then attaches the click listener,
     * which the page holds only in a field.
     */
    private VendorOnboardingStepFragment getStepFragment
            (String tag, int icon, int title, int description, int buttonText, boolean completed, VendorOnboardingStepFragment.Listener listener) {
        VendorOnboardingStepFragment stepFragment = VendorOnboardingStepFragment.newInstance(tag, icon, title, description, buttonText, completed);
        stepFragment.setListener(listener);

        return stepFragment;
    }

    /**
     * Rebuilds stepFragments from scratch on every call and drops the previous pages. The fixed
     * order is addProduct, completeShippingSetting, completeVendorInfo, completeProfile,
     * publishPost, inviteFriends, reward. Each task page's completed mark comes from the matching
     * flag in onboardingSteps.
     */
    private List<VendorOnboardingStepFragment> getStepFragments() {
        this.stepFragments = new ArrayList<>();

        this.stepFragments.add(getStepFragment(
                "addProduct",
                R.drawable.il_vendor_onboarding_vendor_product,
                R.string.vendor_onboarding_step_add_product_title,
                R.string.vendor_onboarding_step_add_product_description,
                R.string.vendor_onboarding_step_add_product_button_text,
                onboardingSteps.addYourFirstProduct(),
                () -> {
                    startActivity(new Intent(getActivity(), ProductEditorActivity.class));
                    logEvent("onboarding_addProduct");
                })
        );

        this.stepFragments.add(getStepFragment(
                "completeShippingSetting",
                R.drawable.il_vendor_onboarding_shipping_setting,
                R.string.vendor_onboarding_step_complete_shipping_setting_title,
                R.string.vendor_onboarding_step_complete_shipping_setting_description,
                R.string.vendor_onboarding_step_complete_shipping_setting_button_text,
                onboardingSteps.completeShippingSetting(),
                () -> {
                    Intent intent = new Intent(getActivity(), VendorSettingsActivity.class);
                    // Only this step sets this extra; the vendor info step opens the same settings
                    // screen without it.
                    intent.putExtra("showLogisticsSettingsTab", true);
                    startActivity(intent);
                    logEvent("onboarding_completeShippingSetting");
                })
        );

        this.stepFragments.add(getStepFragment(
                "completeVendorInfo",
                R.drawable.il_vendor_onboarding_vendor_info,
                R.string.vendor_onboarding_step_complete_vendor_info_title,
                R.string.vendor_onboarding_step_complete_vendor_info_description,
                R.string.vendor_onboarding_step_complete_vendor_info_button_text,
                onboardingSteps.completeVendorInfo(),
                () -> {
                    startActivity(new Intent(getActivity(), VendorSettingsActivity.class));
                    logEvent("onboarding_completeVendorInfo");
                })
        );

        this.stepFragments.add(getStepFragment(
                "completeProfile",
                R.drawable.il_vendor_onboarding_profile,
                R.string.vendor_onboarding_step_complete_profile_title,
                R.string.vendor_onboarding_step_complete_profile_description,
                R.string.vendor_onboarding_step_complete_profile_button_text,
                onboardingSteps.completeProfile(),
                () -> {
                    startActivity(new Intent(getActivity(), UserProfileActivity.class));
                    logEvent("onboarding_completeProfile");
                })
        );

        this.stepFragments.add(getStepFragment(
                "publishPost",
                R.drawable.il_vendor_onboarding_publish_social_post,
                R.string.vendor_onboarding_step_publish_social_post_title,
                R.string.vendor_onboarding_step_publish_social_post_description,
                R.string.vendor_onboarding_step_publish_social_post_button_text,
                onboardingSteps.publishSocialPost(),
                () -> {
                    openCustomerApp();
                    logEvent("onboarding_publishPost");
                })
        );

        this.stepFragments.add(getStepFragment(
                "inviteFriends",
                R.drawable.il_vendor_onboarding_invite_friends,
                R.string.vendor_onboarding_step_invite_friends_title,
                R.string.vendor_onboarding_step_invite_friends_description,
                R.string.vendor_onboarding_step_invite_friends_button_text,
                onboardingSteps.inviteFriends(),
                () -> {
                    // Skips both the launch and the event when the fragment has no context.
                    if (getContext() != null) {
                        startActivity(new Intent(getContext(), ReferralExtendedActivity.class));
                        logEvent("onboarding_inviteFriends");
                    }
                })
        );

        // A zero id makes the reward page keep its layout's text. Only reward types 1 and 2 get
        // the reward title and description.
        int rewardTitle = 0;
        int rewardDescription = 0;

        if (this.onboardingSteps.getRewardType() == 1 ||
                this.onboardingSteps.getRewardType() == 2) {
            rewardTitle = R.string.vendor_onboarding_step_reward_title;
            rewardDescription = R.string.vendor_onboarding_step_reward_description;
        }

        // The reward page is always built as not completed, and update never marks it either.
        this.stepFragments.add(getStepFragment(
                "reward",
                R.drawable.il_vendor_onboarding_reward,
                rewardTitle,
                rewardDescription,
                R.string.vendor_onboarding_step_reward_button_text,
                false,
                () -> {
                    logEvent("onboarding_getReward");
                    // The flags are read at click time, and all six must be true. For example,
                    // five true and inviteFriends false leads to the error dialog.
                    boolean completed = this.onboardingSteps.addYourFirstProduct()
                            && this.onboardingSteps.completeShippingSetting()
                            && this.onboardingSteps.completeVendorInfo()
                            && this.onboardingSteps.completeProfile()
                            && this.onboardingSteps.publishSocialPost()
                            && this.onboardingSteps.inviteFriends();

                    if (completed) {
                        VendorOnboardingRewardDialogFragment dialogFragment = VendorOnboardingRewardDialogFragment.newInstance(this.onboardingSteps.getRewardCouponCode(), this.onboardingSteps.getRewardCouponTitle());
                        dialogFragment.show(getChildFragmentManager(), null);
                    } else {
                        CustomAlertDialog dialog = CustomAlertDialog.Companion.newInstance(R.layout.vendor_onboarding_error_dialog, R.string.vendor_onboarding_dialog_error_reward_button_ok, 0);
                        // The left button only dismisses the error dialog; the right button does
                        // nothing.
                        dialog.setListener(new CustomAlertDialog.Listener() {
                            @Override
                            public void onLeftButtonClick() {
                                dialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onRightButtonClick() {
                            }
                        });

                        dialog.show(getChildFragmentManager(), null);
                    }
                })
        );

        return this.stepFragments;
    }

    /**
     * Forwards an event name to the tracker view model. It is called only from step buttons, so it
     * relies on onViewCreated having set the view model.
     */
    private void logEvent(String title) {
        this.trackersViewModel.onBoarding(title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.vendor_onboarding_fragment;
    }

    /**
     * Puts both values in the arguments bundle for onViewCreated to read; the steps object goes in
     * as a Parcelable.
     */
    public static VendorOnboardingFragment newInstance(String userName, VendorOnboardingSteps steps) {
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        bundle.putParcelable("onboardingSteps", steps);

        VendorOnboardingFragment fragment = new VendorOnboardingFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Launches the app for the named package through its launcher intent.
     * getLaunchIntentForPackage returns null when that package is not installed or has no launcher
     * entry, and then a download prompt is shown instead. Nothing happens when the fragment has no
     * activity.
     */
    private void openCustomerApp() {
        if (getActivity() != null) {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage("ir.bratera.app");
            if (launchIntent != null) {
                startActivity(launchIntent);
            } else {
                CustomAlertDialog dialog = CustomAlertDialog.Companion.newInstance(R.layout.dialog_download_customer_app, R.string.fragment_download_customer_app_alert_dialog_buy_now_button_download, 0);

                dialog.setListener(new CustomAlertDialog.Listener() {
                    @Override
                    public void onLeftButtonClick() {
                        // The left button opens the download dialog and closes this prompt; the
                        // right button does nothing.
                        DownloadCustomerAppDialogFragment downloadCustomerAppFragment = new DownloadCustomerAppDialogFragment();
                        downloadCustomerAppFragment.show(getChildFragmentManager(), null);
                        dialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onRightButtonClick() {

                    }
                });

                dialog.show(getChildFragmentManager(), null);
            }
        }
    }

    /**
     * Shows the completed mark on the page with this tag; a tag with no matching page is ignored.
     */
    private void setStepCompleted(String tag) {
        VendorOnboardingStepFragment stepFragment = getStepByTag(tag);
        if (stepFragment != null) {
            stepFragment.setCompleted();
        }
    }

    /**
     * Installs a new adapter on each call, so calling it again replaces every page.
     */
    private void setupViewPager(List<VendorOnboardingStepFragment> fragments) {
        // Stops the pager from saving and restoring its own state, so the page shown after
        // recreation comes from setCurrentItem below rather than from a saved position.
        this.vpSteps.setSaveEnabled(false);
        this.vpSteps.setAdapter(new VendorOnboardingFragment.Adapter(getChildFragmentManager(), fragments));
        // The last position holds the first-built page, addProduct, because the adapter reversed
        // the list; with 7 pages this is item 6.
        this.vpSteps.setCurrentItem(fragments.size() - 1);
    }

    private void showIntroduction() {
        this.tvIntroduction.setText(getString(R.string.fragment_vendor_onboarding_introduction, this.userName));
    }

    /**
     * Counts finished tasks into a value from 0 to 6, leaving out the reward. For example, with
     * product and profile done the progress is 2.
     */
    private void updateProgress() {
        // A half turn makes the bar fill from the opposite end.
        this.pbProgress.setRotation(180F);

        int progress = 0;

        if (this.onboardingSteps.addYourFirstProduct()) {
            progress++;
        }

        if (this.onboardingSteps.completeShippingSetting()) {
            progress++;
        }

        if (this.onboardingSteps.completeVendorInfo()) {
            progress++;
        }

        if (this.onboardingSteps.completeProfile()) {
            progress++;
        }

        if (this.onboardingSteps.publishSocialPost()) {
            progress++;
        }

        if (this.onboardingSteps.inviteFriends()) {
            progress++;
        }

        this.pbProgress.setProgress(progress);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments or an activity nothing is set up, and the view model, user name and
        // steps all stay null.
        if (getArguments() != null && getActivity() != null) {
            this.trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            this.userName = getArguments().getString("userName");
            this.onboardingSteps = getArguments().getParcelable("onboardingSteps");

            showIntroduction();
            setupViewPager(getStepFragments());
            updateProgress();
        }
    }

    /**
     * Swaps in new flags and rebuilds the pages and progress; it needs the view already created,
     * since it uses the bound pager and bar. The rebuilt pages already carry their completed marks
     * in their arguments. The setStepCompleted calls below reach only pages whose view has been
     * created.
     */
    public void update(VendorOnboardingSteps onboardingSteps) {
        this.onboardingSteps = onboardingSteps;

        setupViewPager(getStepFragments());
        updateProgress();

        if (this.onboardingSteps.addYourFirstProduct()) {
            setStepCompleted("addProduct");
        }

        if (this.onboardingSteps.completeShippingSetting()) {
            setStepCompleted("completeShippingSetting");
        }

        if (this.onboardingSteps.completeVendorInfo()) {
            setStepCompleted("completeVendorInfo");
        }

        if (this.onboardingSteps.completeProfile()) {
            setStepCompleted("completeProfile");
        }

        if (this.onboardingSteps.publishSocialPost()) {
            setStepCompleted("publishPost");
        }

        if (this.onboardingSteps.inviteFriends()) {
            setStepCompleted("inviteFriends");
        }
    }
}
