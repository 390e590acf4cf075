/*
 * Runs the shipping step of the product editor. The user enters net weight, packaged weight,
 * quantity and a shipping mode, with cities for the limited mode. On save, the input is read from
 * the views, checked by ProductShippingInfoViewModel, optionally shown in a summary dialog, and
 * then sent for confirmation. Both view models come from the host activity, so
 * ProductEditorViewModel holds product state shared with the other editor steps; a successful save
 * writes the shipping info back there and reports the step as completed. Validation errors and
 * progress changes arrive as LiveData and are routed back onto the matching views.
 */
package ir.bratera.bratera.producteditor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.CityChooserItem;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.ConfirmProductInfoDialogFragment;
import ir.bratera.bratera.view.CustomObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductShippingInfoFragment extends BaseFragment {
    @BindView(R.id.rl_shipping_info) RelativeLayout rlShippingInfo;
    @BindView(R.id.get_product_shipping_info_banner) View vBanner;
    @BindView(R.id.get_product_shipping_info_retry) Button btnBanner;
    @BindView(R.id.get_product_shipping_info_message) TextView tvBanner;
    @BindView(R.id.product_shipping_info_net_weight) CustomTextInput ctiNetWeight;
    @BindView(R.id.product_shipping_info_packaged_weight) CustomTextInput ctiPackagedWeight;
    @BindView(R.id.product_shipping_info_quantity) CustomTextInput ctiQuantity;
    @BindView(R.id.product_shipping_info_shipping_area_selector) CustomMaterialSpinner cmsShippingAreaSelector;
    @BindView(R.id.product_shipping_info_shipping_area_chooser) CityChooserView ccvProductShippingAreaChooser;
    @BindView(R.id.product_shipping_info_shipping_area_chooser_error) TextView tvShippingAreaChooserError;
    @BindView(R.id.fl_save_product_button_container) FrameLayout flSaveProductButtonContainer;
    @BindView(R.id.pb_save_product) ProgressBar pbSaveProduct;
    @BindView(R.id.btn_save_product) Button btnSaveProduct;

    /**
     * Scoped to the host activity in onViewCreated; it stays null if the fragment had no activity
     * at that point.
     */
    private ProductShippingInfoViewModel viewModel;
    private ProductEditorViewModel editorViewModel;
    /**
     * Shared by both weight fields and also called directly by loadData, so setupWeightFields must
     * assign it before loadData runs.
     */
    private View.OnFocusChangeListener weightFieldFocusChangeListener;

    @OnClick(R.id.btn_save_product)
    void onSaveProductButtonClick() {
        // Input is read before resetViews clears the errors. isInputValid posts at most one
        // message, for the first failing check, and the validation observer shows it on that
        // field.
        ProductShippingInfo userInput = getUserInput();
        resetViews();
        if (viewModel.isInputValid(userInput)) {
            // Without an activity the save is treated as a new product rather than an edit.
            boolean isInEditMode = false;
            if (getActivity() != null) {
                ProductEditorActivity activity = (ProductEditorActivity) getActivity();
                isInEditMode = activity.isInEditMode();
            }
            // A quantity change counts only when editing a product whose stored info is in the
            // warehouse and whose stored quantity differs. Objects.equals compares the boxed
            // values and tolerates null, so stored 10 against input 7 is a change and 10 against
            // 10 is not.
            boolean quantityChanged = isInEditMode && editorViewModel.getShippingInfo() != null &&
                    editorViewModel.getShippingInfo().isInWarehouse() && !Objects.equals(editorViewModel.getShippingInfo().getQuantity(), userInput.getQuantity());
            if (quantityChanged) {
                // The freshly built input has no product id, so it is copied from the stored info
                // for the quantity change request.
                userInput.setProductId(editorViewModel.getShippingInfo().getProductId());
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.product_shipping_info_map_stock_decrease_warning)
                        .setNeutralButton(R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            // The warning's only button leads to the confirmation step, which then
                            // always runs in edit mode with a quantity change.
                            showConfirmProductInfoDialog(userInput, true, true);
                        })
                        .show();
            } else {
                showConfirmProductInfoDialog(userInput, isInEditMode, false);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_shipping_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning false from onCreateActionMode stops the text selection action mode, so the
        // chooser shows no copy/paste menu.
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
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Activity scope makes these the same instances that the activity and the other editor
            // steps use.
            editorViewModel = new ViewModelProvider(activity).get(ProductEditorViewModel.class);
            viewModel = new ViewModelProvider(activity).get(ProductShippingInfoViewModel.class);
            // Order matters here: the weight listener must exist before loadData calls it, and the
            // selector adapter must be set before loadData selects an item.
            setupWeightFields();
            observeValidationMessageEvent();
            observeToggleProgressBarVisibilityEvent();
            setupShippingAreaSelector();
            getAllCities();
            loadData();
            if (((ProductEditorActivity) activity).shouldFixateConfirmButton()) {
                fixateConfirmButton();
            }
        }
    }

    // Moves the save button container into the root layout and pins it to the bottom
    private void fixateConfirmButton() {
        if (getActivity() != null) {
            // The container's parent is cast to LinearLayout; any other parent type throws
            // ClassCastException here.
            LinearLayout parent = (LinearLayout) flSaveProductButtonContainer.getParent();
            parent.removeView(flSaveProductButtonContainer);
            rlShippingInfo.addView(flSaveProductButtonContainer);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Negative side margins of 8dp widen the pinned container past the layout's edges by
            // that much on each side.
            layoutParams.rightMargin = (int) Utils.convertDpToPx(getActivity(), -8.0F);
            layoutParams.leftMargin = (int) Utils.convertDpToPx(getActivity(), -8.0F);
            flSaveProductButtonContainer.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The layout two levels above the button's old parent is stretched from the top down
            // to the button, so the pinned button does not cover it.
            layoutParams2.addRule(RelativeLayout.ABOVE, flSaveProductButtonContainer.getId());
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            LinearLayout parentParent = (LinearLayout) parent.getParent().getParent();
            parentParent.setLayoutParams(layoutParams2);
        }
    }

    private void getAllCities() {
        viewModel.getAllCities().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<List<CityChooserItem>>() {
            @Override
            public void onSuccess(List<CityChooserItem> data) {
                // Each success replaces the chooser's adapter with the fetched list and hides the
                // error banner.
                ccvProductShippingAreaChooser.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.layout_custom_material_spinner_item, R.id.custom_material_spinner_item_textview, data));
                vBanner.setVisibility(View.GONE);
            }

            @Override
            public void onException(Exception e) {
                vBanner.setVisibility(View.VISIBLE);
                tvBanner.setText(R.string.products_fetch_products_exception);
                btnBanner.setText(R.string.retry);
                // Retry runs the whole fetch again and observes the newly returned LiveData.
                btnBanner.setOnClickListener(v -> getAllCities());
            }
        }));
    }

    private ConfirmProductInfoDialogFragment getConfirmProductInfoDialog(ProductShippingInfo shippingInfo) {
        ProductGeneralInfo generalInfo = editorViewModel.getGeneralInfo();
        // The discounted price wins when present: a price of 100000 with a discounted price of
        // 80000 shows 80000, and with no discount it shows 100000.
        long price = generalInfo.getDiscountedPrice() != null ? generalInfo.getDiscountedPrice() : generalInfo.getPrice();
        // A missing status is shown as an empty title.
        String status = editorViewModel.getFeatures().getStatus() != null ? editorViewModel.getFeatures().getStatus().getTitle() : "";
        return ConfirmProductInfoDialogFragment
                .newInstance(price, shippingInfo.getNetWeight(), shippingInfo.getPackagedWeight(), status);
    }

    private ProductShippingInfo getUserInput() {
        Integer netWeight = null;
        Integer packagedWeight = null;
        Integer quantity = null;
        // All three parses share one try, so the first failure also leaves every later field null.
        // An empty net weight leaves packaged weight and quantity null even if they are filled in,
        // and isInputValid then reports only the net weight.
        try {
            String unit = getString(R.string.product_gram);
            // The weight fields carry the gram unit after the number once they lose focus, so the
            // unit is stripped first: a field showing 250 plus the unit parses as 250.
            netWeight = Integer.parseInt(ctiNetWeight.getText().replace(unit, ""));
            packagedWeight = Integer.parseInt(ctiPackagedWeight.getText().replace(unit, ""));
            quantity = Integer.parseInt(ctiQuantity.getText());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Positions 1 and 2 map to country-wide and limited shipping. Any other position, such as
        // 0, leaves the mode null, which isInputValid rejects as no selection.
        Boolean isCountryWide = null;
        if (cmsShippingAreaSelector.getSelectedItemPosition() == 1)
            isCountryWide = true;
        else if (cmsShippingAreaSelector.getSelectedItemPosition() == 2)
            isCountryWide = false;
        List<CityChooserItem> shippingAreas = ccvProductShippingAreaChooser.getObjects();
        // The last argument is always false here; the form has no input for it.
        return new ProductShippingInfo(netWeight, packagedWeight, quantity, isCountryWide, shippingAreas, false);
    }

    private void loadData() {
        if (editorViewModel.getShippingInfo() != null) {
            ProductShippingInfo shippingInfo = editorViewModel.getShippingInfo();
            // Each weight is written and then passed to the focus listener as a focus loss, which
            // appends the unit just as if the user had left the field.
            ctiNetWeight.setText(String.valueOf(shippingInfo.getNetWeight()));
            weightFieldFocusChangeListener.onFocusChange(ctiNetWeight.getEditText(), false);
            ctiPackagedWeight.setText(String.valueOf(shippingInfo.getPackagedWeight()));
            weightFieldFocusChangeListener.onFocusChange(ctiPackagedWeight.getEditText(), false);
            ctiQuantity.setText(String.valueOf(shippingInfo.getQuantity()));
            // Maps the stored flag back to selector positions, true to 1 and false to 2, the
            // reverse of getUserInput.
            cmsShippingAreaSelector.setSelectedItem(shippingInfo.isCountryWideShipping() ? 1 : 2);
            // Cities are restored only for limited shipping; for country-wide shipping the chooser
            // stays empty.
            if (!shippingInfo.isCountryWideShipping())
                for (CityChooserItem item : shippingInfo.getShippingAreas())
                    ccvProductShippingAreaChooser.addObjectSync(item);
        }
    }

    private void observeToggleProgressBarVisibilityEvent() {
        viewModel.getToggleProgressBarVisibilityEvent().observe(getViewLifecycleOwner(), booleanEvent -> {
            // Only non-null content is applied; an event whose content comes back null leaves the
            // views unchanged.
            Boolean isVisible = booleanEvent.getContentIfNotHandled();
            if (isVisible != null)
                toggleProgressBarVisibility(isVisible);
        });
    }

    private void observeValidationMessageEvent() {
        // This is a plain LiveData value rather than an Event, so a newly attached observer, such
        // as one added after the view is recreated, receives the last posted message again.
        viewModel.getShowValidationMessageEvent().observe(getViewLifecycleOwner(), formValidationMessage -> {
            if (formValidationMessage != null) {
                // Field errors go to the view whose id matches. The chooser's message goes to the
                // text view below it.
                switch (formValidationMessage.getViewId()) {
                    case R.id.product_shipping_info_net_weight:
                        ctiNetWeight.setErrorMessage(formValidationMessage.getMessage());
                        break;
                    case R.id.product_shipping_info_packaged_weight:
                        ctiPackagedWeight.setErrorMessage(formValidationMessage.getMessage());
                        break;
                    case R.id.product_shipping_info_quantity:
                        ctiQuantity.setErrorMessage(formValidationMessage.getMessage());
                        break;
                    case R.id.product_shipping_info_shipping_area_selector:
                        cmsShippingAreaSelector.setErrorMessage(formValidationMessage.getMessage());
                        break;
                    case R.id.product_shipping_info_shipping_area_chooser:
                        tvShippingAreaChooserError.setText(formValidationMessage.getMessage());
                        break;
                }
                // The snackbar repeats every message, including those whose id matches no case.
                showSnackbar(formValidationMessage.getMessage());
            }
        });
    }

    /**
     * Clears earlier field errors before validation, so only the new message remains visible.
     */
    private void resetViews() {
        ctiNetWeight.reset();
        ctiPackagedWeight.reset();
        ctiQuantity.reset();
        cmsShippingAreaSelector.reset();
        tvShippingAreaChooserError.setText(null);
    }

    private void setupShippingAreaSelector() {
        if (getActivity() != null) {
            List<String> sendingModes = new ArrayList<>();
            // getUserInput, loadData and the listener below treat positions 1 and 2 as these two
            // modes, country-wide first.
            sendingModes.add(getString(R.string.global));
            sendingModes.add(getString(R.string.global_with_extra_cost));
            CustomMaterialSpinner.Adapter<String> adapter = new ShippingAreaSelectorSpinnerAdapter(getActivity(), getString(R.string.product_shipping_info_shipping_area_selector));
            adapter.setData(sendingModes);
            cmsShippingAreaSelector.setAdapter(adapter);
            cmsShippingAreaSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 1 hides the city chooser and its error; position 2 shows them;
                    // other positions leave the visibility as it was.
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
    }

    private void setupWeightFields() {
        // Weights show the unit only while a field is unfocused. Focusing a field that shows 250
        // plus the unit turns it into the editable digits 250, and leaving it appends the unit
        // again, unless the field is empty.
        weightFieldFocusChangeListener = (v, hasFocus) -> {
            EditText editText = (EditText) v;
            String unit = getString(R.string.product_gram);
            if (hasFocus) {
                editText.setCursorVisible(false);
                // The number input type applies only while editing, when the text holds digits
                // alone; the unfocused text includes the unit, so the type goes back to plain
                // text.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setText(editText.getText().toString().replace(unit, ""));
                // The cursor stays hidden until, 100 ms later, the selection is moved to the end
                // of the replaced text and the cursor is shown again.
                new Handler().postDelayed(() -> {
                    editText.setSelection(editText.getText().length());
                    editText.setCursorVisible(true);
                }, 100);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                if (!editText.getText().toString().isEmpty())
                    editText.setText(editText.getText() + unit);
            }
        };
        ctiNetWeight.setOnFocusChangeListener(weightFieldFocusChangeListener);
        ctiPackagedWeight.setOnFocusChangeListener(weightFieldFocusChangeListener);
        // Quantity has no unit, so it only gets the same delayed cursor-to-end behaviour.
        ctiQuantity.setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            if (hasFocus) {
                editText.setCursorVisible(false);
                new Handler().postDelayed(() -> {
                    editText.setSelection(editText.getText().length());
                    editText.setCursorVisible(true);
                }, 100);
            }
        });
    }

    private void showConfirmProductInfoDialog(ProductShippingInfo shippingInfo, boolean isInEditMode, boolean quantityChanged) {
        // The summary dialog needs the general info for its price. Without it, the step is
        // confirmed directly; otherwise confirmation waits for the dialog's listener.
        if (editorViewModel.getGeneralInfo() != null) {
            ConfirmProductInfoDialogFragment dialogFragment = getConfirmProductInfoDialog(shippingInfo);
            dialogFragment.show(getChildFragmentManager(), null);
            dialogFragment.setListener(() -> confirmShippingInfo(shippingInfo, isInEditMode, quantityChanged));
        } else
            confirmShippingInfo(shippingInfo, isInEditMode, quantityChanged);
    }

    private void confirmShippingInfo(ProductShippingInfo shippingInfo, boolean isInEditMode, boolean quantityChanged) {
        // The edit-mode flag is passed as the view model's hasGeneralInfo argument. The view model
        // validates the input again and hides the progress bar itself on failure.
        viewModel.confirmProductShippingInfo(shippingInfo, isInEditMode, quantityChanged).observe(getViewLifecycleOwner(), new CustomObserver<>(
                new CustomObserver.ResultListener<Void>() {
                    @Override
                    public void onException(Exception exception) {
                        showSnackbar(getApiExceptionMessage(exception));
                    }

                    @Override
                    public void onSuccess(Void data) {
                        // The input is stored in the shared editor state and the step is reported
                        // only after success; the step is keyed by this class's simple name.
                        editorViewModel.setShippingInfo(shippingInfo);
                        editorViewModel.onStepCompleted(ProductShippingInfoFragment.this.getClass().getSimpleName());
                    }
                }
        ));
    }

    private void toggleProgressBarVisibility(boolean isVisible) {
        // Each null check skips a view whose field is null. INVISIBLE rather than GONE keeps each
        // view's space, so the button area keeps its size while the two swap.
        if (pbSaveProduct != null)
            pbSaveProduct.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        if (btnSaveProduct != null)
            btnSaveProduct.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
    }
}
