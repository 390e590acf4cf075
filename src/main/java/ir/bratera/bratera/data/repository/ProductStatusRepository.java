/*
 * Supplies product statuses from a local table and refreshes them from the server when the remote
 * config flags a new version or the table is empty. The check and the local reads run on the
 * injected executor, and the result arrives in the returned LiveData. After a successful fetch the
 * table is replaced and the stored version marked current, so later calls read locally until the
 * flag is raised again.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.ProductStatus;
import ir.bratera.bratera.data.source.local.database.dao.ProductStatusDao;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.graphql.GetProductStatusesQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ProductStatusRepository {

    private Executor executor;
    private WebApi webApi;
    private RemoteConfigRepository remoteConfigRepository;
    private ProductStatusDao productStatusDao;

    public ProductStatusRepository(
            Executor executor,
            WebApi webApi,
            RemoteConfigRepository remoteConfigRepository,
            ProductStatusDao productStatusDao
    ) {

        this.executor = executor;
        this.webApi = webApi;
        this.remoteConfigRepository = remoteConfigRepository;
        this.productStatusDao = productStatusDao;
    }

    public LiveData<DataWrapper<List<ProductStatus>>> getProductStatuses() {
        MutableLiveData<DataWrapper<List<ProductStatus>>> data = new MutableLiveData<>();

        executor.execute(
                () -> {
                    // Either a raised version flag or an empty table triggers a request; otherwise
                    // the cached rows are posted without touching the network.
                    if (
                            remoteConfigRepository.shouldUpdateProductStatuses()
                            || productStatusDao.getProductStatuses().isEmpty()
                    ) {
                        webApi.getProductStatuses(
                                wrapper -> {
                                    if (wrapper.hasException()) {
                                        // On failure the cached list, if any, is not offered and
                                        // the observer gets only the error. Because the version
                                        // was not updated, the next call tries the server again.
                                        data.postValue(new DataWrapper<>(wrapper.getException(), null));
                                    } else {
                                        List<ProductStatus> productStatuses = new ArrayList<>();
                                        for (GetProductStatusesQuery.Status status: wrapper.getData()) {
                                            // Statuses without an id are skipped; for example,
                                            // four returned statuses with one null id leave three
                                            // stored and posted.
                                            if (status.getId() != null) {
                                                ProductStatus productStatus = new ProductStatus(
                                                        status.getId(),
                                                        status.getTitle()
                                                );

                                                productStatuses.add(productStatus);
                                            }
                                        }

                                        // The old rows are removed before inserting, so statuses
                                        // the server no longer returns do not linger in the table.
                                        productStatusDao.removeAllCategory();
                                        productStatusDao.insertProductStatuses(productStatuses);
                                        // The version is marked current only after the new rows
                                        // are stored, so a failure before this point leaves the
                                        // refresh flag raised.
                                        remoteConfigRepository.updateCurrentProductStatusVersion();
                                        data.postValue(new DataWrapper<>(null, productStatuses));
                                    }
                                }
                        );
                    } else {
                        List<ProductStatus> productStatuses = productStatusDao.getProductStatuses();
                        data.postValue(new DataWrapper<>(null, productStatuses));
                    }
                }
        );

        return data;
    }
}
