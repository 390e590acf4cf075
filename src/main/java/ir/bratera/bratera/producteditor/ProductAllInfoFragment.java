/*
 * Collects a product's general info, features and shipping details on one screen, checks them
 * through three view models, and on confirm stores them in the activity-scoped editor view model
 * before submitting the shipping step. onViewCreated wires listeners first and then fills fields
 * from any data the editor view model already holds. The fill steps call the focus listeners
 * directly, so each setup method must run before its matching load method. On confirm, all fields
 * are read back into ProductGeneralInfo, ProductFeatures and ProductShippingInfo. After validation
 * there may be a warehouse warning, then a summary dialog, then confirmShippingInfo, which reports
 * the step as completed.
 */
package ir.bratera.bratera.producteditor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.CityChooserItem;
import ir.bratera.bratera.data.model.entity.ProductCategory;
import ir.bratera.bratera.data.model.entity.ProductProperty;
import ir.bratera.bratera.data.model.entity.ProductStatus;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.ConfirmProductInfoDialogFragment;
import ir.bratera.bratera.view.CustomObserver;

import java.util.ArrayList;
import java.util.List;

public class ProductAllInfoFragment extends BaseFragment {

    /**
     * ButterKnife assigns these fields by matching each numeric resource id to a view in the
     * layout. Every method below reads them.
     */
    @BindView(2131362072)
    Button btnConfirm;
    /**
     * Shown only when the shipping selector is at position 2. Its items become the shipping areas
     * of the submitted shipping info.
     */
    @BindView(2131362097)
    CityChooserView ccvProductShippingAreaChooser;
    @BindView(2131362119)
    CustomMaterialSpinner cmsProductStatuses;
    /**
     * Positions 1 and 2 map to the two items added in setupShippingAreaSelector.
     * getUserShippingInput turns any other position into a null nationwide flag.
     */
    @BindView(2131362120)
    CustomMaterialSpinner cmsShippingAreaSelector;
    @BindView(2131362140)
    CustomTextInput ctiDiscountedProductPrice;
    @BindView(2131362154)
    CustomTextInput ctiNetWeight;
    @BindView(2131362155)
    CustomTextInput ctiPackagedWeight;
    @BindView(2131362158)
    CustomTextInput ctiProductDescription;
    @BindView(2131362159)
    CustomTextInput ctiProductName;
    @BindView(2131362160)
    CustomTextInput ctiProductPreparationTime;
    @BindView(2131362161)
    CustomTextInput ctiProductPrice;
    @BindView(2131362165)
    CustomTextInput ctiQuantity;
    @BindView(2131362406)
    Button featuresBtnBanner;
    @BindView(2131362408)
    TextView featuresTvBanner;
    @BindView(2131362409)
    View featuresVBanner;
    @BindView(2131362447)
    FrameLayout flConfirmButtonContainer;
    @BindView(2131362594)
    ImageButton imageButtonEditable;
    @BindView(2131362620)
    LinearLayout linearLayoutCategoryContainer;
    @BindView(2131363062)
    ProgressBar pbConfirmProgress;
    @BindView(2131363126)
    RelativeLayout productRejectLayout;
    @BindView(2131363128)
    TextView productShowDialogCondition;
    @BindView(2131362561)
    RelativeLayout rlGeneralInfo;
    @BindView(2131363160)
    RecyclerView rvProductProperties;
    @BindView(2131363251)
    Button shippingBtnBanner;
    @BindView(2131363253)
    TextView shippingTvBanner;
    @BindView(2131363254)
    View shippingVBanner;
    @BindView(2131363312)
    TextView textCategory;
    @BindView(2131363354)
    TextView titleReject;
    @BindView(2131363384)
    TextView tvShippingAreaChooserError;

    /**
     * Category whose properties were last requested. findCategoryId and getProductProperties both
     * set it, and getUserFeaturesInput reads it when building the features.
     */
    private String categoryId;
    /**
     * The features, shipping and editor view models come from the activity's ViewModelProvider, so
     * other steps of the editor share them. The general-info model is scoped to this fragment.
     */
    private ProductFeaturesViewModel featuresViewModel;
    private ProductGeneralInfoViewModel generalViewModel;
    private ProductEditorViewModel editorViewModel;
    private ProductShippingInfoViewModel shippingViewModel;
    private ProductEditorActivity editorActivity;
    private ProductPicturesFragment picturesFragment;
    private ProductStatusSpinnerAdapter statusesAdapter;
    private ProductPropertiesAdapter propertiesAdapter;
    /**
     * Kept as fields because the load methods call them with hasFocus false to append the unit
     * suffix to values set programmatically.
     */
    private View.OnFocusChangeListener priceFieldFocusChangeListener;
    private View.OnFocusChangeListener preparationTimeFocusChangeListener;
    private View.OnFocusChangeListener weightFieldFocusChangeListener;
    /**
     * Copied from the features view model in onViewCreated. getProductProperties uses it to decide
     * whether the saved second subcategory counts when matching saved properties.
     */
    private boolean isNewCategoryLevel = false;
    /**
     * Set by the watcher from watchFieldsForContentChange. That watcher is attached only after the
     * load steps, so filling saved data does not set it.
     */
    private boolean contentModified;

    /**
     * Confirm handler. All inputs are read before resetViews clears the error states. The three
     * sections are validated in order, and nothing is stored unless all pass.
     */
    @OnClick
    void onConfirmButtonClick() {
        // Each reader parses its own fields. Unparsable numbers become null rather than throwing,
        // so the validators see them as missing.
        ProductGeneralInfo generalInfoInput = getUserGeneralInput();
        ProductFeatures featuresInput = getUserFeaturesInput();
        ProductShippingInfo shippingInfoInput = getUserShippingInput();

        resetViews();
        if (getActivity() == null) {
            return;
        }
        boolean isInEditMode = editorActivity.isInEditMode();
        // The && chain short-circuits. If general info fails, features and shipping are not
        // validated, so only the first failing section posts its messages.
        if (generalViewModel.inputValidateGeneralInfo(generalInfoInput, isInEditMode)
                && featuresViewModel.inputValidateProductFeatures(featuresInput)
                && shippingViewModel.isInputValid(shippingInfoInput)) {
            editorViewModel.setGeneralInfo(generalInfoInput);
            editorViewModel.setFeatures(featuresInput);
            // True only when editing a product whose saved shipping info is in a warehouse and the
            // entered quantity differs. For example, a saved 10 against an entered 12 triggers the
            // warning.
            boolean isWarehouseQuantityChanged = isInEditMode && editorViewModel.getShippingInfo() != null
                    && editorViewModel.getShippingInfo().isInWarehouse() && !editorViewModel.getShippingInfo().getQuantity().equals(shippingInfoInput.getQuantity());
            if (isWarehouseQuantityChanged) {
                // The saved product id is carried over so the shipping request targets the
                // existing product.
                shippingInfoInput.setProductId(editorViewModel.getShippingInfo().getProductId());
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.warehouse_quantity_warning)
                        .setNeutralButton(R.string.ok_2, (dialog, which) -> {
                            dialog.dismiss();
                            // After the warning, editing is forced to true and the product is
                            // saved along with the shipping info.
                            showConfirmProductInfoDialog(shippingInfoInput, true, true);
                        })
                        .show();
            } else {
                // Without a warehouse quantity change, the real edit mode is passed and
                // shouldSaveProduct stays false.
                showConfirmProductInfoDialog(shippingInfoInput, isInEditMode, false);
            }
        }
    }

    /**
     * Builds general info from the pictures child fragment and the name, description and price
     * fields. Prices are converted by getPrice and getDiscountedPrice.
     */
    private ProductGeneralInfo getUserGeneralInput() {
        String productName = ctiProductName.getText();
        String productDescription = ctiProductDescription.getText();
        Long productPrice = getPrice();
        Long discountedProductPrice = getDiscountedPrice();

        // The last two constructor arguments are passed as false and null. The under-review state
        // and rejection reasons are not taken from the form.
        ProductGeneralInfo generalInfoInput = new ProductGeneralInfo(picturesFragment.getPrimaryPicture(), picturesFragment.getGalleryPictures(), productName, productDescription, productPrice, discountedProductPrice, false, null);

        // A video is attached only when the pictures fragment holds one with a non-null id.
        if (picturesFragment.getVideo() != null && picturesFragment.getVideo().getId() != null){
            generalInfoInput.setProductVideo(picturesFragment.getVideo());
        }
        return generalInfoInput;
    }

    /**
     * Parses the displayed price back to a number. For example, "1,250,000" plus the currency
     * suffix has its commas and suffix removed, giving 1250000, which then goes through
     * Utils.tomanToRial.
     */
    private Long getPrice() {
        try {
            String tomanSuffix = getString(R.string.suffix_currency);
            // Commas come from the delimiter watcher and the suffix from the focus listener, so
            // both must be stripped before Long.parseLong.
            long price = Long.parseLong(ctiProductPrice.getText().replace(",", "").replace(tomanSuffix, ""));
            return Utils.tomanToRial(price);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same parsing as getPrice, applied to the discounted price field. An empty field yields null,
     * meaning no discount.
     */
    private Long getDiscountedPrice() {
        try {
            String tomanSuffix = getString(R.string.suffix_currency);
            long discountedPrice = Long.parseLong(ctiDiscountedProductPrice.getText().replace(",", "").replace(tomanSuffix, ""));
            return Utils.tomanToRial(discountedPrice);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds features from the properties adapter, the selected status, the parsed preparation
     * time and the current categoryId.
     */
    private ProductFeatures getUserFeaturesInput() {
        List<ProductProperty> propertyList = propertiesAdapter.getProperties();

        // The adapter item at the spinner's selected position is taken as the status. Any position
        // mapping is left to ProductStatusSpinnerAdapter.
        ProductStatus productStatus = statusesAdapter.getItem(cmsProductStatuses.getSelectedItemPosition());

        Integer preparationTime;
        try {
            // Strips the same suffix string that the preparation time focus listener appends. If
            // parsing fails, the time becomes null.
            String preparationTimeSuffix = getString(2131886343);
            preparationTime = Integer.parseInt(ctiProductPreparationTime.getText().replace(preparationTimeSuffix, ""));
        } catch (Exception e) {
            e.printStackTrace();
            preparationTime = null;
        }

        // categoryId goes in the first ProductCategory slot. The other two slots get categories
        // with empty ids and null other fields.
        return new ProductFeatures(new ProductCategory(categoryId, null, null),
                new ProductCategory("", null, null),
                new ProductCategory("", null, null),
                propertyList,
                productStatus,
                preparationTime);
    }

    /**
     * Parses net weight, packaged weight and quantity in that order inside one try block. For
     * example, if net weight is "500" with its suffix and packaged weight is empty, net weight is
     * 500 and both packaged weight and quantity stay null, even when quantity is filled in.
     */
    private ProductShippingInfo getUserShippingInput() {
        // values parsed before a failing field are kept
        Integer netWeight = null;
        Integer packagedWeight = null;
        Integer quantity = null;
        try {
            // Both weight fields share the unit suffix that setupWeightFields appends. Quantity
            // never gets a suffix, so nothing is stripped from it.
            String weightSuffix = getString(R.string.basic_product_shipping_product_weight_unit);
            netWeight = Integer.parseInt(ctiNetWeight.getText().replace(weightSuffix, ""));
            packagedWeight = Integer.parseInt(ctiPackagedWeight.getText().replace(weightSuffix, ""));
            quantity = Integer.parseInt(ctiQuantity.getText());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Position 1 means nationwide (true) and position 2 means not nationwide (false). Any
        // other position leaves the value null for the shipping validator to reject or accept.
        Boolean isCountryWideShipping = null;
        if (cmsShippingAreaSelector.getSelectedItemPosition() == 1) {
            isCountryWideShipping = true;
        } else if (cmsShippingAreaSelector.getSelectedItemPosition() == 2) {
            isCountryWideShipping = false;
        }

        // The chooser's objects are read even when nationwide shipping is selected and the chooser
        // is hidden.
        List<CityChooserItem> shippingAreas = ccvProductShippingAreaChooser.getObjects();

        return new ProductShippingInfo(netWeight,
                packagedWeight,
                quantity,
                isCountryWideShipping,
                shippingAreas,
                false);
    }

    /**
     * The order of the setup calls matters. Each load step (generalLoadData, featuresLoadData,
     * shippingLoadData) calls a focus listener field that its setup step assigns just before it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning false from onCreateActionMode stops the text-selection action mode, so no copy
        // or paste toolbar opens on the city chooser.
        ccvProductShippingAreaChooser.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        if (getActivity() == null) {
            return;
        }
        // The cast assumes the host activity is a ProductEditorActivity. Edit and duplicate modes
        // are read from it throughout.
        editorActivity = (ProductEditorActivity) getActivity();
        editorViewModel = new ViewModelProvider(getActivity()).get(ProductEditorViewModel.class);
        generalViewModel = new ViewModelProvider(this).get(ProductGeneralInfoViewModel.class);
        featuresViewModel = new ViewModelProvider(getActivity()).get(ProductFeaturesViewModel.class);
        shippingViewModel = new ViewModelProvider(getActivity()).get(ProductShippingInfoViewModel.class);
        // The pictures fragment is looked up in the child fragment manager by its container id. It
        // supplies pictures and video for general info and shows the picture error.
        picturesFragment = (ProductPicturesFragment) getChildFragmentManager().findFragmentById(R.id.fragmentPicturesContainer);

        // The flag only ever becomes true here. It stays false when the view model reports no new
        // category level.
        if (featuresViewModel.isNewCategoryLevel()) {
            isNewCategoryLevel = true;
        }

        // Two sources write the category text: the selected category titles here and
        // showCategoryTitles below. Whichever emits last sets the label.
        editorViewModel.getSelectedCategoryTitles().observe(getViewLifecycleOwner(),
                categoryTitles -> textCategory.setText(TextUtils.join(" > ", categoryTitles)));

        // Every newly selected category triggers a properties load for that category id.
        editorViewModel.getSelectedCategory().observe(getViewLifecycleOwner(), this::getProductProperties);

        observeValidationMessage();
        setupDescriptionField();
        setupPriceFields();
        // Runs after setupPriceFields because it calls priceFieldFocusChangeListener to add the
        // currency suffix.
        generalLoadData();

        findCategoryId();
        showCategoryTitles();

        // The statuses adapter must exist before getProductStatuses, whose success callback fills
        // it and restores the saved selection.
        setupSpinnerAdapters();
        getProductStatuses();

        setupProductPropertiesRecyclerView();
        setupPreparationTimeField();
        featuresObserveValidationMessage();
        featuresLoadData();
        // For an existing product, properties are loaded for the deepest saved category: the
        // second subcategory if present, otherwise the first.
        if (editorViewModel.getFeatures() != null)
            getProductProperties(editorViewModel.getFeatures().getSubcategory2() != null ?
                    editorViewModel.getFeatures().getSubcategory2().getId() : editorViewModel.getFeatures().getSubcategory().getId());

        setupWeightFields();
        observeValidationMessageEvent();
        setupShippingAreaSelector();
        getAllCities();

        shippingLoadData();

        // The length limits and focus hints apply only when creating or duplicating, not when
        // editing.
        if (!editorActivity.isInEditMode()) {
            ctiProductName.setMaxLength(120);
            ctiProductName.setFocusMessage(R.string.product_name_hint);
            ctiProductDescription.setMaxLength(5000);
            ctiProductDescription.setFocusMessage(R.string.product__desc_details);
        }

        // Duplicate mode only relabels the confirm button. The submit path stays the same.
        if (editorActivity.isInDuplicateMode()) {
            btnConfirm.setText(getString(R.string.add_to_bratera));
        }

        // Attached after all load steps so that filling saved data does not count as a user
        // change.
        watchFieldsForContentChange();

        // validate the product name when the field loses focus
        ctiProductName.setOnFocusChangeListener((view1, hasFocus) -> {
            // The product name is checked on focus loss only outside edit mode. Clearing the old
            // error first lets the view model's message event set a fresh one.
            if (!editorActivity.isInEditMode()) {
                if (!hasFocus) {
                    ctiProductName.reset();
                    generalViewModel.isProductNameValid(ctiProductName.getText());
                }
            }
        });
    }

    /**
     * Restores saved shipping values. Weight fields get their unit suffix through the weight focus
     * listener, called as if focus were lost.
     */
    private void shippingLoadData() {
        if (editorViewModel.getShippingInfo() != null) {
            ProductShippingInfo productShippingInfo = editorViewModel.getShippingInfo();

            ctiNetWeight.setText(String.valueOf(productShippingInfo.getNetWeight()));
            // Must run after setupWeightFields, which assigns this listener. The listener appends
            // the suffix only when the text is non-empty.
            weightFieldFocusChangeListener.onFocusChange(ctiNetWeight.getEditText(), false);

            ctiPackagedWeight.setText(String.valueOf(productShippingInfo.getPackagedWeight()));
            weightFieldFocusChangeListener.onFocusChange(ctiPackagedWeight.getEditText(), false);

            ctiQuantity.setText(String.valueOf(productShippingInfo.getQuantity()));

            // Maps the saved nationwide flag back to spinner positions 1 and 2, matching
            // getUserShippingInput.
            cmsShippingAreaSelector.setSelectedItem(productShippingInfo.isCountryWideShipping() ? 1 : 2);

            // Saved cities are added only when shipping is not nationwide, because the chooser is
            // shown only in that case.
            if (!productShippingInfo.isCountryWideShipping())
                for (CityChooserItem shippingArea : productShippingInfo.getShippingAreas()) {
                    ccvProductShippingAreaChooser.addObjectSync(shippingArea);
                }
        }
    }

    /**
     * Routes each shipping validation failure to the view whose id it carries. Unknown ids get no
     * field error but still show the snackbar.
     */
    private void observeValidationMessageEvent() {
        shippingViewModel.getShowValidationMessageEvent().observe(getViewLifecycleOwner(), validationFailedMessage -> {
            if (validationFailedMessage != null) {
                switch (validationFailedMessage.getViewId()) {
                    case R.id.ctiNetWeight:
                        ctiNetWeight.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                    case R.id.ctiPackagedWeight:
                        ctiPackagedWeight.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                    case R.id.tvShippingAreaTextChooserSelectorError:
                        tvShippingAreaChooserError.setText(validationFailedMessage.getMessage());
                        break;
                    case R.id.cmsShippingAreaSelector:
                        cmsShippingAreaSelector.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                    case R.id.ctiQuantity:
                        ctiQuantity.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                }
                // Unlike the features observer, this shows a snackbar for every non-null message
                // without checking for 0.
                showSnackbar(validationFailedMessage.getMessage());
            }
        });
    }

    /**
     * The adapter receives the placeholder text separately from the two options. The listener only
     * treats positions 1 and 2 as the options.
     */
    private void setupShippingAreaSelector() {
        if (getActivity() == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.basic_product_shipping_product_ships_nationwide));
        items.add(getString(R.string.basic_product_shipping_product_does_not_ships_nationwide));
        // The placeholder string is passed to the adapter apart from the two real options.
        CustomMaterialSpinner.Adapter<String> shippingAreaSelectorSpinnerAdapter = new ShippingAreaSelectorSpinnerAdapter(getActivity(), getString(R.string.product_settings_delivery_approach_pleaseSelect));
        shippingAreaSelectorSpinnerAdapter.setData(items);
        cmsShippingAreaSelector.setAdapter(shippingAreaSelectorSpinnerAdapter);
        cmsShippingAreaSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Nationwide hides the city chooser and its error text, and the other option shows
                // them. Any other position leaves visibility unchanged.
                if (position == 1) {

                    ccvProductShippingAreaChooser.setVisibility(View.GONE);
                    tvShippingAreaChooserError.setVisibility(View.GONE);

                } else if (position == 2) {
                    ccvProductShippingAreaChooser.setVisibility(View.VISIBLE);
                    tvShippingAreaChooserError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Gives weight fields a unit suffix while unfocused and a bare number while editing. For
     * example, "250" becomes "250" plus the suffix on blur and returns to "250" on focus.
     */
    private void setupWeightFields() {
        weightFieldFocusChangeListener = (view, hasFocus) -> {
            EditText weightField = (EditText) view;
            String weightSuffix = getString(R.string.basic_product_shipping_product_weight_unit);
            if (hasFocus) {
                // The cursor is hidden while the text is replaced. After 100 ms a posted runnable
                // moves it to the end of the text and shows it again.
                weightField.setCursorVisible(false);
                weightField.setInputType(InputType.TYPE_CLASS_NUMBER);
                String weightWithoutSuffix = weightField.getText().toString().replace(weightSuffix, "");
                weightField.setText(weightWithoutSuffix);
                new Handler().postDelayed(() -> {
                    weightField.setSelection(weightField.getText().length());
                    weightField.setCursorVisible(true);
                }, 100);
            } else {
                // Switches back to text input before appending the non-numeric suffix. Empty text
                // gets no suffix, so a bare suffix never needs parsing.
                weightField.setInputType(InputType.TYPE_CLASS_TEXT);
                if (!weightField.getText().toString().isEmpty()) {
                    weightField.setText(weightField.getText() + weightSuffix);
                }
            }
        };
        ctiNetWeight.setOnFocusChangeListener(weightFieldFocusChangeListener);
        ctiPackagedWeight.setOnFocusChangeListener(weightFieldFocusChangeListener);
        // Quantity has no suffix, so its listener only moves the cursor to the end after focus.
        ctiQuantity.setOnFocusChangeListener((view, hasFocus) -> {
            EditText field = (EditText) view;
            if (hasFocus) {
                field.setCursorVisible(false);
                new Handler().postDelayed(() -> {
                    field.setSelection(field.getText().length());
                    field.setCursorVisible(true);
                }, 100);
            }
        });
    }

    /**
     * Loads the city list for the chooser. On failure, the shipping banner offers a retry.
     */
    private void getAllCities() {
        shippingViewModel.getAllCities().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<List<CityChooserItem>>() {
            @Override
            public void onException(Exception e) {
                shippingVBanner.setVisibility(View.VISIBLE);
                shippingTvBanner.setText(R.string.user_shipping_failed_to_load_cities);
                shippingBtnBanner.setText(R.string.try_again);
                // Retrying calls this method again, which observes the LiveData that getAllCities
                // returns once more.
                shippingBtnBanner.setOnClickListener(v -> {
                    getAllCities();
                });
            }

            @Override
            public void onSuccess(List<CityChooserItem> cityChooserItems) {
                // The chooser gets a fresh adapter built from the loaded list, and the banner is
                // hidden.
                ccvProductShippingAreaChooser.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.layout_custom_material_spinner_item, R.id.custom_material_spinner_item_textview, cityChooserItems));
                shippingVBanner.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Combines the thousands delimiter watcher with the suffix focus listener on both price
     * fields.
     */
    private void setupPriceFields() {
        setupPriceDelimiter(ctiProductPrice.getEditText());
        setupPriceDelimiter(ctiDiscountedProductPrice.getEditText());
        // Works like the weight listener but with the currency suffix. Blur appends the suffix and
        // focus strips it before numeric editing.
        priceFieldFocusChangeListener = (view, hasFocus) -> {
            EditText priceField = (EditText) view;
            String tomanSuffix = getString(R.string.suffix_currency);
            if (hasFocus) {
                priceField.setCursorVisible(false);
                priceField.setInputType(InputType.TYPE_CLASS_NUMBER);
                String priceWithoutSuffix = priceField.getText().toString().replace(tomanSuffix, "");
                priceField.setText(priceWithoutSuffix);
                new Handler().postDelayed(() -> {
                    priceField.setSelection(priceField.getText().length());
                    priceField.setCursorVisible(true);
                }, 100);
            } else {
                priceField.setInputType(InputType.TYPE_CLASS_TEXT);
                if (!priceField.getText().toString().isEmpty()) {
                    // This setText also fires the delimiter watcher. Parsing fails on the suffix
                    // there, and the text is kept as set.
                    priceField.setText(priceField.getText() + tomanSuffix);
                }
            }
        };
        ctiProductPrice.setOnFocusChangeListener(priceFieldFocusChangeListener);
        ctiDiscountedProductPrice.setOnFocusChangeListener(priceFieldFocusChangeListener);
    }

    /**
     * Reformats the field's number through Utils.getFormattedPrice on every text change.
     */
    private void setupPriceDelimiter(final EditText et) {
        et.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before calling setText. Otherwise its own setText
                // would fire onTextChanged again and recurse without end.
                et.removeTextChangedListener(this);

                try {
                    String originalString = et.getText().toString().replace(",", "");

                    // Commas are removed before parsing. Empty text, a suffix, or a value beyond
                    // the range of long throws, and the text is then left unchanged.
                    Long longValue = Long.parseLong(originalString);
                    et.setText(Utils.getFormattedPrice(longValue));
                    et.setSelection(et.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Re-attached after the edit so that the next user change is formatted again.
                et.addTextChangedListener(this);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

        });
    }

    /**
     * Restores saved general info into the pictures fragment and the text fields. It also shows
     * the review banner when the product is under review.
     */
    private void generalLoadData() {
        if (editorViewModel.getGeneralInfo() != null) {
            ProductGeneralInfo generalInfo = editorViewModel.getGeneralInfo();
            picturesFragment.setPrimaryPicture(generalInfo.getPrimaryPicture());

            picturesFragment.setGalleryPictures(generalInfo.getGalleryPictures());

            ctiProductName.setText(generalInfo.getName());
            ctiProductDescription.setText(generalInfo.getDescription());
            // The description starts collapsed to one line and expands on focus, as set up in
            // setupDescriptionField.
            ctiProductDescription.getEditText().setMaxLines(1);


            // The saved price goes through Utils.rialToToman, the reverse of the conversion in
            // getPrice. Calling the listener with false then appends the currency suffix.
            ctiProductPrice.setText(String.valueOf(Utils.rialToToman(generalInfo.getPrice())));
            priceFieldFocusChangeListener.onFocusChange(ctiProductPrice.getEditText(), false);

            if (generalInfo.getDiscountedPrice() != null) {
                ctiDiscountedProductPrice.setText(String.valueOf(Utils.rialToToman(generalInfo.getDiscountedPrice())));
                priceFieldFocusChangeListener.onFocusChange(ctiDiscountedProductPrice.getEditText(), false);
            }

            // The review banner is skipped in duplicate mode, where the copy is a new product.
            if (generalInfo.isUnderReview() && (!editorActivity.isInDuplicateMode())) {
                showRevision(generalInfo.getRejectionReasonsList());
            }
        }
    }


    /**
     * With a reason list, the title includes the number of reasons, for example "3" for three
     * entries. Without one, the under-review title and another fixed text are shown.
     */
    private void showRevision(List<String> rejectionReasonsList) {
        if (rejectionReasonsList != null) {
            String title = getString(R.string.prodict_dialog_title_rejectReasons,
                    String.valueOf(rejectionReasonsList.size()));
            titleReject.setText(title);
            productShowDialogCondition.setText(getString(R.string.prodict_text_showMoreAboutRejectReason));
        } else {
            String title = getString(R.string.product_dialog_title_underReview);
            titleReject.setText(title);
            productShowDialogCondition.setText(getString(2131887180));
        }

        productRejectLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Description input accepts multiple lines. It is validated on blur only when not in edit
     * mode, like the name field.
     */
    private void setupDescriptionField() {
        ctiProductDescription.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ctiProductDescription.setOnFocusChangeListener((view, hasFocus) -> {
            if (!editorActivity.isInEditMode()) {
                if (!hasFocus) {
                    ctiProductDescription.reset();
                    generalViewModel.isProductDescriptionValid(ctiProductDescription.getText());
                }
            }

            // Expands to 1000 lines while focused and collapses to one line otherwise, whatever
            // the edit mode.
            ctiProductDescription.getEditText().setMaxLines(hasFocus ? 1000 : 1);
        });
    }

    /**
     * Routes general-info validation failures to their fields. A picture error shows the pictures
     * fragment's error text instead of a field message.
     */
    private void observeValidationMessage() {
        generalViewModel.getShowValidationMessageEvent().observe(getViewLifecycleOwner(), validationFailedMessage -> {
            if (validationFailedMessage != null) {
                switch (validationFailedMessage.getViewId()) {
                    case R.id.fragmentPicturesContainer:
                        if (picturesFragment != null) {
                            picturesFragment.toggleErrorTextVisibility(true);
                        }
                        break;
                    case R.id.ctiProductName:
                        ctiProductName.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                    case R.id.ctiProductPrice:
                        ctiProductPrice.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                    case R.id.ctiDiscountedProductPrice:
                        ctiDiscountedProductPrice.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                    case R.id.ctiProductDescription:
                        ctiProductDescription.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                }

                showSnackbar(validationFailedMessage.getMessage());
            }
        });
    }

    /**
     * Clears only the picture error, the four general-info field errors and the shipping area
     * error text. Other fields keep any error they have.
     */
    private void resetViews() {
        if (picturesFragment != null)
            picturesFragment.toggleErrorTextVisibility(false);
        ctiProductName.reset();
        ctiProductDescription.reset();
        ctiProductPrice.reset();
        ctiDiscountedProductPrice.reset();
        tvShippingAreaChooserError.setText(null);
    }

    /**
     * Stores categoryId before loading, so a later confirm uses the category whose properties are
     * being shown.
     */
    private void getProductProperties(final String categoryId) {
        // A failed load shows the shared features banner with a retry for the same category id.
        this.categoryId = categoryId;
        featuresViewModel.getProductProperties(categoryId, null).observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<List<ProductProperty>>() {
            @Override
            public void onException(Exception e) {
                showBanner(R.string.basic_product_property_failed_to_load_properties, v -> {
                    getProductProperties(categoryId);
                });
            }

            @Override
            public void onSuccess(List<ProductProperty> productProperties) {
                // Saved properties are used only when features exist, the saved category id equals
                // the loaded one, and the saved list is non-empty. For example, saved category 12
                // with 12 reloaded keeps the saved values, while switching to 15 takes the server
                // list.
                List<ProductProperty> retProductProperty;

                // keep the product's saved properties when they belong to the loaded category
                if (editorViewModel.getFeatures() == null
                        || !(isNewCategoryLevel && editorViewModel.getFeatures().getSubcategory2() != null ?
                        editorViewModel.getFeatures().getSubcategory2().getId()
                        : editorViewModel.getFeatures().getSubcategory().getId()).equals(categoryId)
                        || editorViewModel.getFeatures().getProperties().isEmpty())
                    retProductProperty = productProperties;
                else retProductProperty = editorViewModel.getFeatures().getProperties();

                // Success on either properties or statuses hides the shared banner.
                propertiesAdapter.setProperties(retProductProperty);
                featuresVBanner.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Loads the status list into the spinner adapter. An existing product's saved status is then
     * reselected.
     */
    private void getProductStatuses() {
        featuresViewModel.getProductStatuses().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<List<ProductStatus>>() {
            @Override
            public void onException(Exception e) {
                showBanner(R.string.basic_product_property_failed_to_load_product_statuses, v -> {
                    getProductStatuses();
                });
            }

            @Override
            public void onSuccess(List<ProductStatus> productStatuses) {
                statusesAdapter.setData(productStatuses);
                featuresVBanner.setVisibility(View.GONE);
                if (editorViewModel.getFeatures() != null) {
                    ProductStatus selectedStatus = editorViewModel.getFeatures().getStatus();
                    // The position lookup is left to the adapter. Its result is passed unchanged
                    // to the spinner.
                    int selectedStatusPosition = statusesAdapter.getItemPosition(selectedStatus);
                    cmsProductStatuses.setSelectedItem(selectedStatusPosition);
                }
            }
        }));
    }

    /**
     * Builds the status adapter with a hint string. Without an activity, the adapter is not
     * created.
     */
    private void setupSpinnerAdapters() {
        if (getActivity() == null) {
            return;
        }
        statusesAdapter = new ProductStatusSpinnerAdapter(getActivity(), getString(R.string.basic_product_property_product_status_hint));
        cmsProductStatuses.setAdapter(statusesAdapter);

    }

    /**
     * Routes features validation failures. A properties failure makes the adapter flag empty
     * fields instead of setting one message.
     */
    private void featuresObserveValidationMessage() {
        featuresViewModel.getShowValidationMessageEvent().observe(getViewLifecycleOwner(), validationFailedMessage -> {
            if (validationFailedMessage != null) {
                switch (validationFailedMessage.getViewId()) {
                    case R.id.propertiesRecyclerView:
                        propertiesAdapter.setShouldShowErrorForEmptyFields(true);
                        break;
                    case R.id.ctiProductPreparationTime:
                        ctiProductPreparationTime.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                    case R.id.cmsProductStatuses:
                        cmsProductStatuses.setErrorMessage(validationFailedMessage.getMessage());
                        break;
                }

                // A message of 0 is not a valid string resource id, so it only marks the view and
                // shows no snackbar.
                if (validationFailedMessage.getMessage() != 0) {
                    showSnackbar(validationFailedMessage.getMessage());
                }
            }
        });
    }

    /**
     * Properties and statuses failures share this banner. A later failure replaces both the text
     * and the retry listener of an earlier one.
     */
    private void showBanner(int message, View.OnClickListener retryOnClick) {
        featuresTvBanner.setText(message);
        featuresBtnBanner.setText(R.string.try_again);
        featuresBtnBanner.setOnClickListener(retryOnClick);
        featuresVBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Nested scrolling is turned off so the list does not scroll on its own inside its parent.
     */
    private void setupProductPropertiesRecyclerView() {
        rvProductProperties.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProductProperties.setNestedScrollingEnabled(false);
        propertiesAdapter = new ProductPropertiesAdapter(this);
        rvProductProperties.setAdapter(propertiesAdapter);
    }

    /**
     * Same suffix pattern as the weight and price fields. Its suffix string must match the one
     * getUserFeaturesInput strips.
     */
    private void setupPreparationTimeField() {
        preparationTimeFocusChangeListener = (view, hasFocus) -> {
            EditText preparationTimeField = (EditText) view;
            String hourSuffix = getString(2131886343);
            if (hasFocus) {
                preparationTimeField.setCursorVisible(false);
                preparationTimeField.setInputType(InputType.TYPE_CLASS_NUMBER);
                String timeWithoutSuffix = preparationTimeField.getText().toString().replace(hourSuffix, "");
                preparationTimeField.setText(timeWithoutSuffix);
                new Handler().postDelayed(() -> {
                    preparationTimeField.setSelection(preparationTimeField.getText().length());
                    preparationTimeField.setCursorVisible(true);
                }, 100);
            } else {
                preparationTimeField.setInputType(InputType.TYPE_CLASS_TEXT);
                if (!preparationTimeField.getText().toString().isEmpty()) {
                    preparationTimeField.setText(preparationTimeField.getText() + hourSuffix);
                }
            }
        };
        ctiProductPreparationTime.setOnFocusChangeListener(preparationTimeFocusChangeListener);
    }

    /**
     * Shows the category path for an existing product. It uses the second subcategory when
     * present, otherwise the first.
     */
    @SuppressLint("SetTextI18n")
    private void showCategoryTitles() {
        if (editorViewModel == null || editorViewModel.getFeatures() == null) {
            return;
        }
        ProductCategory category = editorViewModel.getFeatures().getSubcategory2() != null ?
                editorViewModel.getFeatures().getSubcategory2() : editorViewModel.getFeatures().getSubcategory();

        generalViewModel.getCategoryTitles(category).observe(getViewLifecycleOwner(), strings ->
            textCategory.setText(TextUtils.join(" > ", strings)));
    }

    /**
     * Finds the saved category id and, when the features view model lists it as editable, makes
     * the category row clickable.
     */
    private void findCategoryId() {
        if (editorViewModel == null || editorViewModel.getFeatures() == null) {
            return;
        }

        if (editorViewModel.getFeatures().getSubcategory2() != null) {
            categoryId = editorViewModel.getFeatures().getSubcategory2().getId();
        } else {
            categoryId = editorViewModel.getFeatures().getSubcategory().getId();
        }

        // Stops here, leaving the row inert, when the category is not editable or no context is
        // available.
        if (!featuresViewModel.getEditableCategoryIds().contains(categoryId) || getContext() == null) {
            return;
        }

        imageButtonEditable.setVisibility(View.VISIBLE);

        // The theme's selectableItemBackground is resolved so that the row gives touch feedback
        // once it is clickable.
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        linearLayoutCategoryContainer.setBackgroundResource(typedValue.resourceId);

        // A click marks category editing in the editor view model. After 100 ms it asks the editor
        // to return to the first step.
        linearLayoutCategoryContainer.setOnClickListener(view -> {
            editorViewModel.setEditingSelectedCategory(true);
            new Handler().postDelayed(() -> editorViewModel.goToFirstStep(), 100);
        });
    }

    /**
     * Restores the preparation time. The listener call appends the suffix, as with the other
     * fields.
     */
    private void featuresLoadData() {
        if (editorViewModel.getFeatures() != null) {
            ctiProductPreparationTime.setText(String.valueOf(editorViewModel.getFeatures().getPreparationTime()));
            preparationTimeFocusChangeListener.onFocusChange(ctiProductPreparationTime.getEditText(), false);
        }
    }

    /**
     * Submits shipping info. Only on success is it stored in the editor view model and the step
     * reported done under this class's simple name.
     */
    private void confirmShippingInfo(ProductShippingInfo shippingInfo, boolean isInEditMode, boolean shouldSaveProduct) {
        shippingViewModel.confirmProductShippingInfoWithoutServerValidate(shippingInfo, shouldSaveProduct).observe(this.getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onException(Exception e) {
                showSnackbar(getApiExceptionMessage(e));
            }

            @Override
            public void onSuccess(Void aVoid) {
                // Shipping info is stored only after the request succeeds. A failure leaves the
                // previous value in place and shows an API error snackbar.
                editorViewModel.setShippingInfo(shippingInfo);
                editorViewModel.onStepCompleted(ProductAllInfoFragment.this.getClass().getSimpleName());
            }
        }));
    }

    /**
     * The summary shows the discounted price when one is set, otherwise the regular price, plus
     * the weights and the status title. The status title is empty when no status is stored.
     */
    private ConfirmProductInfoDialogFragment getConfirmProductInfoDialog(ProductShippingInfo shippingInfo) {
        ProductGeneralInfo generalInfo = editorViewModel.getGeneralInfo();
        // These prices come from the general info stored on confirm, so they are the converted
        // values produced by getPrice and getDiscountedPrice.
        long price = generalInfo.getDiscountedPrice() != null ? generalInfo.getDiscountedPrice() : generalInfo.getPrice();
        String status = "";
        if (editorViewModel.getFeatures() != null && editorViewModel.getFeatures().getStatus() != null) {
            status = editorViewModel.getFeatures().getStatus().getTitle();
        }
        return ConfirmProductInfoDialogFragment.newInstance(price, shippingInfo.getNetWeight(), shippingInfo.getPackagedWeight(), status);
    }

    /**
     * When general info is stored, submission waits for the summary dialog's listener. Otherwise
     * shipping is submitted directly.
     */
    private void showConfirmProductInfoDialog(ProductShippingInfo shippingInfoInput, boolean isInEditMode, boolean shouldSaveProduct) {
        if (editorViewModel.getGeneralInfo() != null) {
            ConfirmProductInfoDialogFragment confirmProductInfoDialog = getConfirmProductInfoDialog(shippingInfoInput);
            confirmProductInfoDialog.show(getChildFragmentManager(), null);
            // The listener submits with the same arguments the caller passed.
            confirmProductInfoDialog.setListener(() -> {
                confirmShippingInfo(shippingInfoInput, isInEditMode, shouldSaveProduct);
            });
        } else {
            confirmShippingInfo(shippingInfoInput, isInEditMode, shouldSaveProduct);
        }
    }

    /**
     * Shows rejection reasons for a product under review. If there are no reasons, it shows the
     * check-queue dialog. Nothing happens when the product is not under review.
     */
    @OnClick
    void onClickShowRejectReason() {
        if (editorViewModel.getGeneralInfo().isUnderReview()) {

            if (editorViewModel.getGeneralInfo().getRejectionReasonsList() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < editorViewModel.getGeneralInfo().getRejectionReasonsList().size(); i++) {
                    // Numbers the reasons from 1. For example, two reasons become "1 - first" and
                    // "2 - second", each on its own line.
                    stringBuilder.append(i + 1).append(" - ").append(editorViewModel.getGeneralInfo().getRejectionReasonsList().get(i)).append("\n");
                }
                String title = getString(R.string.product_alert_RejectMessage) + "\n\n" + stringBuilder.toString();
                TextView textView = new TextView(getActivity());
                SpannableString spannableString = new SpannableString(title);
                // Linkify turns web addresses, emails and phone numbers in the text into spans.
                // LinkMovementMethod below makes those spans respond to taps.
                Linkify.addLinks(spannableString, Linkify.ALL);
                textView.setText(spannableString);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // setPadding takes pixels and setTextSize(float) takes scaled pixels, so the side
                // padding does not scale with screen density.
                textView.setPadding(70, 0, 70, 0);
                textView.setTextSize(16);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(R.string.product_alert_titleRejectReason);
                alertDialog.setView(textView);
                alertDialog.setNeutralButton(R.string.ok,
                        (dialog, which) -> dialog.dismiss());
                alertDialog.setCancelable(false);
                AlertDialog alert;
                // Right-to-left layout is applied on API 17 and above. If creating or showing
                // throws, a plain dialog is created and shown instead.
                try {
                    alert = alertDialog.create();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && alert.getWindow() != null) {
                        alert.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    }
                    alert.show();
                } catch (Exception e) {
                    alert = alertDialog.create();
                    alert.show();
                }

                // The neutral button is looked up after show, and the null check skips recoloring
                // if it is absent.
                Button btnNeutral = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
                if (btnNeutral != null)
                    btnNeutral.setTextColor(getResources().getColor(R.color.Red));
            } else {
                productIsInCheckQueue();
            }
        }
    }

    /**
     * Same dialog setup as the rejection dialog, but with a fixed under-review title and message.
     */
    private void productIsInCheckQueue() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.product_dialog_title_underReview);
        alertDialog.setMessage(2131886902);
        alertDialog.setNeutralButton(R.string.ok,
                (dialog, which) -> dialog.dismiss());
        alertDialog.setCancelable(false);
        AlertDialog alert;
        try {
            alert = alertDialog.create();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && alert.getWindow() != null) {
                alert.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            alert.show();
        } catch (Exception e) {
            alert = alertDialog.create();
            alert.show();
        }

        Button btnNeutral = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (btnNeutral != null)
            btnNeutral.setTextColor(getResources().getColor(R.color.Red));
    }

    /**
     * Marks the content as modified whenever one of the general info fields changes.
     */
    private void watchFieldsForContentChange() {
        // A single watcher instance is shared by the four general-info fields, and only
        // afterTextChanged acts. The suffix edits made by the focus listeners are text changes
        // too, so they also set the flag.
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                contentModified = true;
            }
        };
        ctiProductName.getEditText().addTextChangedListener(textWatcher);
        ctiProductDescription.getEditText().addTextChangedListener(textWatcher);
        ctiProductPrice.getEditText().addTextChangedListener(textWatcher);
        ctiDiscountedProductPrice.getEditText().addTextChangedListener(textWatcher);
    }

    /**
     * Overrides BaseFragment's layout hook with the combined product-info layout whose views are
     * bound above.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_product_info;
    }
}
