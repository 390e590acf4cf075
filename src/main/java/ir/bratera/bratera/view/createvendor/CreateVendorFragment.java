/*
 * The last form of the wizard. It loads provinces into one spinner and reloads cities whenever a
 * province is chosen. It then submits the vendor name, identifier, city, owner national code,
 * referrer and the combined acceptance of three rules through the shared view model. Server
 * entities are mapped to the models the spinner adapters expect, with their string ids parsed as
 * integers. Success moves the activity to the final step, and failures toast through the base
 * class. Loading cities enables the create button, and a failed province or city load disables it.
 */
package ir.bratera.bratera.view.createvendor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.City;
import ir.bratera.bratera.data.model.entity.Province;
import ir.bratera.bratera.featureflags.domain.model.CityModel;
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel;
import ir.bratera.bratera.data.model.userinput.CreateVendorInput;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.misc.CustomTypefaceSpan;
import ir.bratera.bratera.view.CitySpinnerAdapter;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.ProvinceSpinnerAdapter;
import ir.bratera.bratera.viewmodel.TrackersViewModel;

import java.util.List;
import java.util.stream.Collectors;

@AndroidEntryPoint(CreateVendorBaseFragment.class)
public class CreateVendorFragment extends Hilt_CreateVendorFragment {

    @BindView(R.id.etVendorName)    EditText etVendorName;
    @BindView(R.id.etVendorIdentifier) EditText etVendorIdentifier;
    @BindView(R.id.tvVendorIdentifierGuide)  TextView tvVendorIdentifierGuide;
    @BindView(R.id.spProvinces)     Spinner spProvinces;
    @BindView(R.id.spCities)        Spinner spCities;
    @BindView(R.id.etVendorOwnerNationalCode) EditText etVendorOwnerNationalCode;
    @BindView(R.id.etVendorReferrerUser) EditText etVendorReferrerUser;
    @BindView(R.id.cbVendorCreationRule1) CheckBox cbVendorCreationRule1;
    @BindView(R.id.tvVendorCreationRule1) TextView tvVendorCreationRule1;
    @BindView(R.id.cbVendorCreationRule2) CheckBox cbVendorCreationRule2;
    @BindView(R.id.tvVendorCreationRule2) TextView tvVendorCreationRule2;
    @BindView(R.id.cbVendorCreationRule3) CheckBox cbVendorCreationRule3;
    @BindView(R.id.tvVendorCreationRule3) TextView tvVendorCreationRule3;
    @BindView(R.id.btnCreateVendor) Button btnCreateVendor;
    @BindView(R.id.pbCreateVendorProgress) ProgressBar pbCreateVendorProgress;

    /**
     * Scoped to this fragment, unlike the activity-shared viewModel, and used only to track the
     * hint button click.
     */
    private TrackersViewModel trackersViewModel;

    /**
     * Held so the previous province's city request can be unobserved before a new one starts.
     * Otherwise a slow earlier response could replace the list for the newly chosen province.
     */
    private LiveData<DataWrapper<List<City>>> currentCities;


    private void createVendor(CreateVendorInput input) {
        // The Boolean value is not inspected, so any success moves on.
        viewModel.createVendor(input).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                createVendorActivity.goToStep(CreateVendorActivity.CreateVendorStep.FINAL, null);
            }

            @Override
            public void onException(Exception e) {
                handleException(e);
            }
        }));
    }

    private void getCities(String provinceId) {
        // Disabled while loading so no city from the previous list can be picked; both callbacks
        // re-enable it.
        spCities.setEnabled(false);
        if (currentCities != null)
            currentCities.removeObservers(this);
        currentCities = viewModel.getCities(provinceId);
        // In onSuccess, Integer.parseInt throws NumberFormatException for an id that is not a
        // decimal integer: "12" becomes 12, but "12a" fails.
        currentCities.observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<City>>() {
            @Override
            public void onSuccess(List<City> cities) {
                // The spinner adapters show the flag models; the stored cities become those.
                spCities.setAdapter(new CitySpinnerAdapter(getActivity(), cities.stream().map(city -> new CityModel(
                        Integer.parseInt(city.getId()), city.getTitle(), null, null, false)).collect(Collectors.toList())));
                btnCreateVendor.setEnabled(true);
                spCities.setEnabled(true);
            }

            @Override
            public void onException(Exception e) {
                // The spinner is re-enabled with its previous adapter, but creation stays blocked
                // until a later province selection loads cities.
                showToast(R.string.failed_to_get_cities);
                btnCreateVendor.setEnabled(false);
                spCities.setEnabled(true);
            }
        }));
    }

    private void getProvinces() {
        viewModel.getProvinces().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<Province>>() {
            @Override
            public void onSuccess(List<Province> provinces) {
                // Provinces go through the same id parsing as cities, so a non-numeric province id
                // throws here as well.
                spProvinces.setAdapter(new ProvinceSpinnerAdapter(getActivity(), provinces.stream().map(province -> new ProvinceModel(
                        Integer.parseInt(province.getId()), province.getTitle(), null)).collect(Collectors.toList())));
            }

            @Override
            public void onException(Exception e) {
                showToast(R.string.failed_to_get_provinces);
                // A failed province load leaves nothing to choose, and the submit guard then
                // ignores clicks as well.
                btnCreateVendor.setEnabled(false);
            }
        }));
    }

    private void listenToToggleProgressBarEvent() {
        viewModel.getToggleProgressBarEvent().observe(this, isLoading -> {
            btnCreateVendor.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            // Unlike the user step, the idle bar is GONE and takes no space, while the hidden
            // button stays INVISIBLE and keeps its space.
            pbCreateVendorProgress.setVisibility(!isLoading ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Bolds the character range from startIndex inclusive to endIndex exclusive of the view's
     * text.
     */
    private void makeBoldText(TextView textView, int startIndex, int endIndex) {
        if(getActivity() != null) {
            Typeface typeface =
                    Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSans-Bold.ttf");
            CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(typeface);

            // toString drops existing spans, so a second call on the same view replaces the
            // earlier bold range instead of adding to it. setSpan throws IndexOutOfBoundsException
            // when endIndex exceeds the text length.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText().toString());
            // INCLUSIVE_INCLUSIVE also bolds text inserted at either edge, which matters only if
            // the text is later edited.
            spannableStringBuilder.setSpan(customTypefaceSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableStringBuilder);
        }
    }

    private void setupProvincesSpinner() {
        spProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast requires the adapter's items to be ProvinceModel, which is how
                // getProvinces builds ProvinceSpinnerAdapter.
                ProvinceModel selectedProvince = (ProvinceModel) spProvinces.getSelectedItem();
                // The int id is turned back into a string for the view model, so 7 becomes "7".
                getCities(String.valueOf(selectedProvince.getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupVendorIdentifierEdittext() {
        etVendorIdentifier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke, but only a change between empty and non-empty actually
                // alters the gravity.
                if (charSequence.length() > 0) {
                    etVendorIdentifier.setGravity(Gravity.LEFT);
                } else {
                    etVendorIdentifier.setGravity(Gravity.RIGHT);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.sp_cities_container)
    void onCitiesSpinnerContainerClick() {
        // Tapping the surrounding container opens the dropdown, widening the tap target beyond the
        // spinner itself.
        spCities.performClick();
    }

    @OnClick(R.id.btn_create_vendor)
    void onCreateVendorButtonClick() {
        // With no province selected the click does nothing. With no city selected cityId stays
        // null and is still sent.
        if(spProvinces.getSelectedItem() != null) {
            String vendorName = etVendorName.getText().toString().trim();
            // The identifier is lowercased, so "MyShop" is submitted as "myshop".
            String vendorIdentifier = etVendorIdentifier.getText().toString().trim().toLowerCase();
            String cityId = null;
            if(spCities.getSelectedItem() != null) {
                cityId = String.valueOf(((CityModel)spCities.getSelectedItem()).getId());
            }
            String vendorOwnerNationalCode = etVendorOwnerNationalCode.getText().toString().trim();
            String referrerUser = etVendorReferrerUser.getText().toString().trim();
            // True only when all three boxes are checked. One unchecked box sends false to the
            // view model rather than blocking the submit here.
            boolean iAcceptVendorCreationRules = cbVendorCreationRule1.isChecked() && cbVendorCreationRule2.isChecked() && cbVendorCreationRule3.isChecked();
            CreateVendorInput input = new CreateVendorInput(vendorName, vendorIdentifier, cityId, vendorOwnerNationalCode, referrerUser, iAcceptVendorCreationRules);
            createVendor(input);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_vendor, container, false);
        // The layout also holds the newer shop creation's form; this step shows its own in its place.
        view.findViewById(R.id.lay_create_vendor_form).setVisibility(View.GONE);
        view.findViewById(R.id.lay_legacy_create_vendor_form).setVisibility(View.VISIBLE);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.sp_provinces_container)
    void onProvincesSpinnerContainerClick() {
        spProvinces.performClick();
    }

    @OnClick(R.id.btn_show_vendor_name_hint)
    void onShowVendorNameHintButtonClick() {
        if(getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.create_shop_name_description);
            builder.setNeutralButton(R.string.ok, (dialog, which) -> dialog.dismiss());
            builder.show();
            trackersViewModel.showVendorNameHintButtonClick("showVendorNameHintButtonClick");
        }
    }

    @OnClick(R.id.tv_vendor_creation_rule_1)
    void onVendorCreationRule1Click() {
        // performClick toggles the box through its own click handling, so tapping the rule text
        // acts like tapping the checkbox.
        cbVendorCreationRule1.performClick();
    }

    @OnClick(R.id.tv_vendor_creation_rule_2)
    void onVendorCreationRule2Click() {
        cbVendorCreationRule2.performClick();
    }

    @OnClick(R.id.tv_vendor_creation_rule_3)
    void onVendorCreationRule3Click() {
        cbVendorCreationRule3.performClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
        listenToToggleProgressBarEvent();
        setupVendorIdentifierEdittext();
        // The listener is attached before provinces load, so the spinner's automatic first
        // selection after the adapter is set triggers the first city request.
        setupProvincesSpinner();
        getProvinces();

        // Rule 3 is not passed to makeBoldText, whose toString would strip its link spans.
        tvVendorCreationRule3.setMovementMethod(LinkMovementMethod.getInstance());
        if(getView() != null) {
            // Each range runs from start inclusive to end exclusive, so 0 to 6 bolds the first six
            // characters of rule 1.
            makeBoldText((TextView) getView().findViewById(R.id.tvCreateShopNameDescription), 68, 115);
            makeBoldText(tvVendorCreationRule1, 0, 6);
            makeBoldText(tvVendorCreationRule2, 0, 10);
        }
    }
}
