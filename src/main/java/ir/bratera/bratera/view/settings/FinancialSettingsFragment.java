/*
 * Edits a vendor's financial settings: the account owner name, a bank chosen from a spinner, and a
 * sheba number. onViewCreated gets the activity-scoped VendorSettingsViewModel and requests the
 * bank list. Only after the banks arrive and the spinner has its adapter does loadSettings fill
 * the fields from the "financialSettings" argument, because mapping the stored bank id to a
 * spinner position needs that adapter. Text watchers attached after the prefill set
 * contentModified. The host reads the edits back through getFinancialSettings and checks
 * isContentModified. If the banks fail to load, a toast is shown and the activity finishes.
 */
package ir.bratera.bratera.view.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel;
import ir.bratera.bratera.data.model.vendorsettings.FinancialSettings;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BankSpinnerAdapter;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.VendorSettingsViewModel;

import java.util.List;

public class FinancialSettingsFragment extends Fragment {

    /**
     * Activity-scoped view model, assigned in onViewCreated; getBanks needs it set first.
     */
    private VendorSettingsViewModel viewModel;
    /**
     * Set true by the text watchers and never reset. It stays false when no settings were passed,
     * because the watchers are then never attached. Bank spinner changes do not touch it.
     */
    private boolean contentModified;
    /**
     * Null until the banks arrive; loadSettings uses it to turn the stored bank id into a spinner
     * position.
     */
    private BankSpinnerAdapter banksAdapter;

    @BindView(R.id.etShebaNumber)
    EditText etBankAccountOwnerName, etShebaNumber;

    @BindView(R.id.spBanks)
    Spinner spBanks;

    @BindView(R.id.tvShebaNumberVerificationStatus)
    TextView tvShebaNumberVerificationStatus;

    private void getBanks() {
        // Observing with the view's lifecycle owner stops the callbacks once this view is
        // destroyed.
        viewModel.getBanks().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<List<BankUIModel>>() {
            @Override
            public void onSuccess(List<BankUIModel> banks) {
                if (getActivity() != null) {
                    banksAdapter = new BankSpinnerAdapter(getActivity(), banks);
                    spBanks.setAdapter(banksAdapter);
                    // Settings are loaded only here, after the adapter is set, because the bank
                    // position lookup in loadSettings needs banksAdapter.
                    loadSettings();
                }
            }

            @Override
            public void onException(Exception ex) {
                if (getActivity() != null) {
                    Utils.showCustomToast(getActivity(), R.string.banks_general_error_call_support);
                    // The screen cannot work without banks, so it closes the whole activity.
                    getActivity().finish();
                }
            }
        }));
    }

    private void loadSettings() {
        if (getArguments() != null) {
            FinancialSettings financialSettings = getArguments().getParcelable("financialSettings");
            if (financialSettings != null) {
                etBankAccountOwnerName.setText(financialSettings.getBankAccountOwnerName());
                String bankId = financialSettings.getBankId();
                int bankPosition = banksAdapter.getBankPosition(bankId);
                spBanks.setSelection(bankPosition);
                etShebaNumber.setText(financialSettings.getShebaNumber());
                // TODO: context might be null here; avoid using it if possible
                if (financialSettings.getShebaNumber() != null)
                    if (financialSettings.isShebaNumberVerified()) {
                        // Reached only when a sheba number is present; with none, the status view
                        // keeps its layout text and color.
                        tvShebaNumberVerificationStatus.setTextColor(getResources().getColor(R.color.green));
                        tvShebaNumberVerificationStatus.setText(R.string.settings_sheba_number_verification_status_verified);
                    } else {
                        // The unverified case sets only the text and keeps the existing color.
                        tvShebaNumberVerificationStatus.setText(R.string.settings_sheba_number_verification_status_unverified);
                    }
                // Watchers are attached after the fields are filled, so the prefill itself does
                // not count as a modification.
                watchEditTextsForContentChange();
            }
        }
    }

    public static FinancialSettingsFragment newInstance(FinancialSettings financialSettings) {
        Bundle args = new Bundle();
        args.putParcelable("financialSettings", financialSettings);
        FinancialSettingsFragment fragment = new FinancialSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void watchEditTextsForContentChange() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit counts, even one that restores the original text.
                contentModified = true;
            }
        };
        etBankAccountOwnerName.addTextChangedListener(textWatcher);
        etShebaNumber.addTextChangedListener(textWatcher);
    }

    @Nullable
    FinancialSettings getFinancialSettings() {
        // Returns null when the view is gone or no bank is selected. The bank id is the selected
        // BankUIModel's id turned into a String, and both text fields are trimmed.
        if (getView() != null) {
            if (spBanks.getSelectedItem() != null) {
                String bankAccountOwnerName = etBankAccountOwnerName.getText().toString().trim();
                String bankId = String.valueOf(((BankUIModel) spBanks.getSelectedItem()).getId());
                String shebaNumber = etShebaNumber.getText().toString().trim();
                // TODO: validate input
                return new FinancialSettings(bankAccountOwnerName, bankId, shebaNumber);
            } else return null;
        } else {
            return null;
        }
    }

    public boolean isContentModified() {
        return contentModified;
    }

    @OnClick(R.id.rlBanksSpinnerContainer)
    void onBanksSpinnerContainerClick() {
        // Opens the spinner's dropdown, so tapping anywhere on the container acts like tapping the
        // spinner.
        spBanks.performClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_financial_settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps this fragment instance across activity recreation, so fields such as
        // contentModified survive a configuration change, while the view and the bank request are
        // rebuilt.
        setRetainInstance(true);
        if (getActivity() != null) {
            // Scoped to the activity, so the same view model instance is shared with the activity
            // and its other fragments.
            viewModel = ViewModelProviders.of(getActivity()).get(VendorSettingsViewModel.class);
            getBanks();
        }
    }
}
