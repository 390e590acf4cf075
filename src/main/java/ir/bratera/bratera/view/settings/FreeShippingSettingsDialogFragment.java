/*
 * Shows a dialog that sets minimum order amounts for free shipping, one for the vendor's city and
 * one countrywide, each turned on by its own switch. newInstance encodes a missing amount as -1,
 * and loadSettings treats any negative value as a disabled switch. Amounts are shown in toman with
 * live separators and converted back to rial on save. onViewCreated installs the filters, the
 * separator watchers and the switch listeners before loading values. Save checks for empty enabled
 * fields and a city minimum above the country minimum, then passes both amounts, null when
 * disabled, to the listener.
 */
package ir.bratera.bratera.view.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.MaxValueInputFilter;
import ir.bratera.bratera.misc.Utils;

public class FreeShippingSettingsDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.tvFreeShippingForCityTitle)
    TextView tvFreeShippingForCityTitle;

    @BindView(R.id.swEnableFreeShippingForCountry)
    Switch swEnableFreeShippingForCity, swEnableFreeShippingForCountry;

    @BindView(R.id.etFreeShippingMinimumAmountForCountry)
    EditText etFreeShippingMinimumAmountForCity, etFreeShippingMinimumAmountForCountry;

    /**
     * Set through setListener; if it is null, save skips validation and only dismisses.
     */
    private Listener listener;

    private void loadSettings() {
        if (getArguments() != null) {
            String cityTitle = getArguments().getString("cityTitle");
            tvFreeShippingForCityTitle.setText(getString(R.string.free_shipping_settings_dialog_fragment_city_title, cityTitle));

            int minimumAmountForCity = getArguments().getInt("minimumAmountForCity");
            // Any negative value, including the -1 stored for null, means disabled; 0 counts as
            // enabled with an amount of 0.
            if (minimumAmountForCity >= 0) {
                swEnableFreeShippingForCity.setChecked(true);
                // The stored value is converted to toman before formatting; save converts it back
                // with tomanToRial.
                etFreeShippingMinimumAmountForCity.setText(Utils.getFormattedPrice(Utils.rialToToman(minimumAmountForCity)));
            } else swEnableFreeShippingForCity.setChecked(false);

            int minimumAmountForCountry = getArguments().getInt("minimumAmountForCountry");
            if (minimumAmountForCountry >= 0) {
                swEnableFreeShippingForCountry.setChecked(true);
                etFreeShippingMinimumAmountForCountry.setText(Utils.getFormattedPrice(Utils.rialToToman(minimumAmountForCountry)));
            } else swEnableFreeShippingForCountry.setChecked(false);
        }
    }

    public static FreeShippingSettingsDialogFragment newInstance(String cityTitle, Integer currentCityMinimumAmount, Integer currentCountryMinimumAmount) {
        Bundle args = new Bundle();
        args.putString("cityTitle", cityTitle);
        // A Bundle int cannot hold null, so a missing amount is stored as -1.
        args.putInt("minimumAmountForCity", currentCityMinimumAmount != null ? currentCityMinimumAmount : -1);
        args.putInt("minimumAmountForCountry", currentCountryMinimumAmount != null ? currentCountryMinimumAmount : -1);
        FreeShippingSettingsDialogFragment fragment = new FreeShippingSettingsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupPriceDelimiters(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is removed before setText and added back after it, because setText
                // fires onTextChanged again and would otherwise recurse.
                editText.removeTextChangedListener(this);
                try {
                    String givenstring = editText.getText().toString();
                    // Commas are stripped so text formatted earlier parses again. Empty or
                    // non-numeric text makes parseLong throw; the exception is caught and the text
                    // is left as typed.
                    givenstring = givenstring.replace(",", "");
                    long longval = Long.parseLong(givenstring);
                    editText.setText(Utils.getFormattedPrice(longval));
                    // Reformatting changes the text length, so the cursor is moved to the end.
                    editText.setSelection(editText.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                editText.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupPriceEditTexts() {
        //set max value
        InputFilter[] filters = new InputFilter[]{new MaxValueInputFilter(Utils.rialToToman(Integer.MAX_VALUE))};
        etFreeShippingMinimumAmountForCity.setFilters(filters);
        etFreeShippingMinimumAmountForCountry.setFilters(filters);
        setupPriceDelimiters(etFreeShippingMinimumAmountForCity);
        setupPriceDelimiters(etFreeShippingMinimumAmountForCountry);
    }

    private void setupSwitches() {
        // Each switch enables or disables its amount field to match.
        swEnableFreeShippingForCity.setOnCheckedChangeListener((buttonView, isChecked) -> etFreeShippingMinimumAmountForCity.setEnabled(isChecked));
        swEnableFreeShippingForCountry.setOnCheckedChangeListener((buttonView, isChecked) -> etFreeShippingMinimumAmountForCountry.setEnabled(isChecked));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_free_shipping_settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tvSaveFreeShippingSettings)
    void onSaveFreeShippingSettingsButtonClick() {
        if (listener != null) {
            Integer cityMinimumAmount = null;
            Integer countryMinimumAmount = null;

            if (swEnableFreeShippingForCity.isChecked()) {
                String cityMinimumAmountStr = etFreeShippingMinimumAmountForCity.getText().toString().trim();
                // An enabled but empty field shows a toast, and the early return keeps the dialog
                // open.
                if (cityMinimumAmountStr.isEmpty()) {
                    Utils.showCustomToast(getActivity(), R.string.free_shipping_settings_dialog_fragment_empty_free_shipping_amount_error_message);
                    return;
                } else {
                    try {
                        cityMinimumAmountStr = cityMinimumAmountStr.replace(",", "");
                        // Commas are removed and the toman value is converted to rial. If parsing
                        // fails, the exception is caught and the amount stays null, so the
                        // listener gets null just as when the switch is off.
                        cityMinimumAmount = Utils.tomanToRial(Integer.parseInt(cityMinimumAmountStr));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (swEnableFreeShippingForCountry.isChecked()) {
                String countryMinimumAmountStr = etFreeShippingMinimumAmountForCountry.getText().toString().trim();
                if (countryMinimumAmountStr.isEmpty()) {
                    Utils.showCustomToast(getActivity(), R.string.free_shipping_settings_dialog_fragment_empty_free_shipping_amount_error_message);
                    return;
                } else {
                    try {
                        countryMinimumAmountStr = countryMinimumAmountStr.replace(",", "");
                        countryMinimumAmount = Utils.tomanToRial(Integer.parseInt(countryMinimumAmountStr));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Compared only when both switches are on and both amounts parsed: a city minimum of
            // 500000 against a country minimum of 300000 is rejected, while equal values pass.
            if (swEnableFreeShippingForCity.isChecked() && swEnableFreeShippingForCountry.isChecked())
                if (cityMinimumAmount != null) {
                    if (countryMinimumAmount != null) {
                        if (cityMinimumAmount > countryMinimumAmount) {
                            // the city minimum must not exceed the country minimum
                            Utils.showCustomToast(getActivity(), R.string.free_shipping_settings_dialog_fragment_country_minimum_amount_is_less_than_city_error_message);
                            return;
                        }
                    }
                }

            // A null argument means that scope has free shipping turned off.
            listener.onSaveFreeShippingSettings(cityMinimumAmount, countryMinimumAmount);
        }
        // Reached after a successful save or when no listener is set; the validation failures
        // above return before it.
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog to the full screen width; the window can be null, so it is checked
        // first.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The filters, watchers and switch listeners are set before loadSettings. Loaded amounts
        // therefore pass through the separator watcher, and any setChecked call that changes a
        // switch also updates its field's enabled state.
        setupPriceEditTexts();
        setupSwitches();
        loadSettings();
    }

    /**
     * Must be called before the user saves for the amounts to reach a caller.
     */
    void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSaveFreeShippingSettings(Integer cityMinimumAmount, Integer countryMinimumAmount);
    }
}
