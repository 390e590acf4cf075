/*
 * Loads paged product stock counts, keeps a cloned snapshot of every loaded item, and on save
 * sends only the items whose stock differs from that snapshot. getProductCountList appends clones
 * of each successful page to originalItems in load order. getModifiedCount compares the edited
 * list against that snapshot position by position, so the edited list has to keep the loaded
 * order. changeProductsCount resets the chunk cursor and the shared mediator, then the private
 * overload sends chunks of at most 30, each started from the previous chunk's success callback. An
 * empty diff posts a message through getValidationMessage instead of sending anything.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.R;
import ir.bratera.bratera.product.data.model.ProductCount;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.ProductRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

import java.util.ArrayList;
import java.util.List;

public class ChangeProductCountViewModel extends AndroidViewModel {

    private ProductRepository repository;
    private MutableLiveData<String> validationMessage;
    /**
     * Shared by every chunk request of one save and replaced at the start of each save.
     */
    private MediatorLiveData<DataWrapper<Boolean>> changeProductsCountLiveData;
    /**
     * Clones of each loaded item in load order; it is the baseline for change detection, grows
     * with every page load and is updated after each saved chunk.
     */
    private List<ProductCount> originalItems;

    /**
     * Index into the modified list of the next item to send; advanced by the chunk loop and reset
     * to 0 for each save.
     */
    private int lastUpdatedProductPosition;

    public ChangeProductCountViewModel(Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository userSessionRepository =
                new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        repository = new ProductRepository(webApi, userSessionRepository);
        originalItems = new ArrayList<>();
        validationMessage = new MutableLiveData<>();
        changeProductsCountLiveData = new MediatorLiveData<>();
    }

    /**
     * Pairs items by index up to the shorter list and keeps the new item when its id matches the
     * snapshot at that index and its stock differs; e.g. snapshot [A:5, B:3] and edits [A:5, B:4]
     * give [B:4]. An index whose ids differ is skipped.
     */
    private List<ProductCount> getModifiedCount(List<ProductCount> newItems) {
        List<ProductCount> modifiedCountList = new ArrayList<>();
        for (int i = 0; i < newItems.size() && i < originalItems.size(); i++) {
            ProductCount originalItem = originalItems.get(i);
            ProductCount newItem = newItems.get(i);
            if (newItem.getId().equals(originalItem.getId())
                    && newItem.getStock() != originalItem.getStock()) {
                modifiedCountList.add(newItem);
            }
        }
        return modifiedCountList;
    }

    /**
     * Only an empty diff is rejected, posting the no-change message; any non-empty list passes.
     */
    private boolean areModifiedCountValid(List<ProductCount> modifiedCountList) {
        if (modifiedCountList.isEmpty()) {
            validationMessage.postValue(getApplication().getString(R.string.no_product_count_change_detected));
            return false;
        }
        return true;
    }

    /**
     * Returns a new LiveData per call that stays empty when nothing changed; otherwise it relays
     * the chunked save's outcome, an error wrapper for the first failed chunk or true after the
     * last chunk succeeds.
     */
    public LiveData<DataWrapper<Boolean>> changeProductsCount(List<ProductCount> newItems) {
        MediatorLiveData<DataWrapper<Boolean>> result = new MediatorLiveData<>();
        List<ProductCount> modifiedCountList = getModifiedCount(newItems);
        if (areModifiedCountValid(modifiedCountList)) {
            lastUpdatedProductPosition = 0;
            // A fresh mediator keeps a previous save's posted result from being delivered to this
            // caller.
            changeProductsCountLiveData = new MediatorLiveData<>();
            result.addSource(changeProductsCount(modifiedCountList, modifiedCountList.size()), result::postValue);
        }
        return result;
    }

    public LiveData<String> getValidationMessage() {
        return validationMessage;
    }

    public LiveData<DataWrapper<List<ProductCount>>> getProductCountList(PagingParams pagingParams) {
        MediatorLiveData<DataWrapper<List<ProductCount>>> result = new MediatorLiveData<>();
        result.addSource(repository.getProductCountList(pagingParams), wrapper -> {
            if (wrapper != null) {
                if (!wrapper.hasException()) {
                    for (ProductCount productCount : wrapper.getData()) {
                        // Cloned so that in-place edits of the displayed items do not alter the
                        // baseline.
                        originalItems.add(productCount.clone());
                    }
                }
                result.postValue(wrapper);
            }
        });
        return result;
    }

    // Sends the modified items in chunks of at most 30, one request after another.
    private LiveData<DataWrapper<Boolean>> changeProductsCount(List<ProductCount> modifiedCountList, int newItemsSize) {
        // The cursor is checked on each recursive call; with 65 modified items the calls send 30,
        // 30 and 5 items, and a fourth call posts true.
        if (lastUpdatedProductPosition < newItemsSize) {
            List<ProductCount> nextChunkOfNewItems = new ArrayList<>();
            for (int i = 0; i < 30 && lastUpdatedProductPosition < modifiedCountList.size(); i++) {
                nextChunkOfNewItems.add(modifiedCountList.get(lastUpdatedProductPosition).clone());
                lastUpdatedProductPosition++;
            }
            LiveData<? extends DataWrapper<?>> request = repository.changeProductsCount(nextChunkOfNewItems);
            changeProductsCountLiveData.addSource(request, wrapper -> {
                // Detaching first keeps a later emission of this request from running the callback
                // again and starting another chunk.
                changeProductsCountLiveData.removeSource(request);
                if (wrapper.hasException()) {
                    // A failed chunk ends the chain; chunks sent before it stay saved.
                    changeProductsCountLiveData.postValue(new DataWrapper<>(wrapper.getException(), null));
                } else {
                    // The saved stocks become the snapshot, so a later edit back to the loaded
                    // value still counts as a change.
                    for (ProductCount sent : nextChunkOfNewItems) {
                        for (int j = 0; j < originalItems.size(); j++) {
                            if (originalItems.get(j).getId().equals(sent.getId())) {
                                originalItems.set(j, sent);
                            }
                        }
                    }
                    // Recursing from the success callback serializes the requests: the next chunk
                    // is sent only after this one succeeded.
                    changeProductsCount(modifiedCountList, newItemsSize);
                }
            });
        } else {
            changeProductsCountLiveData.postValue(new DataWrapper<>(null, true));
        }
        return changeProductsCountLiveData;
    }

}
