/*
 * Runs the features step of the product editor: a status spinner, a list of category properties
 * and a preparation-time field, submitted for validation on confirm. It shares the activity-scoped
 * ProductEditorViewModel with the other steps and uses its own ProductFeaturesViewModel for
 * loading statuses and properties, validation messages and the progress indicator. Properties
 * reload each time a category id is published on the editor's selected-category LiveData, reusing
 * earlier entries when they belong to that category. On a successful confirm the features are
 * stored in the editor and the step is reported complete.
 */
package ir.bratera.bratera.producteditor;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.Event;
import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.ProductCategory;
import ir.bratera.bratera.data.model.entity.ProductProperty;
import ir.bratera.bratera.data.model.entity.ProductStatus;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;

import java.util.List;

public class ProductFeaturesFragment extends BaseFragment {

    @BindView(R.id.fragment_product_features_btn_banner)
    Button btnBanner;

    @BindView(R.id.fragment_product_features_btn_confirm)
    Button btnConfirm;

    @BindView(R.id.fragment_product_features_cms_product_statuses)
    CustomMaterialSpinner cmsProductStatuses;

    @BindView(R.id.fragment_product_features_cti_product_preparation_time)
    CustomTextInput ctiProductPreparationTime;

    @BindView(R.id.fragment_product_features_fl_confirm_btn_container)
    FrameLayout flConfirmButtonContainer;

    @BindView(R.id.fragment_product_features_pb_confirm_progress)
    ProgressBar pbConfirmProgress;

    @BindView(R.id.fragment_product_features_rl_container)
    RelativeLayout rlFeatures;

    @BindView(R.id.fragment_product_features_rv_product_properties)
    RecyclerView rvProductProperties;

    @BindView(R.id.fragment_product_features_tv_banner)
    TextView tvBanner;

    @BindView(R.id.fragment_product_features_v_banner)
    View vBanner;

    /**
     * Copied from the features view model in onViewCreated; decides whether subcategory2 is
     * compared when reusing stored properties.
     */
    private boolean isNewCategoryLevel = false;

    private ProductEditorViewModel editorViewModel;
    private ProductFeaturesViewModel viewModel;

    /**
     * Kept as a field so loadData can apply the same formatting as a real focus loss after filling
     * the field.
     */
    private View.OnFocusChangeListener preparationTimeFocusChangeListener;

    private ProductPropertiesAdapter propertiesAdapter;
    private ProductStatusSpinnerAdapter statusesAdapter;

    /**
     * Category whose properties were requested last; getUserInput stores it as the features'
     * category.
     */
    private String subcategoryId;

    /**
     * Moves the confirm button container out of its LinearLayout into the root RelativeLayout,
     * pinned to the bottom, and lays the content block out above it, so the button sits at the
     * bottom of the container.
     */
    private void fixateConfirmButton() {
        if (getActivity() == null)
            return;
        RelativeLayout.LayoutParams layoutParams;
        RelativeLayout.LayoutParams layoutParams1;
        LinearLayout oldContainer = (LinearLayout) flConfirmButtonContainer.getParent();

        oldContainer.removeView(flConfirmButtonContainer);
        rlFeatures.addView(flConfirmButtonContainer);

        layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Negative 8dp side margins stretch the container 8dp past each side of its parent.
        layoutParams1.rightMargin = (int) Utils.convertDpToPx(getActivity(), -8);
        layoutParams1.leftMargin = (int) Utils.convertDpToPx(getActivity(), -8);

        flConfirmButtonContainer.setLayoutParams(layoutParams1);

        // The old container's grandparent must be a LinearLayout; it gets params placing it
        // between the top of the root and the pinned button.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ABOVE, flConfirmButtonContainer.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        ((LinearLayout) oldContainer.getParent().getParent()).setLayoutParams(layoutParams);
    }

    /**
     * The category is recorded before the request, so getUserInput uses it even if loading fails.
     * A failure shows the retry banner, which requests the same category again.
     */
    private void getProductProperties(String subcategoryId) {

        this.subcategoryId = subcategoryId;

        final String categoryId = subcategoryId;

        viewModel.getProductProperties(subcategoryId, null).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<ProductProperty>>() {

            @Override
            public void onException(Exception exception) {

                showBanner(R.string.could_not_retrieve_product_properties_error_message_fa, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        getProductProperties(categoryId);
                    }
                });
            }

            @Override
            public void onSuccess(List<ProductProperty> data) {

                List<ProductProperty> properties;

                // Keeps the user's earlier entries instead of the fetched list when the stored
                // features belong to this category and already hold properties. The compared id is
                // subcategory2 when the new category level is on and subcategory2 is set;
                // otherwise it is subcategory. Features this step confirmed carry their id in
                // category, with empty placeholders below it.
                String featuresCategoryId = editorViewModel.getFeatures() == null ? null : isNewCategoryLevel && editorViewModel.getFeatures().getSubcategory2() != null ? editorViewModel.getFeatures().getSubcategory2().getId() : editorViewModel.getFeatures().getSubcategory().getId();
                if ("".equals(featuresCategoryId)) featuresCategoryId = editorViewModel.getFeatures().getCategory().getId();
                if (editorViewModel.getFeatures() != null && categoryId.equals(featuresCategoryId) && !editorViewModel.getFeatures().getProperties().isEmpty()) {

                    properties = editorViewModel.getFeatures().getProperties();
                } else {

                    properties = data;
                }

                // Replaces the adapter's whole list; the banner is hidden because this request
                // succeeded.
                propertiesAdapter.setProperties(properties);

                vBanner.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Observed with the view's lifecycle; a failure shows the retry banner, whose button calls
     * this method again.
     */
    private void getProductStatuses() {

        viewModel.getProductStatuses().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<List<ProductStatus>>() {

            @Override
            public void onException(Exception exception) {

                showBanner(R.string.could_not_retrieve_product_statuses_error_message_fa, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        getProductStatuses();
                    }
                });
            }

            @Override
            public void onSuccess(List<ProductStatus> data) {

                statusesAdapter.setData(data);

                vBanner.setVisibility(View.GONE);

                // Restores the status of stored features; the adapter looks up the position, so
                // its data must be set first, as it is just above.
                if (editorViewModel.getFeatures() != null) {

                    int selectedPosition = statusesAdapter.getItemPosition(editorViewModel.getFeatures().getStatus());

                    cmsProductStatuses.setSelectedItem(selectedPosition);
                }
            }
        }));
    }

    /**
     * Collects the form: the adapter's properties, the spinner's selected status and the
     * preparation time. The days label is stripped before parsing, so "3" followed by the label
     * gives 3. Any parse failure, such as empty text, leaves the time null.
     */
    private ProductFeatures getUserInput() {

        List<ProductProperty> properties = propertiesAdapter.getProperties();
        ProductStatus status = statusesAdapter.getItem(cmsProductStatuses.getSelectedItemPosition());
        Integer preparationTime;

        try {

            String daysLabel = getString(R.string.days_label_fa);
            preparationTime = Integer.parseInt(ctiProductPreparationTime.getText().replace(daysLabel, ""));
        } catch (Exception ex) {

            ex.printStackTrace();
            preparationTime = null;
        }

        // The step's category id always goes in the first slot, whatever the category level; the
        // two lower slots get empty-id placeholders.
        return new ProductFeatures(new ProductCategory(subcategoryId, null, null), new ProductCategory("", null, null), new ProductCategory("", null, null), properties, status, preparationTime);
    }

    /**
     * Events are consumed once, so a value redelivered to a new observer does not toggle the views
     * again.
     */
    private void listenToToggleProgressBarVisibilityEvent() {

        viewModel.getToggleProgressBarVisibilityEvent().observe(getViewLifecycleOwner(), new Observer<Event<Boolean>>() {

            @Override
            public void onChanged(Event<Boolean> booleanEvent) {

                Boolean shouldShowProgressBar = booleanEvent.getContentIfNotHandled();

                if (shouldShowProgressBar != null) {

                    // INVISIBLE rather than GONE keeps each view's space, so the button and
                    // progress bar swap places without shifting the layout.
                    btnConfirm.setVisibility(shouldShowProgressBar ? View.INVISIBLE : View.VISIBLE);
                    pbConfirmProgress.setVisibility(shouldShowProgressBar ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Only the preparation time is restored here; status and properties are restored when their
     * data arrives. Calling the focus listener with false appends the days label as a real loss of
     * focus would.
     */
    private void loadData() {

        if (editorViewModel.getFeatures() != null) {

            ctiProductPreparationTime.setText(String.valueOf(editorViewModel.getFeatures().getPreparationTime()));
            preparationTimeFocusChangeListener.onFocusChange(ctiProductPreparationTime.getEditText(), false);
        }
    }

    /**
     * Routes each validation message to the view with the matching id; the properties list flags
     * its empty fields instead of showing the message inline. A message resource of 0 skips the
     * snackbar.
     */
    private void observeValidationMessage() {

        viewModel.getShowValidationMessageEvent().observe(getViewLifecycleOwner(), new Observer<FormValidationMessage>() {

            @Override
            public void onChanged(FormValidationMessage validationMessage) {

                if (validationMessage != null) {

                    switch (validationMessage.getViewId()) {

                        case R.id.fragment_product_features_cms_product_statuses:

                            cmsProductStatuses.setErrorMessage(validationMessage.getMessage());

                            break;
                        case R.id.fragment_product_features_rv_product_properties:

                            propertiesAdapter.setShouldShowErrorForEmptyFields(true);

                            break;
                        case R.id.fragment_product_features_cti_product_preparation_time:

                            ctiProductPreparationTime.setErrorMessage(validationMessage.getMessage());

                            break;
                    }

                    if (validationMessage.getMessage() != 0)
                        showSnackbar(validationMessage.getMessage());
                }
            }
        });
    }

    /**
     * Clears errors left from a previous attempt before a new validation round.
     */
    private void resetViews() {

        propertiesAdapter.setShouldShowErrorForEmptyFields(false);
        cmsProductStatuses.reset();
        ctiProductPreparationTime.reset();
    }

    /**
     * While focused the field holds bare digits with a number keyboard; on losing focus the days
     * label is appended to non-empty text. E.g. "5" shows as "5" plus the label when unfocused and
     * back as "5" when focused.
     */
    private void setupPreparationTimeField() {

        preparationTimeFocusChangeListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                EditText editText = (EditText) view;
                String daysLabel = getString(R.string.days_label_fa);

                if (hasFocus) {

                    // The cursor stays hidden while the text is swapped and is shown again after
                    // 100 ms, once it has been moved to the end of the new text.
                    editText.setCursorVisible(false);
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText.setText(editText.getText().toString().replace(daysLabel, ""));

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            editText.setSelection(editText.getText().length());
                            editText.setCursorVisible(true);
                        }
                    }, 100);
                } else {

                    editText.setInputType(InputType.TYPE_CLASS_TEXT);

                    if (!editText.getText().toString().isEmpty())
                        editText.setText(editText.getText() + daysLabel);
                }
            }
        };

        ctiProductPreparationTime.setOnFocusChangeListener(preparationTimeFocusChangeListener);
    }

    private void setupProductPropertiesRecyclerView() {

        rvProductProperties.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list scrolls along with its enclosing container rather
        // than on its own.
        rvProductProperties.setNestedScrollingEnabled(false);

        propertiesAdapter = new ProductPropertiesAdapter(this);

        rvProductProperties.setAdapter(propertiesAdapter);
    }

    /**
     * The adapter is built with a default label string; adapter and spinner stay unset when the
     * fragment has no activity.
     */
    private void setupSpinnerAdapters() {

        if (getActivity() != null) {

            statusesAdapter = new ProductStatusSpinnerAdapter(getActivity(), getString(R.string.product_status_default_value_fa));

            cmsProductStatuses.setAdapter(statusesAdapter);
        }
    }

    /**
     * One banner serves both loading failures, so the latest caller's message and retry action
     * replace any earlier ones.
     */
    private void showBanner(int messageId, View.OnClickListener listener) {

        tvBanner.setText(messageId);
        btnBanner.setText(R.string.retry_label_fa);
        btnBanner.setOnClickListener(listener);
        vBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Edit mode comes from the hosting activity, which must be a ProductEditorActivity; the input
     * is read before resetViews clears the form's error states.
     */
    @OnClick(R.id.fragment_product_features_btn_confirm)
    void onConfirmButtonClick() {

        ProductFeatures features = getUserInput();

        resetViews();

        boolean isEdit = getActivity() != null && ((ProductEditorActivity) getActivity()).isInEditMode();

        viewModel.confirmProductFeatures(features, isEdit).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {

            @Override
            public void onException(Exception exception) {

                showSnackbar(getApiExceptionMessage(exception));
            }

            @Override
            public void onSuccess(Void data) {

                editorViewModel.setFeatures(features);

                editorViewModel.onStepCompleted(ProductFeaturesFragment.this.getClass().getSimpleName());
            }
        }));
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_product_features;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Both view models come from the activity's provider, so every fragment of this
            // activity that asks for them gets the same instances.
            editorViewModel = new ViewModelProvider(getActivity()).get(ProductEditorViewModel.class);
            viewModel = new ViewModelProvider(getActivity()).get(ProductFeaturesViewModel.class);

            if (viewModel.isNewCategoryLevel()) {
                isNewCategoryLevel = true;
            }

            // Adapters and the focus listener are created before loadData and the
            // selected-category observer use them.
            setupSpinnerAdapters();
            getProductStatuses();
            setupProductPropertiesRecyclerView();
            setupPreparationTimeField();
            observeValidationMessage();
            listenToToggleProgressBarVisibilityEvent();
            loadData();

            // LiveData hands the last posted id to a new observer, so properties load at once when
            // a category was already chosen.
            editorViewModel.getSelectedCategory().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String selectedCategory) {
                    getProductProperties(selectedCategory);
                }
            });

            // The hosting activity decides whether the confirm button is pinned to the bottom.
            if (((ProductEditorActivity) getActivity()).shouldFixateConfirmButton()) {
                fixateConfirmButton();
            }
        }
    }
}
