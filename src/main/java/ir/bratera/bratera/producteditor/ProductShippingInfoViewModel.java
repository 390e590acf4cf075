/*
 * Holds the shipping-step logic for ProductShippingInfoFragment. It validates the form, reports
 * the first failing check as a FormValidationMessage tied to a view id, and emits progress events
 * while confirmation requests run. Confirmation chains repository calls through a
 * MediatorLiveData: an optional quantity change request first, then, on its success, server
 * validation of the product data. The city list comes from a CityRepository running on a
 * single-thread executor that this model owns and shuts down when cleared.
 */
package ir.bratera.bratera.producteditor;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ir.bratera.bratera.Event;
import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.CityChooserItem;
import ir.bratera.bratera.data.repository.CityRepository;
import ir.bratera.bratera.data.repository.ProductRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.local.database.AppDatabase;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.Utils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProductShippingInfoViewModel extends AndroidViewModel {
    /**
     * Holds the latest validation message; since it is not wrapped in Event, it is redelivered to
     * new observers.
     */
    private MutableLiveData<FormValidationMessage> showValidationMessageEvent;
    /**
     * Each value is wrapped in Event before it is posted.
     */
    private MutableLiveData<Event<Boolean>> toggleProgressBarVisibilityEvent;
    private CityRepository cityRepository;
    private ProductRepository productRepository;
    /**
     * Created with the model and shut down in onCleared, so it accepts no city work after the
     * model is cleared.
     */
    private ExecutorService cityExecutor = Executors.newSingleThreadExecutor();

    public ProductShippingInfoViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        productRepository = new ProductRepository(webApi, new UserSessionRepository(webApi, new UserSessionSharedPrefs(application)));
        cityRepository = new CityRepository(cityExecutor, webApi, AppDatabase.getInstance(application).cityDao());
        showValidationMessageEvent = new MutableLiveData<>();
        toggleProgressBarVisibilityEvent = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets tasks already submitted finish but rejects new ones.
        cityExecutor.shutdown();
    }

    private void postValidationMessage(int viewId, int message) {
        // postValue works from any thread; if several messages are posted before the main thread
        // runs, observers see only the last one.
        showValidationMessageEvent.postValue(new FormValidationMessage(viewId, message));
    }

    public LiveData<DataWrapper<Void>> confirmProductShippingInfo(ProductShippingInfo shippingInfo, boolean hasGeneralInfo, boolean quantityChanged) {
        // The raw MediatorLiveData lets the differently typed repository results be posted into it
        // unchanged.
        MediatorLiveData liveData = new MediatorLiveData<>();
        // Validation runs again here. On failure, the message is posted and the returned LiveData
        // never emits.
        if (isInputValid(shippingInfo)) {
            // The progress bar is shown here and hidden again only on failure; on success it stays
            // visible.
            toggleProgressBarVisibilityEvent.postValue(new Event<>(true));
            // Only the shipping part is filled; the general info and features are null in this
            // request.
            ProductData productData = new ProductData(null, null, shippingInfo);
            if (quantityChanged) {
                // The quantity change must succeed before server validation starts. If it fails,
                // the exception is wrapped again with a null payload and no validation request is
                // made.
                liveData.addSource(productRepository.requestQuantityChange(shippingInfo.getProductId(), shippingInfo.getQuantity()), (Observer<DataWrapper>) wrapper -> {
                    if (wrapper.hasException()) {
                        toggleProgressBarVisibilityEvent.postValue(new Event<>(false));
                        liveData.postValue(new DataWrapper<>(wrapper.getException(), null));
                    } else {
                        liveData.addSource(productRepository.validateProductData(hasGeneralInfo, productData), (Observer<DataWrapper>) wrapper1 -> {
                            if (wrapper1.hasException())
                                toggleProgressBarVisibilityEvent.postValue(new Event<>(false));
                            liveData.postValue(wrapper1);
                        });
                    }
                });
            } else
                liveData.addSource(productRepository.validateProductData(hasGeneralInfo, productData), (Observer<DataWrapper>) wrapper -> {
                    if (wrapper.hasException())
                        toggleProgressBarVisibilityEvent.postValue(new Event<>(false));
                    liveData.postValue(wrapper);
                });
        }
        return liveData;
    }

    /**
     * Same flow without server validation: after a successful quantity change, or when there is no
     * change, an empty success wrapper is emitted, and the progress bar is left visible.
     */
    public LiveData<DataWrapper<Void>> confirmProductShippingInfoWithoutServerValidate(ProductShippingInfo shippingInfo, boolean quantityChanged) {
        MediatorLiveData liveData = new MediatorLiveData<>();
        if (isInputValid(shippingInfo)) {
            toggleProgressBarVisibilityEvent.postValue(new Event<>(true));
            if (quantityChanged) {
                liveData.addSource(productRepository.requestQuantityChange(shippingInfo.getProductId(), shippingInfo.getQuantity()), (Observer<DataWrapper>) wrapper -> {
                    if (wrapper.hasException()) {
                        toggleProgressBarVisibilityEvent.postValue(new Event<>(false));
                        liveData.postValue(new DataWrapper<>(wrapper.getException(), null));
                    } else
                        liveData.postValue(new DataWrapper<>(null, null));
                });
            } else
                liveData.postValue(new DataWrapper<>(null, null));
        }
        return liveData;
    }

    public LiveData<DataWrapper<List<CityChooserItem>>> getAllCities() {
        return cityRepository.getAllCities();
    }

    public LiveData<FormValidationMessage> getShowValidationMessageEvent() {
        return showValidationMessageEvent;
    }

    public LiveData<Event<Boolean>> getToggleProgressBarVisibilityEvent() {
        return toggleProgressBarVisibilityEvent;
    }

    public boolean isInputShippingAreaValid(boolean isCountryWide, List<CityChooserItem> shippingAreas) {
        // Country-wide shipping needs no cities; otherwise a null or empty list is rejected with
        // the chooser's message.
        if (isCountryWide)
            return true;
        if (shippingAreas == null || shippingAreas.isEmpty()) {
            postValidationMessage(R.id.product_shipping_info_shipping_area_chooser, R.string.product_shipping_info_shipping_area_chooser_error);
            return false;
        }
        return true;
    }

    public boolean isInputValid(ProductShippingInfo shippingInfo) {
        // Checks run in a fixed order and stop at the first failure, so each call posts at most
        // one message.
        if (shippingInfo.getNetWeight() == null) {
            postValidationMessage(R.id.product_shipping_info_net_weight, R.string.product_shipping_info_net_weight_error);
            return false;
        }
        if (shippingInfo.getPackagedWeight() == null) {
            postValidationMessage(R.id.product_shipping_info_packaged_weight, R.string.product_shipping_info_packaged_weight_error);
            return false;
        }
        // The packaged weight must be strictly greater: net 500 with packaged 500 is rejected,
        // while packaged 520 passes.
        if (shippingInfo.getPackagedWeight() <= shippingInfo.getNetWeight()) {
            postValidationMessage(R.id.product_shipping_info_packaged_weight, R.string.product_shipping_info_packaged_weight_less_than_net_weight_msg);
            return false;
        }
        if (shippingInfo.getQuantity() == null) {
            postValidationMessage(R.id.product_shipping_info_quantity, R.string.product_shipping_info_quantity_error);
            return false;
        }
        if (shippingInfo.isCountryWideShipping() == null) {
            postValidationMessage(R.id.product_shipping_info_shipping_area_selector, R.string.product_shipping_info_shipping_area_selector_error);
            return false;
        }
        // Reached only once the mode is known; country-wide shipping skips the city check.
        if (!shippingInfo.isCountryWideShipping() && shippingInfo.getShippingAreas().isEmpty()) {
            postValidationMessage(R.id.product_shipping_info_shipping_area_chooser, R.string.product_shipping_info_shipping_area_chooser_error);
            return false;
        }
        return true;
    }

    public boolean isInputWeightsValid(String netWeight, String packagedWeight) {
        if (TextUtils.isEmpty(netWeight)) {
            postValidationMessage(R.id.product_shipping_info_net_weight, R.string.product_shipping_info_net_weight_error);
            return false;
        }
        if (TextUtils.isEmpty(packagedWeight)) {
            postValidationMessage(R.id.product_shipping_info_packaged_weight, R.string.product_shipping_info_packaged_weight_error);
            return false;
        }
        // The comparison runs only when both strings are numeric, so non-empty, non-numeric
        // weights pass this method: "300" and "200" fail, while "300" and "abc" pass.
        if (Utils.isNumeric(netWeight) && Utils.isNumeric(packagedWeight) && Integer.parseInt(packagedWeight) <= Integer.parseInt(netWeight)) {
            postValidationMessage(R.id.product_shipping_info_packaged_weight, R.string.product_shipping_info_packaged_weight_less_than_net_weight_msg);
            return false;
        }
        return true;
    }

    public boolean isQuantityInputValid(String quantity) {
        // Whatever Utils.isNumeric rejects is reported on the quantity field; this method has no
        // separate empty check.
        if (!Utils.isNumeric(quantity)) {
            postValidationMessage(R.id.product_shipping_info_quantity, R.string.product_shipping_info_quantity_error);
            return false;
        }
        return true;
    }
}
