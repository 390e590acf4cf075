/*
 * Lets a vendor view and edit their general shop settings and replace the shop's cover and logo
 * pictures. The loaded settings arrive as a GeneralSettings argument, but are only copied into the
 * form after three lists load in turn: vendor categories, then provinces, then the cities of the
 * selected province. Each picture goes through a crop activity and a minimum-size check, then
 * uploads at once through the shared VendorSettingsViewModel. The hosting screen reads edits back
 * with getGeneralSettings and asks isContentModified whether text fields changed. Temp-file paths
 * and the pending picture request code are kept in the saved state so a crop result is still
 * handled after recreation.
 */
package ir.bratera.bratera.view.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import ir.bratera.bratera.data.model.entity.VendorCategory;
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings;
import ir.bratera.bratera.data.source.local.TempStorageManager;
import ir.bratera.bratera.featureflags.domain.model.CityModel;
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.CitySpinnerAdapter;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.ProvinceSpinnerAdapter;
import ir.bratera.bratera.view.SetVendorNoticeDialogFragment;
import ir.bratera.bratera.view.VendorCategorySpinnerAdapter;
import ir.bratera.bratera.viewmodel.VendorSettingsViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class GeneralSettingsFragment extends Fragment {

    @BindView(2131363960)
    ImageView ivVendorCover;

    @BindView(2131363974)
    ImageView ivVendorLogo;

    @BindView(2131363975)
    EditText etVendorName;

    @BindView(2131363973)
    EditText etVendorIntroduction;

    @BindView(2131361817)
    EditText etAboutYourProducts;

    @BindView(2131361815)
    EditText etAboutYourLife;

    @BindView(2131361816)
    EditText etAboutYourPlace;

    @BindView(2131363957)
    Spinner spVendorCategories;

    @BindView(2131362842)
    EditText etNationalCode;

    @BindView(2131363991)
    EditText etVendorOwnerMobileNumber;

    @BindView(2131363291)
    EditText etSecondaryPhoneNumber;

    @BindView(2131363096)
    Spinner spProvinces;

    @BindView(2131362104)
    Spinner spCities;

    @BindView(2131362981)
    EditText etPostalAddress;

    @BindView(2131362982)
    EditText etPostalCode;

    /**
     * Notice text held for SetVendorNoticeDialogFragment: seeded by loadSettings and replaced by
     * whatever the dialog's listener returns.
     */
    private String notice;
    private String currentVendorIdentifier;
    private VendorSettingsViewModel viewModel;
    private VendorCategorySpinnerAdapter vendorCategoriesAdapter;
    private ProvinceSpinnerAdapter provincesAdapter;
    /**
     * Set by the shared TextWatcher on the first edit after loading, and never reset back to false
     * inside this fragment.
     */
    private boolean contentModified;
    /**
     * Guards loadSettings so the arguments are copied into the form once, on the first cities
     * result, and not again each time the province changes.
     */
    private boolean settingsLoaded;
    private CitySpinnerAdapter citiesAdapter;
    /**
     * City id from the loaded settings, kept until a cities list for the chosen province arrives
     * and can be searched for it.
     */
    private String requestedCityId;
    /**
     * Absolute path of the temp file handed to the crop activity, read back after the crop result
     * to check and upload the picture.
     */
    private String lastCreatedPictureFilePath;
    private File capturedPictureFile;
    private File logoFile;
    private File coverFile;
    /**
     * Tells onResourceReady which picture the pending crop is for, since that check runs later and
     * gets no request code of its own.
     */
    private int currentPictureSelectionRequestCode;

    /**
     * The three container handlers open the matching spinner's dropdown, so a tap anywhere on its
     * surrounding view works like a tap on the spinner.
     */
    @OnClick(2131362105)
    void onCitiesSpinnerContainerClick() {
        spCities.performClick();
    }

    @OnClick(2131363097)
    void onProvincesSpinnerContainerClick() {
        spProvinces.performClick();
    }

    @OnClick({2131363958})
    void onVendorCategoriesSpinnerContainerClick() {
        spVendorCategories.performClick();
    }

    @OnClick({2131363389})
    void onShowVendorNoticeDialogButtonClick() {
        // The dialog opens with the current notice; its listener only updates the field here and
        // sends nothing to the server.
        SetVendorNoticeDialogFragment fragment = SetVendorNoticeDialogFragment.newInstance(notice);
        fragment.setVendorNoticeListener(notice -> {
            GeneralSettingsFragment.this.notice = notice;
        });
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(fragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the fragment state was
        // saved, instead of throwing, at the cost that such a dialog may not be restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @OnClick(2131362070)
    void onChangeVendorCoverButtonClick() {
        File pictureFile;
        if (getActivity() != null) {
            try {
                // The request code is stored before launching so it survives in the saved state
                // while the crop activity is in front.
                currentPictureSelectionRequestCode = 6;
                // If the temp file cannot be created, the IOException is only printed and no crop
                // activity starts.
                pictureFile = TempStorageManager.getInstance(getActivity()).createTempPictureFile();
                lastCreatedPictureFilePath = pictureFile.getAbsolutePath();
                // The crop output goes to the new temp file; checkSelectedPictureSize later
                // requires at least 900 by 300 for the cover.
                startActivityForResult(Utils.getCropActivityConfig(
                        Uri.fromFile(pictureFile),
                        3,
                        1,
                        900,
                        300,
                        1500,
                        500
                ).getIntent(getActivity()), 6);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(2131362071)
    void onChangeVendorLogoButtonClick() {
        File pictureFile;
        if (getActivity() != null) {
            try {
                // Same flow as the cover button, with request code 5 and a size check of at least
                // 300 by 300.
                currentPictureSelectionRequestCode = 5;
                pictureFile = TempStorageManager.getInstance(getActivity()).createTempPictureFile();
                lastCreatedPictureFilePath = pictureFile.getAbsolutePath();
                startActivityForResult(Utils.getCropActivityConfig(
                        Uri.fromFile(pictureFile),
                        1,
                        1,
                        300,
                        300,
                        1000,
                        1000
                ).getIntent(getActivity()), 5);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only non-null files and paths are written, so restoring must treat each key as optional;
        // the request code is always written.
        super.onSaveInstanceState(outState);
        if (capturedPictureFile != null) {
            outState.putString("capturedPictureFilePath", capturedPictureFile.getAbsolutePath());
        }
        if (logoFile != null) {
            outState.putString("logoFilePath", logoFile.getAbsolutePath());
        }
        if (coverFile != null) {
            outState.putString("headerPictureFilePath", coverFile.getAbsolutePath());
        }
        if (lastCreatedPictureFilePath != null) {
            outState.putString("lastCreatedPictureFilePath", lastCreatedPictureFilePath);
        }
        outState.putInt("currentPictureSelectionRequestCode", currentPictureSelectionRequestCode);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131558548, container, false);
        // The layout is shared with the newer general settings screen: this tab shows its own fields instead of that screen's.
        view.findViewById(ir.bratera.bratera.R.id.generalSettingsScreen).setVisibility(View.GONE);
        view.findViewById(ir.bratera.bratera.R.id.generalSettingsTab).setVisibility(View.VISIBLE);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On a first start the bundle is null and every field keeps its default.
        if (savedInstanceState != null) {
            String path;
            if ((path = savedInstanceState.getString("capturedPictureFilePath")) != null) {
                capturedPictureFile = new File(path);
            }
            if ((path = savedInstanceState.getString("logoFilePath")) != null) {
                logoFile = new File(path);
            }
            if ((path = savedInstanceState.getString("headerPictureFilePath")) != null) {
                coverFile = new File(path);
            }
            if ((path = savedInstanceState.getString("lastCreatedPictureFilePath")) != null) {
                lastCreatedPictureFilePath = path;
            }
            // getInt falls back to 0 when the key is absent, which matches neither picture request
            // code.
            currentPictureSelectionRequestCode = savedInstanceState.getInt("currentPictureSelectionRequestCode");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps this instance and its fields, including the adapters, across
        // activity recreation.
        setRetainInstance(true);
        // Reset on each new view, so a retained instance fills its recreated form again from the
        // arguments.
        settingsLoaded = false;
        if (getActivity() != null) {
            // Scoped to the activity, so the same VendorSettingsViewModel instance is shared with
            // the host and other fragments of that activity.
            this.viewModel = ViewModelProviders.of(getActivity()).get(VendorSettingsViewModel.class);
            // The province listener is attached before any data loads, so the first province
            // selection already triggers getCities.
            this.setupProvincesSpinner();
            this.getVendorCategories();
        }

    }


    /**
     * Lets the host find out whether text was edited; spinner and picture changes do not set this
     * flag.
     */
    public boolean isContentModified() {
        return contentModified;
    }

    public static GeneralSettingsFragment newInstance(GeneralSettings generalSettings) {
        // Settings travel as a Parcelable argument, so they survive fragment recreation without a
        // separate store.
        Bundle args = new Bundle();
        args.putParcelable("generalSettings", generalSettings);
        GeneralSettingsFragment fragment = new GeneralSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs vendorCategoriesAdapter and provincesAdapter to be set already, which is why only the
     * cities callback calls it, once both list loads have finished.
     */
    private void loadSettings() {
        if (getArguments() != null) {
            GeneralSettings generalSettings = getArguments().getParcelable("generalSettings");
            if (generalSettings != null) {
                currentVendorIdentifier = generalSettings.getIdentifier();
                // If the context is not valid for Glide, the pictures are skipped but the text
                // fields are still filled.
                if (Utils.isValidContextForGlide(getContext())) {
                    if (generalSettings.getLogoUrl() != null) {
                        Glide.with(getContext())
                                .load(generalSettings.getLogoUrl())
                                .placeholder(2131231404)
                                .into(ivVendorLogo);
                    }
                    if (generalSettings.getCoverUrl() != null) {
                        Glide.with(getContext())
                                .load(generalSettings.getCoverUrl())
                                .placeholder(2131231403)
                                .into(ivVendorCover);
                    }
                }
                etVendorName.setText(generalSettings.getName());
                etVendorIntroduction.setText(generalSettings.getIntroduction());
                etAboutYourProducts.setText(generalSettings.getAboutYourProducts());
                etAboutYourLife.setText(generalSettings.getAboutYourLife());
                etAboutYourPlace.setText(generalSettings.getAboutYourPlace());
                int vendorCategoryPosition = vendorCategoriesAdapter.getCategoryPosition(generalSettings.getCategoryId());
                spVendorCategories.setSelection(vendorCategoryPosition);
                etNationalCode.setText(generalSettings.getNationalCode());
                etVendorOwnerMobileNumber.setText(generalSettings.getMobileNumber());
                etSecondaryPhoneNumber.setText(generalSettings.getSecondaryPhoneNumber());
                int provincePosition = provincesAdapter.getProvincePosition(generalSettings.getProvinceId());
                // requestedCityId is set before the province selection, because that selection can
                // fire the province listener and request the cities that are searched for this id.
                requestedCityId = generalSettings.getCityId();
                spProvinces.setSelection(provincePosition);
                etPostalAddress.setText(generalSettings.getPostalAddress());
                etPostalCode.setText(generalSettings.getPostalCode());
                // Watchers are attached only after the fields are filled, so the setText calls
                // above do not mark the content as modified.
                watchEditTextsForContentChange();
                notice = generalSettings.getNotice();
            }
        }
    }

    private void getVendorCategories() {
        // First step of the loading chain: categories, then provinces, then cities through the
        // province listener; a failure at any step shows a toast and closes the activity.
        viewModel.getVendorCategories().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<VendorCategory>>() {
            @Override
            public void onSuccess(List<VendorCategory> value) {
                if (getActivity() != null) {
                    vendorCategoriesAdapter = new VendorCategorySpinnerAdapter(getActivity(), value);
                    spVendorCategories.setAdapter(vendorCategoriesAdapter);
                    // Provinces are requested only after the categories adapter exists, keeping
                    // loadSettings from seeing a null adapter.
                    getProvinces();
                }
            }

            @Override
            public void onException(Exception e) {
                if (getActivity() != null) {
                    Utils.showCustomToast(getActivity(), 2131886445);
                    getActivity().finish();
                }
            }
        }));
    }

    private void getProvinces() {
        viewModel.getProvinces().observe(this, new CustomObserver<>(
                new CustomObserver.ResultListener<List<ProvinceModel>>() {
                    @Override
                    public void onSuccess(List<ProvinceModel> value) {
                        if (getActivity() != null) {
                            provincesAdapter = new ProvinceSpinnerAdapter(getActivity(), value);
                            spProvinces.setAdapter(provincesAdapter);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        if (getActivity() != null) {
                            Utils.showCustomToast(getActivity(), 2131886444);
                            getActivity().finish();
                        }
                    }
                }));
    }

    private void getCities(String provinceId) {
        // Each province change starts a new request and registers another observer on the returned
        // LiveData, bound to this fragment's lifecycle.
        viewModel.getCities(provinceId).observe(GeneralSettingsFragment.this, new CustomObserver<>(new CustomObserver.ResultListener<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> value) {
                if (getActivity() != null) {
                    citiesAdapter = new CitySpinnerAdapter(getActivity(), value);
                    spCities.setAdapter(citiesAdapter);
                    // The first cities result triggers loadSettings, which selects the stored
                    // province; that selection requests that province's cities, and the later
                    // result then selects requestedCityId.
                    if (!settingsLoaded) {
                        loadSettings();
                        settingsLoaded = true;
                    }
                    // Runs on every cities result, so after each province change the stored city
                    // id is searched again in the new list.
                    int cityPosition = citiesAdapter.getCityPosition(requestedCityId);
                    spCities.setSelection(cityPosition);
                }
            }

            @Override
            public void onException(Exception e) {
                if (getActivity() != null) {
                    Utils.showCustomToast(getActivity(), 2131886436);
                    getActivity().finish();
                }
            }
        }));
    }

    private void setupProvincesSpinner() {
        spProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id is turned into a String because getCities takes the province id as text.
                ProvinceModel selectedProvince = (ProvinceModel) spProvinces.getSelectedItem();
                getCities(String.valueOf(selectedProvince.getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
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
                // Any change to any of the ten watched fields sets the flag, even one that is
                // later undone.
                contentModified = true;
            }
        };
        etVendorName.addTextChangedListener(textWatcher);
        etVendorIntroduction.addTextChangedListener(textWatcher);
        etAboutYourProducts.addTextChangedListener(textWatcher);
        etAboutYourLife.addTextChangedListener(textWatcher);
        etAboutYourPlace.addTextChangedListener(textWatcher);
        etNationalCode.addTextChangedListener(textWatcher);
        etVendorOwnerMobileNumber.addTextChangedListener(textWatcher);
        etSecondaryPhoneNumber.addTextChangedListener(textWatcher);
        etPostalAddress.addTextChangedListener(textWatcher);
        etPostalCode.addTextChangedListener(textWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A cancelled crop gives a result other than RESULT_OK and is ignored, leaving the
            // current picture and files unchanged.
            if (requestCode == 6 || requestCode == 5) {
                if (lastCreatedPictureFilePath != null) {
                    checkSelectedPictureSize();
                }
            }
        }
    }

    // Request code 6 picks the cover picture, 5 the logo; each has its own minimum size.
    private void checkSelectedPictureSize() {
        if (Utils.isValidContextForGlide(getContext())) {
            // Disk caching is off so the drawable is decoded from the file itself instead of a
            // cached copy; SimpleTarget gets no size, so its intrinsic size is the picture's own.
            Glide.with(getContext())
                    .load(new File(lastCreatedPictureFilePath))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // For example, a cover cropped to 1200 by 250 fails, since 250 is
                            // below 300, and the toast is formatted with 900 and 300; the old
                            // cover stays shown.
                            if (currentPictureSelectionRequestCode == 6) {
                                if (resource.getIntrinsicWidth() >= 900 && resource.getIntrinsicHeight() >= 300) {
                                    coverFile = new File(lastCreatedPictureFilePath);
                                    if (Utils.isValidContextForGlide(getContext())) {
                                        Glide.with(getContext())
                                                .load(coverFile)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(ivVendorCover);
                                    }
                                    // The preview is shown before the upload starts, so a failed
                                    // upload leaves the new picture on screen.
                                    uploadVendorCover();
                                } else {
                                    String toastMessage = getString(2131886483, 900, 300);
                                    Utils.showCustomToast(getActivity(), toastMessage);
                                }
                            } else if (currentPictureSelectionRequestCode == 5) {
                                if (resource.getIntrinsicWidth() >= 300 && resource.getIntrinsicHeight() >= 300) {
                                    logoFile = new File(lastCreatedPictureFilePath);
                                    if (Utils.isValidContextForGlide(getContext())) {
                                        Glide.with(getContext())
                                                .load(logoFile)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(ivVendorLogo);
                                    }
                                    uploadVendorLogo();
                                } else {
                                    String toastMessage = getString(2131886487, 300, 300);
                                    Utils.showCustomToast(getActivity(), toastMessage);
                                }
                            }
                        }
                    });
        }
    }

    private void uploadVendorCover() {
        // Called only after coverFile was set from an accepted crop, so the null check guards the
        // field rather than a normal path.
        if (coverFile != null) {
            // Dimmed while uploading. Success and failure both restore full opacity.
            ivVendorCover.setAlpha(0.5f);
            viewModel.setVendorCover(coverFile).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<String>() {
                @Override
                public void onSuccess(String value) {
                    ivVendorCover.setAlpha(1f);
                }

                @Override
                public void onException(Exception e) {
                    ivVendorCover.setAlpha(1f);
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).handleApiException(e);
                    }
                }
            }));
        }
    }

    private void uploadVendorLogo() {
        if (logoFile != null) {
            ivVendorLogo.setAlpha(0.5f);
            // Same upload flow as the cover, reporting the error through BaseActivity when the
            // host is one.
            viewModel.setVendorLogo(logoFile).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<String>() {
                @Override
                public void onSuccess(String value) {
                    ivVendorLogo.setAlpha(1f);
                }

                @Override
                public void onException(Exception e) {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).handleApiException(e);
                    }
                }
            }));
        }
    }

    @Nullable
    GeneralSettings getGeneralSettings() {
        GeneralSettings result = null;
        if (getView() != null && spVendorCategories.getSelectedItem() != null && spProvinces.getSelectedItem() != null && spCities.getSelectedItem() != null) {
            // The five free-text fields are trimmed and passed through Utils.removeMobileNumber;
            // the code, phone and postal fields are only trimmed.
            String vendorName = Utils.removeMobileNumber(etVendorName.getText().toString().trim());
            String vendorIntroduction = Utils.removeMobileNumber(etVendorIntroduction.getText().toString().trim());
            String aboutYourProducts = Utils.removeMobileNumber(etAboutYourProducts.getText().toString().trim());
            String aboutYourLife = Utils.removeMobileNumber(etAboutYourLife.getText().toString().trim());
            String aboutYourPlace = Utils.removeMobileNumber(etAboutYourPlace.getText().toString().trim());
            String vendorCategoryId = ((VendorCategory) spVendorCategories.getSelectedItem()).getId();
            String nationalCode = etNationalCode.getText().toString().trim();
            String vendorOwnerMobileNumber = etVendorOwnerMobileNumber.getText().toString().trim();
            String secondaryPhoneNumber = etSecondaryPhoneNumber.getText().toString().trim();
            // Province and city ids come from the selected models and are turned into Strings for
            // GeneralSettings.
            String provinceId = String.valueOf(((ProvinceModel) spProvinces.getSelectedItem()).getId());
            String cityId = String.valueOf(((CityModel) spCities.getSelectedItem()).getId());
            String postalAddress = etPostalAddress.getText().toString().trim();
            String postalCode = etPostalCode.getText().toString().trim();
            result = new GeneralSettings(currentVendorIdentifier, vendorName, vendorIntroduction, aboutYourProducts, aboutYourLife,
                    aboutYourPlace, vendorCategoryId, nationalCode, vendorOwnerMobileNumber, secondaryPhoneNumber,
                    provinceId, cityId, postalAddress, postalCode);
        }
        return result;
    }
}
