/*
 * Shows and edits a vendor's shipping settings: the shipping areas in a child selector fragment, a
 * list of marketplace-wide shipping methods that the vendor can enable or customize, and
 * free-shipping minimum amounts edited in a dialog. After the view is created, the fragment
 * fetches the base methods from the activity-scoped view model. When they arrive, it combines them
 * with the vendor settings passed in the arguments to build the list adapter. Edits from dialogs,
 * the adapter and the shipping-areas activity set the modified flag. getLogisticsSettings then
 * assembles a new settings object from the child fragment, the adapter and the stored amounts.
 * Guidance prompts for the send-type and free-shipping controls are chained through a hold flag
 * that checkNeedShowCase consults before starting one.
 */
package ir.bratera.bratera.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.BaseShippingMethod;
import ir.bratera.bratera.data.model.entity.ShippingArea;
import ir.bratera.bratera.data.model.entity.VendorShippingMethod;
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.shippingareas.ShippingAreasActivity;
import ir.bratera.bratera.view.shippingareaselector.ShippingAreaSelectorFragment;
import ir.bratera.bratera.view.showcase.ShowCaseHelper;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.bratera.viewmodel.VendorSettingsViewModel;

import java.util.List;

/**
 * فرگمنت تنظیمات ارسال
 */
public class LogisticsSettingsFragment extends Fragment implements ShippingMethodListAdapter.ShippingMethodListListener {
    /**
     * The bound views below are assigned by ButterKnife.bind in onCreateView, so they stay null
     * until that call.
     */
    @BindView(R.id.tv_add_shipping_area_button)
    TextView tvAddShippingAreaButton;
    @BindView(R.id.rv_shipping_method_list)
    RecyclerView rvShippingMethodList;
    @BindView(R.id.show_free_shipping_settings_dialog_button)
    Button showFreeShippingSettingsDialogButton;
    @BindView(R.id.logistics_nested_parent)
    NestedScrollView logisticsNestedParent;


    /**
     * Looked up in onViewCreated as a child declared in the layout; getLogisticsSettings reads the
     * current areas back from it.
     */
    private ShippingAreaSelectorFragment shippingAreaSelectorFragment;
    /**
     * Created only when base methods arrive and the arguments carry settings; until then it is
     * null, which getLogisticsSettings and the send-type prompt callbacks depend on.
     */
    ShippingMethodListAdapter shippingMethodListAdapter;
    /**
     * Obtained with the activity as scope, so it is the same instance other fragments of the host
     * activity get.
     */
    private VendorSettingsViewModel viewModel;
    ShowCaseViewModel showCaseViewModel;
    /**
     * Set to true by any activity result, customized method or free-shipping change, and never set
     * back to false in this class.
     */
    private boolean contentModified;
    /**
     * The settings read from the arguments; the free-shipping dialog writes its amounts into this
     * object, and getLogisticsSettings copies them from here.
     */
    private LogisticsSettings logisticsSettings;
    /**
     * The view reported by the adapter through onOrderCheckShowCase; checkNeedShowCase cannot
     * start the send-type prompt until this is set.
     */
    private View viewSettingSendType = null;
    /**
     * True from the moment a prompt is scheduled until that prompt's finish or dismiss callback
     * runs.
     */
    boolean holdOnShowCase = false;

    /**
     * بازیابی روش‌های ارسال تعریف شده برای سطح کل بازار
     */
    private void getBaseShippingMethods() {
        // The layout manager is set before the asynchronous result, so the list can display as
        // soon as the adapter is attached.
        rvShippingMethodList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewModel.getBaseShippingMethods().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<BaseShippingMethod>>() {
            @Override
            public void onException(Exception e) {
                // The activity may already be detached when the error arrives; when it is present,
                // the screen closes because no method list can be built.
                if (getActivity() != null) {
                    Utils.showCustomToast(getActivity(), R.string.error_default);
                    getActivity().finish();
                }
            }

            @Override
            public void onSuccess(List<BaseShippingMethod> baseShippingMethods) {
                loadSettings(baseShippingMethods);
            }
        }));
    }

    /**
     * بارگذاری تنظیمات ارسال فروشنده
     *
     * @param baseShippingMethods روش‌های ارسال تعریف شده برای سطح کل بازار
     */
    private void loadSettings(List<BaseShippingMethod> baseShippingMethods) {
        // Settings come only from the arguments set by newInstance; if they are absent, no adapter
        // is created and the list stays empty.
        if (getArguments() != null) {
            logisticsSettings = getArguments().getParcelable("logisticsSettings");
            if (logisticsSettings != null) {
                List<ShippingArea> shippingAreas = logisticsSettings.getShippingAreas();
                List<VendorShippingMethod> vendorShippingMethods = logisticsSettings.getVendorShippingMethods();
                // An empty area list is not passed to the selector.
                if (!shippingAreas.isEmpty())
                    shippingAreaSelectorFragment.setShippingAreas(shippingAreas);
                // The vendor's method list is handed to the adapter, which adds entries to it and
                // removes them as boxes are toggled; the last argument decides whether the first
                // row reports its customize button for the prompt.
                shippingMethodListAdapter = new ShippingMethodListAdapter(baseShippingMethods, vendorShippingMethods, this, showCaseViewModel.needShowCaseSendType());
                rvShippingMethodList.setAdapter(shippingMethodListAdapter);
            }
        }
    }

    /**
     * The settings travel as a Parcelable under the "logisticsSettings" key, which loadSettings
     * reads back.
     */
    public static LogisticsSettingsFragment newInstance(LogisticsSettings logisticsSettings) {
        Bundle args = new Bundle();
        args.putParcelable("logisticsSettings", logisticsSettings);
        LogisticsSettingsFragment fragment = new LogisticsSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Waits 200 ms and scrolls so the free-shipping button is visible, then waits another 100 ms
     * before showing the prompt; either ending clears the hold flag and records the prompt as
     * seen.
     */
    final void showCaseFreeSend() {

        if (getActivity() != null) {
            Handler handlerFreeSend = new Handler();
            handlerFreeSend.postDelayed(() -> {
                // The offset is the top of the button's grandparent within the scroll content plus
                // the button's top inside its parent; for example, 800 + 40 scrolls to y = 840.
                int scrollOffset = ((View) (showFreeShippingSettingsDialogButton).getParent().getParent()).getTop() + showFreeShippingSettingsDialogButton.getTop();
                logisticsNestedParent.smoothScrollTo(0, scrollOffset);
                Handler handlerSaveWaitNext = new Handler();
                handlerSaveWaitNext.postDelayed(() -> ShowCaseHelper.showCase(getActivity(), showFreeShippingSettingsDialogButton, ShowCaseHelper.ShapePrompt.RECTANGLE, R.string.showCase_msgLogistics_setting_free_send, R.string.showCase_msgLogistics_setting_free_send_explain,
                        new ShowCaseHelper.ShowCaseCallback() {
                            @Override
                            public void onFinished() {
                                holdOnShowCase = false;
                                showCaseViewModel.setShowCaseFreeSend();
                            }

                            @Override
                            public void onStateDismissed() {
                                holdOnShowCase = false;
                                showCaseViewModel.setShowCaseFreeSend();
                            }
                        }), 100);
            }, 200);
        }
    }

    /*نمایش آموزش بخش ارسال محصول فروشگاه*/
    private void showCaseSendType(View viewSettingSendType) {
        if (getActivity() != null && viewSettingSendType != null) {
            new Handler().postDelayed(() ->
                            ShowCaseHelper.showCase(getActivity(), viewSettingSendType, ShowCaseHelper.ShapePrompt.RECTANGLE, R.string.showCase_msgLogistics_send_assistance, R.string.showCase_msgLogistics_send_assistance_explain, new ShowCaseHelper.ShowCaseCallback() {
                                @Override
                                public void onFinished() {
                                    holdOnShowCase = false;
                                    // Turning off the adapter flag stops row binds from reporting
                                    // the customize button again.
                                    shippingMethodListAdapter.needShowCaseSendType(false);
                                    showCaseViewModel.setShowCaseSendType();
                                    // After the send-type prompt ends, the free-shipping prompt
                                    // follows directly if it has not been seen yet.
                                    if (showCaseViewModel.needShowCaseFreeSend())
                                        showCaseFreeSend();
                                }

                                @Override
                                public void onStateDismissed() {
                                    holdOnShowCase = false;
                                    shippingMethodListAdapter.needShowCaseSendType(false);
                                    showCaseViewModel.setShowCaseSendType();
                                    if (showCaseViewModel.needShowCaseFreeSend())
                                        showCaseFreeSend();
                                }
                            }),
                    200);
        }
    }

    /**
     * The send-type prompt takes priority. If its view has not been reported yet, the method
     * returns without setting the hold flag, so a later call can try again. The free-shipping
     * prompt starts here only when the send-type prompt is no longer needed.
     */
    synchronized void checkNeedShowCase() {
        if (!holdOnShowCase && showCaseViewModel != null) {
            if (showCaseViewModel.needShowCaseSendType()) {
                if (viewSettingSendType == null) return;
                holdOnShowCase = true;
                showCaseSendType(viewSettingSendType);
            } else if (showCaseViewModel.needShowCaseFreeSend()) {
                holdOnShowCase = true;
                showCaseFreeSend();
            }
        }
    }

    /**
     * بازیابی تنظیمات ارسال فروشنده ایجاد شده در این فرگمنت
     */
    LogisticsSettings getLogisticsSettings() {
        // Returns null until the view exists, the child selector is found, the adapter is built
        // and the settings are loaded, for example while the base methods request is still
        // pending.
        if (getView() != null && shippingAreaSelectorFragment != null && shippingMethodListAdapter != null && logisticsSettings != null) {
            List<ShippingArea> shippingAreas = shippingAreaSelectorFragment.getShippingAreas();
            List<VendorShippingMethod> vendorShippingMethods = shippingMethodListAdapter.getVendorShippingMethods();
            Integer freeShippingMinimumAmountForCity = logisticsSettings.getFreeShippingMinimumAmountForCity();
            Integer freeShippingMinimumAmountForCountry = logisticsSettings.getFreeShippingMinimumAmountForCountry();
            return new LogisticsSettings(shippingAreas, vendorShippingMethods, freeShippingMinimumAmountForCity, freeShippingMinimumAmountForCountry);
        }
        return null;
    }


    /**
     * آیا تنظیمات ارسال فروشنده ایجاد شده در این فرگمنت تغییر داده شده است
     */
    public boolean isContentModified() {
        return contentModified;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result marks the content as modified, whatever the request code or result code,
        // including a cancelled result.
        contentModified = true;
        // The result arrives at this fragment because it started the request, so it is passed on
        // to each child, including the area selector.
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tv_add_shipping_area_button)
    void onAddShippingAreaButtonClick() {
        // Request code 0 is not checked when the result comes back.
        startActivityForResult(new Intent(getActivity(), ShippingAreasActivity.class), 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_logistics_settings, container, false);
        // The layout is shared with the newer shipping settings screen: this tab shows its own views instead of that screen's.
        view.findViewById(R.id.layoutLogisticsSettings).setVisibility(View.GONE);
        view.findViewById(R.id.logistics_nested_parent).setVisibility(View.VISIBLE);
        // Binding happens here, before onViewCreated uses rvShippingMethodList.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCustomizeShippingMethodButtonClick(VendorShippingMethod vendorShippingMethod, int baseCost, int additionalCost) {
        // The dialog starts from the method and the marketplace costs; its result replaces the
        // vendor's entry for the same method in the adapter.
        CustomizeShippingMethodDialogFragment customizeShippingMethodDialog = CustomizeShippingMethodDialogFragment.newInstance(vendorShippingMethod, baseCost, additionalCost);
        customizeShippingMethodDialog.setListener(customizedVendorShippingMethod -> {
            shippingMethodListAdapter.addCustomizedShippingMethod(customizedVendorShippingMethod);
            contentModified = true;
        });
        // commitAllowingStateLoss lets the dialog be added even after the parent has saved its
        // state, at the cost of the transaction possibly being lost on restore.
        final FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.add(customizeShippingMethodDialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onOrderCheckShowCase(View view) {
        // Only keeps the reference; the prompt itself starts when checkNeedShowCase runs.
        this.viewSettingSendType = view;
    }

    @OnClick(R.id.show_customize_shipping_method_help_dialog_button)
    void onShowCustomizeShippingMethodHelpDialogButtonClick() {
        if (getActivity() != null) {
            // Inflated with no parent because the dialog supplies its own container.
            View customizeShippingMethodHelpDialogView = getLayoutInflater().inflate(R.layout.dialog_customize_shipping_method_help, null);
            AlertDialog.Builder customizeShippingMethodHelpDialogBuilder = new AlertDialog.Builder(getActivity());
            customizeShippingMethodHelpDialogBuilder.setView(customizeShippingMethodHelpDialogView);
            customizeShippingMethodHelpDialogBuilder.setNeutralButton(R.string.close_button, (dialog, which) -> dialog.dismiss());
            customizeShippingMethodHelpDialogBuilder.show();
        }
    }

    @OnClick(R.id.show_free_shipping_settings_dialog_button)
    void onShowFreeShippingSettingsDialogButtonClick() {
        // If no settings were loaded, the click does nothing.
        if (logisticsSettings != null) {
            FreeShippingSettingsDialogFragment freeShippingSettingsDialog = FreeShippingSettingsDialogFragment.newInstance(logisticsSettings.getCity(), logisticsSettings.getFreeShippingMinimumAmountForCity(), logisticsSettings.getFreeShippingMinimumAmountForCountry());
            freeShippingSettingsDialog.setListener((freeShippingMinimumAmountForCity, freeShippingMinimumAmountForCountry) -> {
                // Checked again because the listener runs later, after the dialog is confirmed.
                if (logisticsSettings != null) {
                    logisticsSettings.setFreeShippingMinimumAmountForCity(freeShippingMinimumAmountForCity);
                    logisticsSettings.setFreeShippingMinimumAmountForCountry(freeShippingMinimumAmountForCountry);
                    contentModified = true;
                }
            });
            final FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
            fragmentTransaction.add(freeShippingSettingsDialog, null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shippingAreaSelectorFragment = (ShippingAreaSelectorFragment) getChildFragmentManager().findFragmentById(R.id.shipping_area_selector_fragment);
        // The fragment instance and its fields are kept across configuration changes.
        setRetainInstance(true);
        viewModel = ViewModelProviders.of(requireActivity()).get(VendorSettingsViewModel.class);
        showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);
        // Called last because loadSettings reads showCaseViewModel, which must already be
        // assigned.
        getBaseShippingMethods();
    }
}
