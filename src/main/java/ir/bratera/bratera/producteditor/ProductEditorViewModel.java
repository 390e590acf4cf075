/*
 * Holds the shared state of a multi-step product editor: the general info, features and shipping
 * info that separate steps collect, plus LiveData channels the steps use to signal each other.
 * Steps store confirmed results through the setters and announce completion with onStepCompleted.
 * addProduct and editProduct bundle the three parts into one ProductData for the product
 * repository. For editing, getProductData loads a product and then its properties before filling
 * the three parts. The new-category-level flag is read from the remote config on each call and
 * passed to every repository request.
 */
package ir.bratera.bratera.producteditor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ir.bratera.bratera.Event;
import ir.bratera.bratera.data.model.entity.ProductCategory;
import ir.bratera.bratera.data.model.entity.ProductProperty;
import ir.bratera.bratera.data.repository.ProductPropertyRepository;
import ir.bratera.bratera.data.repository.ProductRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.view.productlist.SimpleProductData;

import java.util.List;

public class ProductEditorViewModel extends AndroidViewModel {

    private ProductRepository productRepository;
    private ProductPropertyRepository productPropertiesRepository;
    private RemoteConfigRepository remoteConfigRepository;

    /**
     * One-shot event carrying the tag of the step that just finished; the Event wrapper lets
     * observers consume it once through getContentIfNotHandled.
     */
    private MutableLiveData<Event<String>> onStepCompletedEvent;
    private MutableLiveData<Event<Void>> goToFirstStep;
    /**
     * Id of the category the user picked; the features step reloads its property list whenever a
     * new id is posted here.
     */
    private MutableLiveData<String> onSelectedCategory;
    private MutableLiveData<String> selectedCategoryPlaceHolder = new MutableLiveData<>();
    private MutableLiveData<String[]> selectedCategoryTitles;
    /**
     * Per-step results, null until a step confirms or getProductData fills them; addProduct and
     * editProduct pass them on as they are.
     */
    private ProductGeneralInfo generalInfo;
    private ProductFeatures features;
    private ProductShippingInfo shippingInfo;
    /**
     * Set while the user is changing the selected category; onStepCompleted clears it.
     */
    private boolean editingSelectedCategory;

    public ProductEditorViewModel(@NonNull Application application) {
        super(application);

        // All repositories share this WebApi instance, and the product and property repositories
        // share one UserSessionRepository.
        WebApi api = WebApi.getInstance(application);

        UserSessionRepository userSessionRepository = new UserSessionRepository(api, new UserSessionSharedPrefs(application));
        this.productRepository = new ProductRepository(api, userSessionRepository);
        this.productPropertiesRepository = new ProductPropertyRepository(api, userSessionRepository);
        this.remoteConfigRepository = new RemoteConfigRepository(api, RemoteConfigSharedPrefs.getInstance(application));
        this.goToFirstStep = new MutableLiveData<>();
        this.onStepCompletedEvent = new MutableLiveData<>();
        this.onSelectedCategory = new MutableLiveData<>();
        this.selectedCategoryTitles = new MutableLiveData<>();

    }

    /**
     * Builds the payload from whatever the steps have stored, so a step not yet confirmed
     * contributes null.
     */
    public LiveData<DataWrapper<SimpleProductData>> addProduct() {
        ProductData productData = new ProductData(generalInfo, features, shippingInfo);
        return productRepository.addProduct(productData, isNewCategoryLevel());
    }

    public LiveData<DataWrapper<String>> checkCategoryChange() {
        return remoteConfigRepository.checkCategoryChange();
    }

    public LiveData<DataWrapper<SimpleProductData>> editProduct(String productId) {
        ProductData productData = new ProductData(generalInfo, features, shippingInfo);
        return productRepository.editProduct(productId, productData, isNewCategoryLevel());
    }

    public ProductFeatures getFeatures() {
        return features;
    }

    public ProductGeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public MutableLiveData<Event<Void>> getOnGoToFirstStepEvent() {
        return goToFirstStep;
    }

    public MutableLiveData<Event<String>> getOnStepCompletedEvent() {
        return onStepCompletedEvent;
    }

    /**
     * Chains two requests: the product first, then the properties of its category. Only when both
     * succeed are the three parts stored and an empty success posted. An error from either request
     * is posted as a wrapper holding just the exception, and the stored parts stay as they were.
     */
    public LiveData<DataWrapper<Void>> getProductData(String productId) {
        MediatorLiveData<DataWrapper<Void>> response = new MediatorLiveData<>();
        response.addSource(productRepository.getProductData(productId, isNewCategoryLevel()), new Observer<DataWrapper<ProductData>>() {
            @Override
            public void onChanged(DataWrapper<ProductData> dataWrapper) {
                if (dataWrapper.hasException()) {
                    response.postValue(new DataWrapper<>(dataWrapper.getException(), null));
                } else {
                    // Under the new category level, properties are looked up by subcategory2 when
                    // the product has one, otherwise by subcategory; under the old level
                    // subcategory is always used. E.g. subcategory 5 with subcategory2 9 requests
                    // 9 under the new level and 5 under the old.
                    String categoryId = isNewCategoryLevel() ? (dataWrapper.getData().getFeatures().getSubcategory2() != null ? dataWrapper.getData().getFeatures().getSubcategory2().getId() : dataWrapper.getData().getFeatures().getSubcategory().getId()) : dataWrapper.getData().getFeatures().getSubcategory().getId();
                    response.addSource(productPropertiesRepository.getProductProperties(categoryId, productId, isNewCategoryLevel()), new Observer<DataWrapper<List<ProductProperty>>>() {
                        @Override
                        public void onChanged(DataWrapper<List<ProductProperty>> productPropertiesDataWrapper) {
                            // The property response is only checked for an error here; the stored
                            // parts come from the product response alone.
                            if (productPropertiesDataWrapper.hasException()) {
                                response.postValue(new DataWrapper<>(productPropertiesDataWrapper.getException(), null));
                            } else {
                                ProductGeneralInfo generalInfo = dataWrapper.getData().getGeneralInfo();
                                ProductFeatures features = dataWrapper.getData().getFeatures();
                                ProductShippingInfo shippingInfo = dataWrapper.getData().getShippingInfo();

                                setGeneralInfo(generalInfo);
                                setFeatures(features);
                                setShippingInfo(shippingInfo);

                                response.postValue(new DataWrapper<>(null, null));
                            }
                        }
                    });
                }
            }
        });
        return response;
    }

    public LiveData<String> getSelectedCategory() {
        return onSelectedCategory;
    }

    public LiveData<String> getSelectedCategoryPlaceHolder() {
        return selectedCategoryPlaceHolder;
    }

    public LiveData<String[]> getSelectedCategoryTitles() {
        return selectedCategoryTitles;
    }

    public ProductShippingInfo getShippingInfo() {
        return shippingInfo;
    }

    /**
     * postValue lets any thread trigger it; the event carries no payload.
     */
    public void goToFirstStep() {
        this.goToFirstStep.postValue(new Event<>(null));
    }

    public boolean isEditingSelectedCategory() {
        return editingSelectedCategory;
    }

    /**
     * Only the category id is published, and observers get it asynchronously because postValue is
     * used.
     */
    public void selectedCategory(ProductCategory category) {
        this.onSelectedCategory.postValue(category.getId());
    }

    public void selectedCategoryPlaceHolder(String placeHolder) {
        selectedCategoryPlaceHolder.postValue(placeHolder);
    }

    public void selectedCategoryTitles(String[] titles) {
        selectedCategoryTitles.postValue(titles);
    }

    public void setEditingSelectedCategory(boolean editingSelectedCategory) {
        this.editingSelectedCategory = editingSelectedCategory;
    }

    public void setFeatures(ProductFeatures features) {
        this.features = features;
    }

    public void setGeneralInfo(ProductGeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    public void setShippingInfo(ProductShippingInfo shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    /**
     * Read from the remote config on every call, so each request uses the current setting.
     */
    public boolean isNewCategoryLevel() {
        return remoteConfigRepository.getRemoteConfig().isNewCategoryLevel();
    }

    /**
     * Posts the finished step's tag and ends any category edit in progress, so later checks of
     * isEditingSelectedCategory see false.
     */
    public void onStepCompleted(String tag) {
        onStepCompletedEvent.postValue(new Event<>(tag));
        if (isEditingSelectedCategory())
            setEditingSelectedCategory(false);
    }
}
