/*
 * The general-info step of the product editor. It shares an activity-scoped ProductEditorViewModel
 * with the other steps and uses its own ProductGeneralInfoViewModel for validation and submission.
 * onViewCreated wires the child pictures fragment, the observers and the field behaviours, then
 * refills the fields from any info already saved. Confirm gathers the input, clears old errors and
 * submits it; on success it stores the info in the editor ViewModel and reports the step complete.
 * Prices are typed with a comma delimiter, shown with a unit suffix when unfocused, and converted
 * with Utils.tomanToRial before they reach the model.
 */
package ir.bratera.bratera.producteditor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;

public class ProductGeneralInfoFragment extends BaseFragment {
    @BindView(R.id.rl_general_info)
    RelativeLayout rlGeneralInfo;
    @BindView(R.id.cti_product_name)
    CustomTextInput ctiProductName;
    @BindView(R.id.cti_product_description)
    CustomTextInput ctiProductDescription;
    @BindView(R.id.cti_product_price)
    CustomTextInput ctiProductPrice;
    @BindView(R.id.cti_discounted_product_price)
    CustomTextInput ctiDiscountedProductPrice;
    @BindView(R.id.fl_confirm_button_container)
    FrameLayout flConfirmButtonContainer;
    @BindView(R.id.linear_layout_category)
    LinearLayout linearLayoutCategory;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.pb_confirm_progress)
    ProgressBar pbConfirmProgress;
    @BindView(R.id.text_category)
    TextView textCategory;
    /**
     * Obtained from the activity's ViewModelProvider, so it keeps data across editor steps.
     * viewModel is scoped to this fragment only.
     */
    private ProductEditorViewModel editorViewModel;
    private ProductGeneralInfoViewModel viewModel;
    /**
     * Shared by both price fields. loadData also calls it by hand, so it must be set before
     * loadData runs.
     */
    private View.OnFocusChangeListener priceFieldFocusChangeListener;

    private ProductEditorActivity editorActivity;
    private ProductPicturesFragment picturesFragment;
    /**
     * The watcher is added after loadData, so prefilled text does not set this flag. Text changes
     * made later by the focus listener, such as adding or removing the unit, do set it.
     */
    private boolean contentModified;

    /**
     * Moves the confirm container out of its LinearLayout, pins it to the bottom of the root
     * RelativeLayout with -8dp side margins, and places the enclosing ScrollView above it, so the
     * button stays on screen while the form scrolls. This relies on the container's parent being a
     * LinearLayout inside a ScrollView; otherwise the casts fail.
     */
    private void fixateConfirmButton() {
        if (getActivity() != null) {
            LinearLayout parent = (LinearLayout) flConfirmButtonContainer.getParent();
            // A view can have only one parent, so it must be removed before addView or that call
            // throws.
            parent.removeView(flConfirmButtonContainer);

            rlGeneralInfo.addView(flConfirmButtonContainer);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.rightMargin = (int) Utils.convertDpToPx(getActivity(), -8f);
            layoutParams.leftMargin = (int) Utils.convertDpToPx(getActivity(), -8f);
            flConfirmButtonContainer.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams scrollViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The ABOVE rule refers to the container by id, so the container needs an id in the
            // layout.
            scrollViewLayoutParams.addRule(RelativeLayout.ABOVE, flConfirmButtonContainer.getId());
            scrollViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            ((ScrollView) parent.getParent()).setLayoutParams(scrollViewLayoutParams);
        }
    }

    /**
     * Strips commas and the unit text, parses the rest and converts it. For example, "12,500" plus
     * the unit becomes 12500 before Utils.tomanToRial. Any failure, such as an empty field, is
     * caught and yields null.
     */
    private Long getDiscountedPrice() {
        Long price = null;
        try {
            String unit = getString(R.string.p_price_unit);
            price = Utils.tomanToRial(Long.parseLong(ctiDiscountedProductPrice.getText().replace(",", "").replace(unit, "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    private Long getPrice() {
        Long price = null;
        try {
            String unit = getString(R.string.p_price_unit);
            price = Utils.tomanToRial(Long.parseLong(ctiProductPrice.getText().replace(",", "").replace(unit, "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * The video is attached only when it has a non-null id. A new input is never marked under
     * review and carries no rejection reasons.
     */
    private ProductGeneralInfo getUserInput() {
        String productName = ctiProductName.getText();
        String productDescription = ctiProductDescription.getText();
        Long productPrice = getPrice();
        Long discountedProductPrice = getDiscountedPrice();
        ProductGeneralInfo productGeneralInfo = new ProductGeneralInfo(picturesFragment.getPrimaryPicture(), picturesFragment.getGalleryPictures(), productName, productDescription, productPrice, discountedProductPrice, false, null);
        if (picturesFragment.getVideo() != null && picturesFragment.getVideo().getId() != null) {
            productGeneralInfo.setProductVideo(picturesFragment.getVideo());
        }
        return productGeneralInfo;
    }

    /**
     * Runs only when the editor already holds general info for this product.
     */
    private void loadData() {
        if (editorViewModel.getGeneralInfo() != null) {
            ProductGeneralInfo generalInfo = editorViewModel.getGeneralInfo();
            picturesFragment.setPrimaryPicture(generalInfo.getPrimaryPicture());
            picturesFragment.setGalleryPictures(generalInfo.getGalleryPictures());
            ctiProductName.setText(generalInfo.getName());
            ctiProductDescription.setText(generalInfo.getDescription());
            // Collapses the description to one line, matching its unfocused state in
            // setupDescriptionField.
            ctiProductDescription.getEditText().setMaxLines(1);
            ctiProductPrice.setText(String.valueOf(Utils.rialToToman(generalInfo.getPrice())));
            // setText does not fire focus events, so the listener is called with false by hand to
            // append the unit and switch to text input.
            priceFieldFocusChangeListener.onFocusChange(ctiProductPrice.getEditText(), false);

            if (generalInfo.getDiscountedPrice() != null) {
                ctiDiscountedProductPrice.setText(String.valueOf(Utils.rialToToman(generalInfo.getDiscountedPrice())));
                priceFieldFocusChangeListener.onFocusChange(ctiDiscountedProductPrice.getEditText(), false);
            }
        }
    }

    private void observeToggleProgressBarVisibilityEvent() {
        // Acts only when getContentIfNotHandled yields a non-null value. INVISIBLE keeps the
        // button's space, so the progress bar takes its place without shifting the layout.
        viewModel.getToggleProgressBarVisibilityEvent().observe(getViewLifecycleOwner(), toggleProgressBarVisibilityEvent -> {
            Boolean toggle = toggleProgressBarVisibilityEvent.getContentIfNotHandled();
            if (toggle != null) {
                btnConfirm.setVisibility(toggle ? View.INVISIBLE : View.VISIBLE);
                pbConfirmProgress.setVisibility(toggle ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void observeValidationMessage() {
        viewModel.getShowValidationMessageEvent().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                // Routes the error to the field matching the view id. Ids that no case handles,
                // such as the features ids, still reach the snackbar below.
                switch (message.getViewId()) {
                    case R.id.fw_product_pictures:
                        if (picturesFragment != null) {
                            picturesFragment.toggleErrorTextVisibility(true);
                        }
                        break;
                    case R.id.cti_product_name:
                        ctiProductName.setErrorMessage(message.getMessage());
                        break;
                    case R.id.cti_product_description:
                        ctiProductDescription.setErrorMessage(message.getMessage());
                        break;
                    case R.id.cti_product_price:
                        ctiProductPrice.setErrorMessage(message.getMessage());
                        break;
                    case R.id.cti_discounted_product_price:
                        ctiDiscountedProductPrice.setErrorMessage(message.getMessage());
                        break;
                }

                // Shown for every message, including the pictures error.
                showSnackbar(message.getMessage());
            }
        });
    }

    /**
     * Clears earlier errors before a new submission so stale messages do not stay on screen.
     */
    private void resetViews() {
        if (picturesFragment != null) {
            picturesFragment.toggleErrorTextVisibility(false);
        }
        ctiProductName.reset();
        ctiProductDescription.reset();
        ctiProductPrice.reset();
        ctiDiscountedProductPrice.reset();
    }

    /**
     * Multi-line input. When a new product's description loses focus, it is reset and validated,
     * and an invalid result arrives through the validation message observer. The field grows to
     * 1000 lines while focused and shrinks to one line otherwise.
     */
    private void setupDescriptionField() {
        ctiProductDescription.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ctiProductDescription.setOnFocusChangeListener((view, hasFocus) -> {
            if (!editorActivity.isInEditMode() && !hasFocus) {
                ctiProductDescription.reset();
                viewModel.isProductDescriptionValid(ctiProductDescription.getText());
            }
            ctiProductDescription.getEditText().setMaxLines(hasFocus ? 1000 : 1);
        });
    }

    /**
     * Reformats the text with Utils.getFormattedPrice after each change and moves the cursor to
     * the end. If parsing fails, for example on empty text or text that still has the unit, the
     * text stays as typed.
     */
    private void setupPriceDelimiter(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removed around setText because otherwise setText would call onTextChanged again
                // and recurse.
                editText.removeTextChangedListener(this); // Remove the listener
                try {
                    String originalString = editText.getText().toString();
                    Long longValue;
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",", "");
                    }
                    longValue = Long.parseLong(originalString);
                    String formattedString = Utils.getFormattedPrice(longValue);
                    editText.setText(formattedString);
                    editText.setSelection(editText.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                editText.addTextChangedListener(this); // Add back the listener again
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupPriceFields() {
        setupPriceDelimiter(ctiProductPrice.getEditText());
        setupPriceDelimiter(ctiDiscountedProductPrice.getEditText());
        // Gaining focus switches to numeric input, strips the unit and moves the cursor to the end
        // after 100 ms while it is hidden. Losing focus switches back to text input and appends
        // the unit if the field is not empty.
        priceFieldFocusChangeListener = (v, hasFocus) -> {
            EditText editText = (EditText) v;
            String unit = getString(R.string.p_price_unit);
            if (hasFocus) {
                editText.setCursorVisible(false);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setText(editText.getText().toString().replace(unit, ""));
                new Handler().postDelayed(() -> {
                    editText.setSelection(editText.getText().length());
                    editText.setCursorVisible(true);
                }, 100);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                if (!editText.getText().toString().isEmpty()) {
                    editText.setText(editText.getText() + unit);
                }
            }
        };
        ctiProductPrice.setOnFocusChangeListener(priceFieldFocusChangeListener);
        ctiDiscountedProductPrice.setOnFocusChangeListener(priceFieldFocusChangeListener);
    }

    /**
     * One watcher serves all four fields and only raises contentModified.
     */
    private void watchFieldsForContentChange() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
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
     * Input is read before resetViews. The result is observed with the fragment as lifecycle owner
     * rather than its view. On success the class simple name is passed as the key of the completed
     * step.
     */
    @OnClick(R.id.btn_confirm)
    void onConfirmButtonClick() {
        ProductGeneralInfo generalInfo = getUserInput();
        resetViews();
        if (getActivity() != null) {
            viewModel.confirmProductGeneralInfo(generalInfo, editorActivity.isInEditMode())
                    .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            editorViewModel.setGeneralInfo(generalInfo);
                            editorViewModel.onStepCompleted(ProductGeneralInfoFragment.this.getClass().getSimpleName());
                        }

                        @Override
                        public void onException(Exception exception) {
                            showSnackbar(getApiExceptionMessage(exception));
                        }
                    }));
        }
    }

    /**
     * setupPriceFields must run before loadData, because loadData calls
     * priceFieldFocusChangeListener, which stays null until then.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            editorActivity = (ProductEditorActivity) getActivity();
            editorViewModel = new ViewModelProvider(getActivity()).get(ProductEditorViewModel.class);
            viewModel = new ViewModelProvider(this).get(ProductGeneralInfoViewModel.class);
            picturesFragment = (ProductPicturesFragment) getChildFragmentManager().findFragmentById(R.id.fw_product_pictures);

            observeValidationMessage();
            setupDescriptionField();
            setupPriceFields();
            observeToggleProgressBarVisibilityEvent();
            loadData();
            if (editorActivity.shouldFixateConfirmButton()) {
                fixateConfirmButton();
            }

            // Length limits and focus hints apply only to new products, not in edit mode.
            if (!editorActivity.isInEditMode()) {
                ctiProductName.setMaxLength(120);
                ctiProductName.setFocusMessage(R.string.pe_general_info_hint_product_name);
                ctiProductDescription.setMaxLength(5000);
                ctiProductDescription.setFocusMessage(R.string.pe_general_info_hint_product_description_2);
            }

            // The confirm label changes only when the editor is in neither edit nor duplicate
            // mode.
            if (!editorActivity.isInEditMode() && !editorActivity.isInDuplicateMode()) {
                btnConfirm.setText(R.string.see_product);
            }

            watchFieldsForContentChange();

            // Like the description field, a new product's name is reset and validated when it
            // loses focus.
            ctiProductName.setOnFocusChangeListener((v, hasFocus) -> {
                if (!editorActivity.isInEditMode() && !hasFocus) {
                    ctiProductName.reset();
                    viewModel.isProductNameValid(ctiProductName.getText());
                }
            });

            // Joins the category path with " > ", so ["A", "B"] shows as "A > B".
            editorViewModel.getSelectedCategoryTitles().observe(getViewLifecycleOwner(), objects -> {
                textCategory.setText(TextUtils.join(" > ", objects));
            });
            // Marks the category as being edited, then returns to the first step after 100 ms.
            linearLayoutCategory.setOnClickListener(view1 -> {
                editorViewModel.setEditingSelectedCategory(true);
                new Handler().postDelayed(() -> editorViewModel.goToFirstStep(), 100);
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_general_info;
    }
}
