/*
 * Validates a product's general-info form on the device and, when it passes, asks the product
 * repository to validate the data remotely. Each check that fails posts a FormValidationMessage
 * with a view id and a string id, then returns false, and the screen observes
 * getShowValidationMessageEvent to show it. confirmProductGeneralInfo runs the local checks and
 * shows the progress bar. It then relays the repository's response into the LiveData it returns
 * and hides the progress bar. Category titles come from a category repository that runs on a
 * single-thread executor, and onCleared shuts that executor down.
 */
package ir.bratera.bratera.producteditor;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ir.bratera.bratera.Event;
import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.ProductCategory;
import ir.bratera.bratera.data.repository.ProductCategoryRepository;
import ir.bratera.bratera.data.repository.ProductRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.local.database.AppDatabase;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProductGeneralInfoViewModel extends AndroidViewModel {
    /**
     * Gets true just before the remote validation request and false when a response from it
     * arrives.
     */
    private MutableLiveData<Event<Boolean>> toggleProgressBarVisibilityEvent = new MutableLiveData<>();
    /**
     * postValue lets the checks run from any thread, but observers see only the latest value. Each
     * full validation pass posts at most one message, because it returns at the first failure.
     */
    private MutableLiveData<FormValidationMessage> showValidationMessageEvent = new MutableLiveData<>();
    private ProductCategoryRepository categoryRepository;
    private ProductRepository productRepository;
    /**
     * Kept in a field only so onCleared can shut it down; the category repository uses it as its
     * worker.
     */
    private ExecutorService categoryExecutor;

    public ProductGeneralInfoViewModel(Application application) {
        super(application);

        WebApi webApi = WebApi.getInstance(application);
        // The local variable has the same name as the field and is copied into it on the next
        // line.
        ProductRepository productRepository = new ProductRepository(webApi,
                new UserSessionRepository(webApi, new UserSessionSharedPrefs(application)));
        this.productRepository = productRepository;

        // A single thread means category work submitted through the repository runs one task at a
        // time, in order.
        categoryExecutor = Executors.newSingleThreadExecutor();
        categoryRepository = new ProductCategoryRepository(
                categoryExecutor,
                webApi,
                null,
                null,
                AppDatabase.getInstance(application).productCategoryDao());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets queued category tasks finish but rejects new ones, so category requests
        // made after this would fail.
        categoryExecutor.shutdown();
    }

    /**
     * Fields are checked in a fixed order (picture, name, description, price, discount) and the
     * method stops at the first failure. The allowed price is 10,000 to 2,000,000,000 inclusive. A
     * discount is optional, but if given it must be at least 10,000 and strictly below the price.
     */
    private boolean isInputValid(ProductGeneralInfo productGeneralInfo, boolean checkPhoneNumber) {

        // product picture is required
        if (productGeneralInfo.getPrimaryPicture() == null) {
            postValidationMessage(R.id.ivFirstProductPicture, R.string.must_select_product_picture);
            return false;
        }

        // product name is required
        if (productGeneralInfo.getName().isEmpty()) {
            postValidationMessage(R.id.etTitle, R.string.product_name_is_required);
            return false;
        }

        // product name validation
        if (!checkPhoneNumber && !isProductNameValid(productGeneralInfo.getName())) {
            return false;
        }

        // product description is required
        if (productGeneralInfo.getDescription().isEmpty()) {
            postValidationMessage(R.id.etAbout, R.string.product_description_is_required);
            return false;
        }

        // product description validation
        if (!checkPhoneNumber && !isProductDescriptionValid(productGeneralInfo.getDescription())) {
            return false;
        }

        // product price is required
        if (productGeneralInfo.getPrice() == null) {
            postValidationMessage(R.id.etPrice, R.string.product_price_is_required);
            return false;
        }

        // product price validation
        if (productGeneralInfo.getPrice() < 10000) {
            postValidationMessage(R.id.etPrice, R.string.price_should_not_lower_than_10_thousand_tomans);
            return false;
        }

        // The bound is inclusive: exactly 2,000,000,000 passes, and 2,000,000,001 fails.
        if (productGeneralInfo.getPrice() > 2000000000) {
            postValidationMessage(R.id.etPrice, R.string.price_should_not_higher_than_two_billion_tomans);
            return false;
        }

        // discount price validation
        if (productGeneralInfo.getDiscountedPrice() != null) {
            if (productGeneralInfo.getDiscountedPrice() < 10000) {
                postValidationMessage(R.id.etDiscountedPrice, R.string.discounted_price_should_not_lower_than_10_thousand_tomans);
                return false;
            }

            // An equal discount is rejected too: price 20,000 with discount 20,000 fails, and
            // 19,999 passes.
            if (productGeneralInfo.getDiscountedPrice() >= productGeneralInfo.getPrice()) {
                postValidationMessage(R.id.etDiscountedPrice, R.string.discounted_price_should_be_lower_than_price);
                return false;
            }
        }

        // No message is posted on success, so the event keeps whatever failure message was posted
        // last.
        return true;
    }

    private void postValidationMessage(int viewId, int messageId) {
        this.showValidationMessageEvent.postValue(new FormValidationMessage(viewId, messageId));
    }

    /**
     * validate user inputs then request confirmed product general info
     *
     * @param productGeneralInfo product general info that user inserted
     * @return result of the validation request
     */
    public LiveData<DataWrapper<Void>> confirmProductGeneralInfo(ProductGeneralInfo productGeneralInfo, boolean checkPhoneNumber) {
        // If local validation fails, this LiveData never emits, and the caller learns why only
        // from showValidationMessageEvent.
        MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();

        if (isInputValid(productGeneralInfo, checkPhoneNumber)) {
            toggleProgressBarVisibilityEvent.postValue(new Event<>(true));
            // Only the general info goes into ProductData; its other two parts are passed as null.
            LiveData<DataWrapper<Void>> source = productRepository.validateProductData(checkPhoneNumber, new ProductData(productGeneralInfo, null, null));

            // The source is never removed, so every emission from the repository hides the
            // progress bar and is forwarded while the result is observed.
            result.addSource(source, apiResponse -> {
                toggleProgressBarVisibilityEvent.postValue(new Event<>(false));
                result.postValue(apiResponse);
            });
        }

        return result;
    }

    public LiveData<String[]> getCategoryTitles(ProductCategory productCategory) {
        if (categoryRepository != null) {
            return this.categoryRepository.getCategoryTitles(productCategory);
        }
        // The fallback LiveData never emits, so observers receive no titles.
        return new MutableLiveData<>();
    }

    public MutableLiveData<FormValidationMessage> getShowValidationMessageEvent() {
        return showValidationMessageEvent;
    }

    public MutableLiveData<Event<Boolean>> getToggleProgressBarVisibilityEvent() {
        return toggleProgressBarVisibilityEvent;
    }

    /**
     * validate user inputs of product general info
     *
     * @param productGeneralInfo product general info that user inserted
     * @return true if inputs are valid, false otherwise
     */
    public boolean inputValidateGeneralInfo(ProductGeneralInfo productGeneralInfo, boolean checkPhoneNumber) {
        return isInputValid(productGeneralInfo, checkPhoneNumber);
    }

    /**
     * Only the length is checked: 69 characters fail and 70 pass.
     */
    public boolean isProductDescriptionValid(String text) {
        if (text.length() < 70) {
            postValidationMessage(R.id.etAbout, R.string.product_description_short_error);
            return false;
        }
        return true;
    }

    /**
     * Works on the raw field text, so it can run while the user types. Empty discount text passes.
     * The comparison with the price runs only when the price text is numeric, so a discount next
     * to a non-numeric price can pass. Example: price "30000" with discount "30000" fails, and
     * "15000" passes.
     */
    public boolean isProductDiscountPriceValid(String priceText, String discountPriceText) {
        // discount price can left empty
        if (TextUtils.isEmpty(discountPriceText)) {
            return true;
        }

        // check if discount price is just numeric character
        if (!Utils.isNumeric(discountPriceText)) {
            // Unlike the other failures, this return posts no message.
            return false;
        }

        // check if discount price is between valid range
        if (Long.parseLong(discountPriceText) < 10000) {
            postValidationMessage(R.id.etDiscountedPrice, R.string.discounted_price_should_not_lower_than_10_thousand_tomans);
            return false;
        }

        if (Utils.isNumeric(priceText) && Long.parseLong(discountPriceText) >= Long.parseLong(priceText)) {
            postValidationMessage(R.id.etDiscountedPrice, R.string.discounted_price_should_be_lower_than_price);
            return false;
        }

        return true;
    }

    public boolean isProductNameValid(String text) {
        // product name should at least contain two words
        if (text.split(" ").length < 2) {
            postValidationMessage(R.id.etTitle, R.string.product_name_should_contain_at_least_two_words);
            return false;
        }
        // product name should at least contain 6 characters
        if (text.length() < 6) {
            postValidationMessage(R.id.etTitle, R.string.product_name_should_contain_at_least_six_characters);
            return false;
        }
        return true;
    }

    /**
     * Uses the same 10,000 to 2,000,000,000 inclusive range as isInputValid, but on unparsed text.
     */
    public boolean isProductPriceValid(String priceText) {
        // price can't just contain non-numeric characters
        if (Utils.isNumeric(priceText)) {
            // price is not empty but its number is lower than 10,000
            if (Long.parseLong(priceText) < 10000) {
                postValidationMessage(R.id.etPrice, R.string.price_should_not_lower_than_10_thousand_tomans);
                return false;
            }

            // price is not empty but its number is higher than 2,000,000,000
            if (Long.parseLong(priceText) > 2000000000) {
                postValidationMessage(R.id.etPrice, R.string.price_should_not_higher_than_two_billion_tomans);
                return false;
            }
            return true;
        } else {
            // Text rejected by Utils.isNumeric gets the same below-10,000 message as a number that
            // is too small.
            postValidationMessage(R.id.etPrice, R.string.price_should_not_lower_than_10_thousand_tomans);
            return false;
        }
    }
}
