/*
 * Shows the referral screen. It loads referral data through ReferralViewModel and styles the share
 * buttons by whether that data has an SMS contract. onViewCreated creates three view models scoped
 * to this fragment, sets the toolbar title and starts observing the loading flag and the data. The
 * referralData field is filled only on a successful load and is later read by the SMS and
 * referred-users actions. SMS sharing needs READ_CONTACTS, requested with code 1 after an
 * explanation dialog. Once the buttons are styled, a showcase may scroll to and highlight the
 * referred-users button.
 */
package ir.bratera.bratera.view.referral;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.ReferralData;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.PermissionInfoDialogFragment;
import ir.bratera.bratera.view.showcase.ShowCaseHelper;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.bratera.viewmodel.TrackersViewModel;
import ir.bratera.bratera.viewmodel.referral.ReferralViewModel;

public class ReferralFragment extends BaseFragment {
    @BindView(R.id.rlReferralFragment)
    RelativeLayout rlReferralFragment;

    @BindView(R.id.btnShareReferralLinkViaSms)
    Button btnShareReferralLinkViaSms;

    @BindView(R.id.btnShareReferralLink)
    Button btnShareReferralLink;

    @BindView(R.id.btnShowReferredUsers)
    Button btnShowReferredUsers;

    @BindView(R.id.referralScrollView)
    ScrollView referralScrollView;

    @BindView(R.id.pbReferralDataLoadingProgressbar)
    ProgressBar pbReferralDataLoadingProgressbar;

    @BindView(R.id.tvReferralTitle)
    TextView tvReferralTitle;

    @BindView(R.id.tvReferralDescription)
    TextView tvReferralDescription;

    ShowCaseViewModel showCaseViewModel;
    private ReferralViewModel viewModel;
    private TrackersViewModel trackersViewModel;
    /**
     * Null until the first successful load.
     */
    private ReferralData referralData;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_referral;
    }

    /**
     * Shows the prompt only while the view model says it is needed; showCaseVendorSetting marks it
     * seen when the prompt finishes or is dismissed.
     */
    private synchronized void checkNeedShowCase() {
        if (showCaseViewModel.needShowCaseInviteFriends()) {
            showCaseVendorSetting();
        }
    }
    private void getReferralData() {
        // Observing with the view's lifecycle owner ties the observation to the current view.
        // CustomObserver routes results to onException or onSuccess.
        viewModel.getReferralDataLiveData().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<ReferralData>() {
            @Override
            public void onException(Exception e) {
                handleApiException(e);
            }

            @Override
            public void onSuccess(ReferralData referralData) {
                // Kept for the later SMS and referred-users clicks.
                ReferralFragment.this.referralData = referralData;

                rlReferralFragment.setVisibility(View.VISIBLE);

                tvReferralTitle.setText(viewModel.getReferralTitle());
                // The string is formatted with the referee amount first and the referrer amount
                // second.
                tvReferralDescription.setText(getString(
                        2131886977,
                        viewModel.getReferralGiftAmountForReferee(),
                        viewModel.getReferralGiftAmountForReferrer()));

                setupButtons(referralData);
            }
        }));
    }

    private void logEventReferral(String event) {
        trackersViewModel.logEventReferral(event);
    }

    private void observeToggleLoadingProgressbarEvent() {
        viewModel.getToggleLoadingProgressbarEvent().observe(getViewLifecycleOwner(), isLoading ->
                pbReferralDataLoadingProgressbar.setVisibility(isLoading ? View.VISIBLE : View.GONE));
    }

    /**
     * With an SMS contract, the SMS button shows, share-link is green and referred-users has no
     * background. Without one, the SMS button is gone, share-link is white and referred-users is
     * green. Backgrounds and colours are applied only while an activity is attached.
     */
    private void setupButtons(ReferralData referralData) {
        Drawable whiteButton = getResources().getDrawable(2131230996);
        Drawable greenButton = getResources().getDrawable(2131230997);

        if (referralData.hasSmsContract()) {
            btnShareReferralLinkViaSms.setVisibility(View.VISIBLE);

            if (getActivity() != null) {
                btnShareReferralLink.setBackground(greenButton);
                btnShareReferralLink.setTextColor(ContextCompat.getColor(getActivity(), 2131099734));

                btnShowReferredUsers.setBackground(null);
                btnShowReferredUsers.setTextColor(ContextCompat.getColor(getActivity(), 2131099704));
            }

        } else {
            btnShareReferralLinkViaSms.setVisibility(View.GONE);

            if (getActivity() != null) {
                btnShareReferralLink.setBackground(whiteButton);
                btnShareReferralLink.setTextColor(ContextCompat.getColor(getActivity(), 2131099995));

                btnShowReferredUsers.setBackground(greenButton);
                btnShowReferredUsers.setTextColor(ContextCompat.getColor(getActivity(), 2131099734));
            }
        }
        // Runs after the styling, so the button the showcase targets already has its final look.
        checkNeedShowCase();
    }

    private void showCaseVendorSetting() {
        if (getActivity() != null) {
            // Scrolls after 200 ms and shows the prompt 100 ms later, 300 ms after the call.
            new Handler().postDelayed(() -> {
                // The button's top is relative to its parent, so the grandparent's top is added.
                // For example, a grandparent top of 400 and a button top of 50 scroll to 450.
                int top = ((View) btnShowReferredUsers.getParent().getParent()).getTop() + btnShowReferredUsers.getTop();
                referralScrollView.smoothScrollTo(0, top);

                new Handler().postDelayed(() -> {
                    ShowCaseHelper.showCase(getActivity(), btnShowReferredUsers, ShowCaseHelper.ShapePrompt.RECTANGLE,
                            2131887157, 2131887156, new ShowCaseHelper.ShowCaseCallback() {
                                @Override
                                public void onFinished() {
                                    // Finishing and dismissing both mark the showcase as seen.
                                    showCaseViewModel.setShowCaseInviteFriends();
                                }

                                @Override
                                public void onStateDismissed() {
                                    showCaseViewModel.setShowCaseInviteFriends();
                                }
                            });
                }, 100);
            }, 200);

        }
    }

    /**
     * Explains why contacts are needed before the system prompt. Accepting requests READ_CONTACTS
     * with code 1, and rejecting only logs the choice.
     */
    private void showReadContactsPermissionInfoDialog() {
        final PermissionInfoDialogFragment dialog =
                PermissionInfoDialogFragment.newInstance(2131231277, 2131886974);
        dialog.setListener(new PermissionInfoDialogFragment.Listener() {
            @Override
            public void onAcceptButtonClick() {
                // Requesting on the fragment routes the result to this fragment's
                // onRequestPermissionsResult.
                ReferralFragment.this.requestPermissions(
                        new String[]{Manifest.permission.READ_CONTACTS},
                        1);
                logEventReferral("acceptContactPermissionButtonClick");
            }

            @Override
            public void onRejectButtonClick() {
                logEventReferral("rejectContactPermissionButtonClick");
            }
        });

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss doesn't throw if state was already saved.
        transaction.commitAllowingStateLoss();
    }

    private void startSmsSenderActivity() {
        Intent smsIntent = new Intent(getActivity(), SmsSenderActivity.class);
        // Passes the SMS limit from the loaded data as the "maxSmsCount" extra.
        smsIntent.putExtra("maxSmsCount", referralData.getSmsLimit());
        startActivity(smsIntent);
    }

    @OnClick(R.id.btnBack)
    void onBackButtonClick() {
        getMainViewModel().popFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 matches the request made in the explanation dialog. grantResults is empty when
        // the request is cancelled, so the length check comes before reading index 0. Only index 0
        // is checked because one permission is requested.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSmsSenderActivity();
        }
    }

    @OnClick(R.id.btnShareReferralLinkViaSms)
    void onShareReferralLinkViaSmsButtonClick() {
        if (getActivity() != null) {
            // If the permission is already granted, SmsSenderActivity opens directly; otherwise
            // the explanation dialog comes first. The click is logged either way.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                showReadContactsPermissionInfoDialog();
            } else {
                startSmsSenderActivity();
            }

            logEventReferral("shareReferralLinkViaSmsButtonClick");
        }
    }

    @OnClick(R.id.btnShareReferralLink)
    void onShareSalamresanLinkButtonClick() {
        // The text is the message formatted with the referee amount, a newline, then the referral
        // link.
        String shareContent = getString(2131886986, viewModel.getReferralGiftAmountForReferee()) +
                "\n" +
                viewModel.getSimpleReferralLink();

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);

        logEventReferral("shareSalamresanButtonClick");
    }

    @OnClick(R.id.btnShowReferredUsers)
    void onShowReferredUsersButtonClick() {
        // Hands the referral data loaded earlier to the dialog.
        ReferredUsersDialogFragment dialogFragment = ReferredUsersDialogFragment.newInstance(referralData);
        dialogFragment.show(getChildFragmentManager(), null);

        logEventReferral("showReferredUsersButtonClick");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three view models are scoped to this fragment, so they share its lifetime rather
        // than the activity's.
        viewModel = new ViewModelProvider(this).get(ReferralViewModel.class);
        showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);
        trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);

        // The title is formatted from the view model's referrer amount before any data has loaded.
        setToolbarTitle(getString(2131887363, viewModel.getReferralGiftAmountForReferrer()));
        observeToggleLoadingProgressbarEvent();
        getReferralData();
    }
}
