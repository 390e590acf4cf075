/*
 * Loads paged product prices, keeps a cloned snapshot of each loaded item, and saves only the
 * prices that changed after checking them against fixed bounds. getProductPriceList appends clones
 * of each successful page to originalItems, getModifiedPrices diffs the edited list against them
 * by position, and areModifiedPricesValid approves the diff or posts the first rule it breaks to
 * getValidationMessage. changeProductsPrice then sends the diff in chunks of at most 30 through
 * one long-lived mediator, starting each chunk from the previous chunk's success callback. The
 * snapshot is not updated after a save, so later diffs are taken against the values as loaded.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.ProductPrice;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.ProductRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

import java.util.ArrayList;
import java.util.List;

public class ChangeProductsPriceViewModel extends AndroidViewModel {

    private ProductRepository repository;
    private MutableLiveData<String> validationMessage;
    /**
     * One mediator reused for every save; it keeps its last posted value and its sources across
     * saves.
     */
    private MediatorLiveData<DataWrapper<Boolean>> changeProductsPriceLiveData;
    private List<ProductPrice> originalItems;

    /**
     * Index into the modified list of the next item to send; reset to 0 for each save.
     */
    private int lastUpdatedProductPosition;

    public ChangeProductsPriceViewModel(Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository userSessionRepository =
                new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        repository = new ProductRepository(webApi, userSessionRepository);
        originalItems = new ArrayList<>();
        validationMessage = new MutableLiveData<>();
        changeProductsPriceLiveData = new MediatorLiveData<>();
    }

    /**
     * A matching-id item counts as changed when its price differs or, with equal prices, its
     * discounted price differs with null read as 0; e.g. 5000 with discount null against 5000 with
     * discount 0 is no change, but 5000/null against 5000/4000 is.
     */
    private List<ProductPrice> getModifiedPrices(List<ProductPrice> newItems) {
        List<ProductPrice> modifiedPricesList = new ArrayList<>();
        for (int i = 0; i < newItems.size() && i < originalItems.size(); i++) {
            ProductPrice originalItem = originalItems.get(i);
            ProductPrice newItem = newItems.get(i);
            if (newItem.getId().equals(originalItem.getId())) {
                if (newItem.getPrice() != originalItem.getPrice()) {
                    modifiedPricesList.add(newItem);
                } else {
                    long newItemDiscountedPrice = newItem.getDiscountedPrice() != null ? newItem.getDiscountedPrice() : 0,
                            originalItemDiscountedPrice = originalItem.getDiscountedPrice() != null ? originalItem.getDiscountedPrice() : 0;
                    if (newItemDiscountedPrice != originalItemDiscountedPrice) {
                        modifiedPricesList.add(newItem);
                    }
                }
            }
        }
        return modifiedPricesList;
    }

    /**
     * Stops at the first failing item and rule and posts its message: the price must lie within
     * 1000 to 200000000 inclusive, and a discounted price, when set, must be at least 1000 and
     * strictly below the price. E.g. price 5000 with discount 5000 fails the last rule.
     */
    private boolean areModifiedPricesValid(List<ProductPrice> modifiedPriceList) {
        if (modifiedPriceList.isEmpty()) {
            validationMessage.postValue(getApplication().getString(R.string.no_product_price_change_detected));
            return false;
        }
        for (ProductPrice price : modifiedPriceList) {
            if (price.getPrice() < 1000L) {
                validationMessage.postValue(getApplication().getString(R.string.minimum_price));
                return false;
            }
            if (price.getPrice() > 200000000L) {
                validationMessage.postValue(getApplication().getString(R.string.maximum_price));
                return false;
            }
            if (price.getDiscountedPrice() != null) {
                if (price.getDiscountedPrice() < 1000L) {
                    validationMessage.postValue(getApplication().getString(R.string.minimum_discounted_price));
                    return false;
                }
                if (price.getDiscountedPrice() >= price.getPrice()) {
                    validationMessage.postValue(getApplication().getString(R.string.discounted_price_price_error));
                    return false;
                }
            }
        }
        return true;
    }

    public LiveData<DataWrapper<Boolean>> changeProductsPrice(List<ProductPrice> newItems) {
        MediatorLiveData<DataWrapper<Boolean>> result = new MediatorLiveData<>();
        List<ProductPrice> modifiedPricesList = getModifiedPrices(newItems);
        if (areModifiedPricesValid(modifiedPricesList)) {
            // The reused mediator keeps its last value, so adding it as a source would deliver the
            // previous save's result at once; comparing by reference with the value captured here
            // drops that stale emission.
            DataWrapper<Boolean> previousResult = changeProductsPriceLiveData.getValue();
            lastUpdatedProductPosition = 0;
            result.addSource(changeProductsPrice(modifiedPricesList, modifiedPricesList.size()), wrapper -> {
                if (wrapper != previousResult) result.postValue(wrapper);
            });
        }
        return result;
    }

    public LiveData<DataWrapper<List<ProductPrice>>> getProductPriceList(PagingParams pagingParams) {
        MediatorLiveData<DataWrapper<List<ProductPrice>>> result = new MediatorLiveData<>();
        result.addSource(repository.getProductPriceList(pagingParams), wrapper -> {
            if (wrapper != null) {
                if (!wrapper.hasException()) {
                    for (ProductPrice productPrice : wrapper.getData()) {
                        originalItems.add(productPrice.clone());
                    }
                }
                result.postValue(wrapper);
            }
        });
        return result;
    }

    public LiveData<String> getValidationMessage() {
        return validationMessage;
    }

    // Sends the modified items in chunks of at most 30, one request after another.
    private LiveData<DataWrapper<Boolean>> changeProductsPrice(List<ProductPrice> modifiedPriceList, int newItemsSize) {
        // With 31 modified items, the first call sends 30, the second sends 1, and the third posts
        // true.
        if (lastUpdatedProductPosition < newItemsSize) {
            List<ProductPrice> nextChunkOfNewItems = new ArrayList<>();
            for (int i = 0; i < 30 && lastUpdatedProductPosition < modifiedPriceList.size(); i++) {
                nextChunkOfNewItems.add(modifiedPriceList.get(lastUpdatedProductPosition));
                lastUpdatedProductPosition++;
            }
            // Each chunk's request becomes a source of the shared mediator; on success the next
            // call reads the already advanced cursor.
            changeProductsPriceLiveData.addSource(repository.changeProductsPrice(nextChunkOfNewItems), wrapper -> {
                if (wrapper.hasException()) {
                    // A failed chunk ends the chain and is reported as an exception-only wrapper.
                    changeProductsPriceLiveData.postValue(new DataWrapper<>(wrapper.getException(), null));
                } else {
                    changeProductsPrice(modifiedPriceList, newItemsSize);
                }
            });
        } else {
            changeProductsPriceLiveData.postValue(new DataWrapper<>(null, true));
        }
        return changeProductsPriceLiveData;
    }

}
