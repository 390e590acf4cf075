/*
 * Backs the product features step of the product editor. The constructor builds every repository
 * over one shared WebApi and one AppDatabase, and gives the category and status repositories each
 * their own single-thread executor, which onCleared shuts down. Validation checks the properties,
 * then the status, then the preparation time, posts only the first failure as a
 * FormValidationMessage for the UI to observe, and returns false. Only when every check passes
 * does confirmProductFeatures show progress, hand a ProductData to the product repository and
 * relay its result through a MediatorLiveData. Category and property loads read the remote
 * config's new-category-level flag on each call.
 */
package ir.bratera.bratera.producteditor;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.Event;
import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.ProductProperty;
import ir.bratera.bratera.data.model.entity.ProductStatus;
import ir.bratera.bratera.data.repository.ProductCategoryRepository;
import ir.bratera.bratera.data.repository.ProductPropertyRepository;
import ir.bratera.bratera.data.repository.ProductRepository;
import ir.bratera.bratera.data.repository.ProductStatusRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.local.database.AppDatabase;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.Utils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProductFeaturesViewModel extends AndroidViewModel {
    private ProductCategoryRepository categoryRepository;
    private ProductPropertyRepository propertiesRepository;
    private ProductStatusRepository statusRepository;
    private ProductRepository productRepository;
    private RemoteConfigRepository remoteConfigRepository;
    private MutableLiveData<FormValidationMessage> showValidationMessageEvent;
    private MutableLiveData<Event<Boolean>> toggleProgressBarVisibilityEvent;
    /**
     * Owned by this ViewModel and handed to the category repository; shut down in onCleared so its
     * thread does not outlive the screen.
     */
    private ExecutorService categoryExecutor = Executors.newSingleThreadExecutor();
    private ExecutorService statusExecutor = Executors.newSingleThreadExecutor();

    public ProductFeaturesViewModel(Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        AppDatabase instance = AppDatabase.getInstance(application);
        UserSessionRepository userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        categoryRepository = new ProductCategoryRepository(categoryExecutor, webApi,userSessionRepository,remoteConfigRepository, instance.productCategoryDao());
        statusRepository = new ProductStatusRepository(statusExecutor, webApi, remoteConfigRepository, instance.productStatusDao());
        propertiesRepository = new ProductPropertyRepository(webApi, userSessionRepository);
        productRepository = new ProductRepository(webApi, userSessionRepository);
        showValidationMessageEvent = new MutableLiveData<>();
        toggleProgressBarVisibilityEvent = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets tasks already queued finish but refuses new ones, so a repository call
        // made after onCleared would be rejected.
        categoryExecutor.shutdown();
        statusExecutor.shutdown();
    }

    /**
     * Returns false at the first property marked required whose value is null or empty, since
     * TextUtils.isEmpty treats both alike. An empty list has nothing to fail, so it returns true.
     */
    private boolean areRequiredPropertiesFilled(List<ProductProperty> value) {
        for (ProductProperty p :
                value) {
            if (p.isRequired() && TextUtils.isEmpty(p.getValue())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is posted per
     * call. An empty property list fails without posting anything. Preparation time 30 passes and
     * 31 fails.
     */
    private boolean isInputValid(ProductFeatures productFeatures) {
        if (productFeatures.getProperties().isEmpty()) {
            return false;
        } else if (!areRequiredPropertiesFilled(productFeatures.getProperties())) {
            // Passes 0 in place of a string resource, so only the view id identifies the error.
            postValidationMessage(R.id.fw_product_properties, 0);
            return false;
        } else if (productFeatures.getStatus() == null) {
            postValidationMessage(R.id.rsw_product_status, R.string.pe_validation_choose_product_status);
            return false;
        } else if (productFeatures.getPreparationTime() == null) {
            postValidationMessage(R.id.cti_preparation_time, R.string.pe_validation_enter_preparation_time);
            return false;
        } else if (productFeatures.getPreparationTime() > 30) {
            postValidationMessage(R.id.cti_preparation_time, R.string.pe_validation_max_preparation_time_exceeded);
            return false;
        } else {
            return true;
        }
    }

    private void postValidationMessage(int viewId, int message) {
        showValidationMessageEvent.postValue(new FormValidationMessage(viewId, message));
    }

    /**
     * The mediator is returned at once. When validation fails it never receives a value, and the
     * caller learns of the failure only through the validation message event.
     */
    public LiveData<DataWrapper<Void>> confirmProductFeatures(ProductFeatures productFeatures, boolean isEditMode) {
        MediatorLiveData<DataWrapper<Void>> mediator = new MediatorLiveData<>();
        if (isInputValid(productFeatures)) {
            toggleProgressBarVisibilityEvent.postValue(new Event<>(true));
            // Only the features part is filled; the other two parts of ProductData are left null.
            ProductData productData = new ProductData(null, productFeatures, null);
            LiveData<DataWrapper<Void>> source = productRepository.validateProductData(isEditMode, productData);
            // Every value from the repository hides the progress bar again and is passed on
            // unchanged, so both a success and a failure end the progress state.
            mediator.addSource(source, value -> {
                toggleProgressBarVisibilityEvent.postValue(new Event<>(false));
                mediator.postValue(value);
            });
        }

        return mediator;
    }

    public List<String> getEditableCategoryIds() {
        return remoteConfigRepository.getRemoteConfig().getEditableCategoryIds();
    }

    public LiveData<DataWrapper<Void>> getProductCategories() {
        // The literal "0" is passed as the first argument together with the remote-config flag.
        return categoryRepository.getProductCategories("0", isNewCategoryLevel());
    }

    public LiveData<DataWrapper<List<ProductProperty>>> getProductProperties(String categoryId, String value) {
        MediatorLiveData<DataWrapper<List<ProductProperty>>> mediatorLiveData = new MediatorLiveData<>();
        LiveData<DataWrapper<List<ProductProperty>>> productPropertiesLiveData =  propertiesRepository.getProductProperties(categoryId, value, isNewCategoryLevel());
        // Relays each value from the repository unchanged, so callers observe a LiveData that this
        // ViewModel owns.
        mediatorLiveData.addSource(productPropertiesLiveData, mediatorLiveData::postValue);
        return mediatorLiveData;
    }

    public LiveData<DataWrapper<List<ProductStatus>>> getProductStatuses() {
        return statusRepository.getProductStatuses();
    }

    public MutableLiveData<FormValidationMessage> getShowValidationMessageEvent() {
        return showValidationMessageEvent;
    }

    public MutableLiveData<Event<Boolean>> getToggleProgressBarVisibilityEvent() {
        return toggleProgressBarVisibilityEvent;
    }

    /**
     * A null or empty list returns false without a message. Otherwise it applies the same
     * required-property check and posts the same message as isInputValid.
     */
    public boolean inInputPropertiesValid(List<ProductProperty> properties) {
        if (properties != null) {
            if (properties.isEmpty()) {
                return false;
            } else if (!areRequiredPropertiesFilled(properties)) {
                postValidationMessage(R.id.fw_product_properties, 0);
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public boolean inputValidateProductFeatures(ProductFeatures productFeatures) {
        return isInputValid(productFeatures);
    }

    /**
     * Works on the raw field text rather than on a parsed ProductFeatures. For example, "" posts
     * the enter-time message, "40" posts the limit message and "30" passes. A non-empty value for
     * which Utils.isNumeric is false skips the limit check and returns true.
     */
    public boolean isInputStatusAndPreparationTimeValid(ProductStatus productStatus, String preparationTime) {
        if (productStatus == null) {
            postValidationMessage(R.id.rsw_product_status, R.string.pe_validation_choose_product_status);
            return false;
        } else if (TextUtils.isEmpty(preparationTime)) {
            postValidationMessage(R.id.cti_preparation_time, R.string.pe_validation_enter_preparation_time);
            return false;
        } else if (Utils.isNumeric(preparationTime) && Integer.parseInt(preparationTime) > 30) {
            postValidationMessage(R.id.cti_preparation_time, R.string.pe_validation_max_preparation_time_exceeded);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Read from the remote config on every call rather than cached, so a config update applies to
     * the next load.
     */
    public boolean isNewCategoryLevel() {
        return remoteConfigRepository.getRemoteConfig().isNewCategoryLevel();
    }
}
