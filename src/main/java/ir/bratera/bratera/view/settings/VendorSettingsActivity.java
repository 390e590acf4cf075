/*
 * Lets a vendor edit settings spread over four tabs, one fragment each for general, financial,
 * logistics and social settings. On creation it shows a blocking dialog, loads VendorSettings
 * through the view model and builds the tabs when the load succeeds. Saving collects each
 * fragment's values, validates them in a fixed order, switches to the tab of the first invalid
 * group and otherwise passes the combined VendorSettings to the view model. Validation messages
 * from the view model are routed by view id to the matching fragment field. Pressing back asks for
 * confirmation when any fragment reports edited content.
 */
package ir.bratera.bratera.view.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratera.chat.R;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.bratera.data.model.entity.CustomizedShippingMethodsCallback;
import ir.bratera.bratera.data.model.vendorsettings.FinancialSettings;
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings;
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings;
import ir.bratera.bratera.data.model.vendorsettings.SocialSettings;
import ir.bratera.bratera.data.model.vendorsettings.VendorSettings;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.producteditor.FormValidationMessage;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.showcase.ShowCaseHelper;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.bratera.viewmodel.VendorSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint(BaseActivity.class)
public class VendorSettingsActivity extends Hilt_VendorSettingsActivity {

    /**
     * These positions must match the order of the list built in setupTabs and the cases in
     * Adapter.getPageTitle: social 0, logistics 1, financial 2, general 3.
     */
    private static final int GENERAL_SETTINGS_FRAGMENT_POSITION = 3;
    private static final int FINANCIAL_SETTINGS_FRAGMENT_POSITION = 2;
    private static final int LOGISTICS_SETTINGS_FRAGMENT_POSITION = 1;
    private static final int SOCIAL_SETTINGS_FRAGMENT_POSITION = 0;

    @BindView(2131362114)
    ImageButton ibClose;
    @BindView(2131364000)
    TabLayout tlVendorSettings;
    @BindView(2131364001)
    ViewPager vpVendorSettings;
    @BindView(2131363265)
    ProgressBar pbSaveVendorSettings;
    @BindView(2131363264)
    Button btnSaveVendorSettings;

    /**
     * The four fragment fields stay null until a load succeeds, which is why onBackPressed and the
     * save handler check them first.
     */
    private GeneralSettingsFragment generalSettingsFragment;
    private FinancialSettingsFragment financialSettingsFragment;
    private LogisticsSettingsFragment logisticsSettingsFragment;
    private SocialSettingsFragment socialSettingsFragment;

    /**
     * Created by showLoadingProgressDialog and dismissed on either outcome of the load.
     */
    private AlertDialog loadingProgressDialog;
    private VendorSettingsViewModel viewModel;
    private ShowCaseViewModel showCaseViewModel;

    private void getVendorInfo() {
        showLoadingProgressDialog();

        // Every successful emission runs setupTabs again and replaces the fragment fields and the
        // adapter.
        viewModel.getVendorSettings().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<VendorSettings>() {
            @Override
            public void onSuccess(VendorSettings vendorSettings) {
                setupTabs(vendorSettings.getGeneralSettings(),
                        vendorSettings.getFinancialSettings(),
                        vendorSettings.getLogisticsSettings(),
                        vendorSettings.getSocialSettings());

                if (loadingProgressDialog != null) {
                    loadingProgressDialog.dismiss();
                }

                // Only the presence of each extra is checked. If both are present, the financial
                // tab wins; if neither is, the pager stays on the general tab that setupTabs
                // selected.
                if (getIntent().hasExtra("showFinancialSettingsTab")) {
                    vpVendorSettings.setCurrentItem(FINANCIAL_SETTINGS_FRAGMENT_POSITION);
                } else if (getIntent().hasExtra("showLogisticsSettingsTab")) {
                    vpVendorSettings.setCurrentItem(LOGISTICS_SETTINGS_FRAGMENT_POSITION);
                }

                // Runs after the tabs exist, because the prompt is anchored to tlVendorSettings.
                checkNeedShowCase();
            }

            @Override
            public void onException(Exception ex) {
                if (loadingProgressDialog != null) {
                    loadingProgressDialog.dismiss();
                }
                // Without loaded settings there is nothing to edit, so the screen shows a message
                // and closes.
                showToast(2131886437);
                finish();
            }
        }));
    }

    private void listenToValidationMessageEvent() {
        viewModel.getValidationMessage().observe(this, event -> {
            // Events whose content comes back null are ignored, so nothing is shown for them.
            FormValidationMessage message = event.getContentIfNotHandled();
            if (message != null) {
                switch (message.getViewId()) {
                    // The case values are view ids compared with the fields in the fragments. For
                    // example, 2131362632 is the id SocialSettingsFragment binds to
                    // etInstagramPage. An id that matches no case still produces the toast below.
                    case 2131363973:
                        // The fragment fields are dereferenced directly; this relies on the
                        // fragments and their views existing, which the save handler checks before
                        // validating.
                        generalSettingsFragment.etVendorIntroduction.setError(getResources().getString(message.getMessage()));
                        break;
                    case 2131362981:
                        generalSettingsFragment.etPostalAddress.setError(getResources().getString(message.getMessage()));
                        break;
                    case 2131362842:
                        generalSettingsFragment.etNationalCode.setError(getResources().getString(message.getMessage()));
                        break;
                    case 2131363975:
                        generalSettingsFragment.etVendorName.setError(getResources().getString(message.getMessage()));
                        break;
                    case 2131363334:
                        financialSettingsFragment.etShebaNumber.setError(getResources().getString(message.getMessage()));
                        break;
                    case 2131362632:
                        socialSettingsFragment.etInstagramPage.setError(getResources().getString(message.getMessage()));
                        break;
                    case 2131363291:
                        generalSettingsFragment.etSecondaryPhoneNumber.setError(getResources().getString(message.getMessage()));
                        break;
                }

                showToast(message.getMessage());
            }
        });
    }

    /**
     * Builds the four fragments from the loaded settings, wires them into the pager and tab
     * layout, and records in the fields the fragment instances that are actually shown.
     */
    private void setupTabs(GeneralSettings generalSettings,
                           FinancialSettings financialSettings,
                           LogisticsSettings logisticsSettings,
                           SocialSettings socialSettings) {
        generalSettingsFragment = GeneralSettingsFragment.newInstance(generalSettings);
        financialSettingsFragment = FinancialSettingsFragment.newInstance(financialSettings);
        logisticsSettingsFragment = LogisticsSettingsFragment.newInstance(logisticsSettings);
        socialSettingsFragment = SocialSettingsFragment.newInstance(socialSettings);

        // The insertion order defines the page positions that the position constants refer to.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(socialSettingsFragment);
        fragments.add(logisticsSettingsFragment);
        fragments.add(financialSettingsFragment);
        fragments.add(generalSettingsFragment);

        Adapter adapter = new Adapter(getSupportFragmentManager(), fragments);
        vpVendorSettings.setAdapter(adapter);
        // Fragments already held by the fragment manager (e.g. after recreation) are reused
        // instead of the new instances, so the fields point at the fragments actually shown.
        adapter.startUpdate(vpVendorSettings);
        socialSettingsFragment = (SocialSettingsFragment) adapter.instantiateItem(vpVendorSettings, SOCIAL_SETTINGS_FRAGMENT_POSITION);
        logisticsSettingsFragment = (LogisticsSettingsFragment) adapter.instantiateItem(vpVendorSettings, LOGISTICS_SETTINGS_FRAGMENT_POSITION);
        financialSettingsFragment = (FinancialSettingsFragment) adapter.instantiateItem(vpVendorSettings, FINANCIAL_SETTINGS_FRAGMENT_POSITION);
        generalSettingsFragment = (GeneralSettingsFragment) adapter.instantiateItem(vpVendorSettings, GENERAL_SETTINGS_FRAGMENT_POSITION);
        // finishUpdate commits the fragment transaction that the instantiateItem calls started.
        adapter.finishUpdate(vpVendorSettings);
        // The general tab opens by default; the intent extras checked in getVendorInfo may switch
        // it afterwards.
        vpVendorSettings.setCurrentItem(GENERAL_SETTINGS_FRAGMENT_POSITION);
        // A limit of 4 is at least the page count minus one (3), so all four fragments keep their
        // views. The getXSettings calls need those views, because they return null without one,
        // and the modified flags need them too.
        vpVendorSettings.setOffscreenPageLimit(4);
        vpVendorSettings.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The logistics fragment's own prompt is checked only when its tab is selected.
                if (position == LOGISTICS_SETTINGS_FRAGMENT_POSITION) {
                    logisticsSettingsFragment.checkNeedShowCase();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tab labels come from Adapter.getPageTitle.
        tlVendorSettings.setupWithViewPager(vpVendorSettings);

        // Applied after setupWithViewPager has created the tabs.
        Utils.changeTabLayoutFont(this, tlVendorSettings);
    }

    private void listenToToggleProgressBarEvent() {
        viewModel.getToggleProgressBarEvent().observe(this, showProgressBar -> {
            // A null value is skipped, so the visibility stays as it was.
            if (showProgressBar != null) {
                toggleProgressBarVisibility(showProgressBar);
            }
        });
    }

    private void showLoadingProgressDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated without a parent because the dialog hosts it. Because the dialog
        // is not cancelable, back and outside taps cannot close it while the load runs.
        View view = inflater.inflate(2131558687, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(view);
        loadingProgressDialog = builder.show();
    }

    private void toggleProgressBarVisibility(boolean showProgressBar) {
        // INVISIBLE keeps both views' space, so the layout does not shift. Hiding the button while
        // saving stops it from being pressed again.
        btnSaveVendorSettings.setVisibility(showProgressBar ? View.INVISIBLE : View.VISIBLE);
        pbSaveVendorSettings.setVisibility(showProgressBar ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Before the load succeeds there are no edits to lose, so back closes the screen at once.
        if (generalSettingsFragment == null
                || financialSettingsFragment == null
                || logisticsSettingsFragment == null
                || socialSettingsFragment == null) {
            super.onBackPressed();
            return;
        }

        if (generalSettingsFragment.isContentModified()
                || financialSettingsFragment.isContentModified()
                || logisticsSettingsFragment.isContentModified()
                || socialSettingsFragment.isContentModified()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(2131886349);
            builder.setNegativeButton(2131886770, (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            // The positive button calls the superclass directly, which closes the screen without
            // checking for changes again. The negative button only dismisses the dialog and stays
            // on the screen.
            builder.setPositiveButton(2131887365, (dialogInterface, i) -> super.onBackPressed());
            builder.show();

            return;
        }

        super.onBackPressed();
    }

    @OnClick(2131362114)
    void onCloseButtonClick() {
        // The close button goes through the same check for unsaved changes as the back key.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(VendorSettingsViewModel.class);
        showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);

        ibClose.setImageDrawable(new IconDrawable(this, MaterialIcons.md_close)
                .colorRes(R.color.black)
                .actionBarSize());

        // These observers are registered before getVendorInfo starts the load.
        listenToValidationMessageEvent();
        listenToToggleProgressBarEvent();

        setToolbarTitle(2131887337);

        getVendorInfo();

        viewModel.getSaveVendorSettingsLiveData().observe(this,
                new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        showToast(2131886724);
                        // A successful save shows a message and closes the settings screen.
                        finish();
                    }

                    @Override
                    public void onException(Exception ex) {
                        handleApiException(ex);
                    }
                }));

        viewModel.getSaveShippingMethodsLiveData().observe(this,
                new CustomObserver<>(new CustomObserver.ResultListener<CustomizedShippingMethodsCallback>() {
                    @Override
                    public void onSuccess(CustomizedShippingMethodsCallback callback) {
                        // A null callback shows no dialog.
                        if (callback != null) {
                            showSimpleDialog(callback.getTitle(), callback.getBody());
                        }
                    }

                    @Override
                    public void onException(Exception ex) {
                        handleApiException(ex);
                    }
                }));
    }

    @OnClick(2131363264)
    void onSaveVendorSettingsButtonClick() {
        // Clicks before the load succeeds are ignored.
        if (generalSettingsFragment == null
                || financialSettingsFragment == null
                || logisticsSettingsFragment == null
                || socialSettingsFragment == null) {
            return;
        }

        GeneralSettings generalSettings = generalSettingsFragment.getGeneralSettings();
        FinancialSettings financialSettings = financialSettingsFragment.getFinancialSettings();
        LogisticsSettings logisticsSettings = logisticsSettingsFragment.getLogisticsSettings();
        SocialSettings socialSettings = socialSettingsFragment.getSocialSettings();

        // Any fragment without a view returns null, and the save is abandoned without a message.
        if (generalSettings == null
                || financialSettings == null
                || logisticsSettings == null
                || socialSettings == null) {
            return;
        }

        // The checks stop at the first invalid group, in the order general, financial, logistics,
        // social, and switch the pager to that group's tab. For example, with an invalid Sheba
        // number and an invalid Instagram page, only the financial tab is shown.
        if (!viewModel.areGeneralSettingsValid(generalSettings)) {
            vpVendorSettings.setCurrentItem(GENERAL_SETTINGS_FRAGMENT_POSITION);
            return;
        }

        if (!viewModel.areFinancialSettingsValid(financialSettings)) {
            vpVendorSettings.setCurrentItem(FINANCIAL_SETTINGS_FRAGMENT_POSITION);
            return;
        }

        if (!viewModel.areLogisticsSettingsValid(logisticsSettings)) {
            vpVendorSettings.setCurrentItem(LOGISTICS_SETTINGS_FRAGMENT_POSITION);
            return;
        }

        if (!viewModel.areSocialSettingsValid(socialSettings)) {
            vpVendorSettings.setCurrentItem(SOCIAL_SETTINGS_FRAGMENT_POSITION);
            return;
        }

        VendorSettings vendorSettings = new VendorSettings(generalSettings,
                financialSettings, logisticsSettings, socialSettings);

        // The outcome is handled by the save LiveData observer registered in onCreate.
        viewModel.onSaveButtonClick(vendorSettings);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vendor_settings;
    }

    private void checkNeedShowCase() {
        // Locks on the activity instance while checking whether the prompt is needed and then
        // showing it.
        synchronized (VendorSettingsActivity.this) {
            if (showCaseViewModel.needShowCaseVendorSetting()) {
                showCaseVendorSetting();
            }
        }
    }

    private void showCaseVendorSetting() {
        ShowCaseHelper.showCase(this, tlVendorSettings, ShowCaseHelper.ShapePrompt.RECTANGLE,
                2131887175, 2131887174, new ShowCaseHelper.ShowCaseCallback() {
                    @Override
                    public void onFinished() {
                        // Finishing and dismissing the prompt both call setShowCaseVendorSetting,
                        // so both outcomes are recorded the same way.
                        showCaseViewModel.setShowCaseVendorSetting();
                    }

                    @Override
                    public void onStateDismissed() {
                        showCaseViewModel.setShowCaseVendorSetting();
                    }
                });
    }

    /**
     * Serves the fixed list of fragments built in setupTabs. FragmentPagerAdapter calls getItem
     * only for positions whose fragment the fragment manager does not already hold.
     */
    private class Adapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        private Adapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 3:
                    return getString(2131886580);
                case 0:
                    return getString(2131887191);
                case 2:
                    return getString(2131886562);
                case 1:
                    return getString(2131886643);
            }

            // Any position outside 0 to 3 falls back to the superclass, which returns null.
            return super.getPageTitle(position);
        }
    }
}
