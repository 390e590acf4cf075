/*
 * Passes product loading for order editing straight to the repository and reduces the result of
 * saving a new order to a success flag or an exception.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ir.bratera.bratera.data.model.entity.Product;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.ProductRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

import java.util.List;

public class ChangeProductsOrderViewModel extends AndroidViewModel {

    private ProductRepository repository;

    public ChangeProductsOrderViewModel(Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository userSessionRepository =
                new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        repository = new ProductRepository(webApi, userSessionRepository);
    }

    public LiveData<DataWrapper<List<Product>>> getProducts(PagingParams pagingParams) {
        // Returns the repository's LiveData unchanged; which page is loaded is decided by the
        // caller's pagingParams.
        return repository.getProductsForOrderEditing(pagingParams);
    }

    /**
     * Returns a new LiveData per call. Null wrappers are ignored; any other wrapper becomes one
     * holding only its exception or one holding true, so the repository's payload is dropped.
     */
    public LiveData<DataWrapper<Boolean>> changeProductsOrder(List<Product> products) {
        MediatorLiveData<DataWrapper<Boolean>> result = new MediatorLiveData<>();
        result.addSource(repository.changeProductsOrder(products), wrapper -> {
            if (wrapper != null) {
                if (wrapper.hasException()) {
                    result.postValue(new DataWrapper<>(wrapper.getException(), null));
                } else {
                    result.postValue(new DataWrapper<>(null, true));
                }
            }
        });
        return result;
    }

}
