/*
 * Serves the province list from the local database and fetches it from the server only when the
 * table is empty. The check and query run on the injected executor. Once provinces are stored,
 * later calls return them without any request.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ir.bratera.bratera.data.model.entity.Province;
import ir.bratera.bratera.data.source.local.database.dao.ProvinceDao;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

import java.util.List;
import java.util.concurrent.Executor;

public class ProvinceRepository {

    private Executor executor;
    private WebApi webApi;
    private ProvinceDao provinceDao;

    public ProvinceRepository(
            Executor executor,
            WebApi webApi,
            ProvinceDao provinceDao
    ) {
        this.executor = executor;
        this.webApi = webApi;
        this.provinceDao = provinceDao;
    }

    public LiveData<DataWrapper<List<Province>>> getProvinces() {
        MediatorLiveData<DataWrapper<List<Province>>> data = new MediatorLiveData<>();

        executor.execute(
                () -> {
                    // Any stored row counts as a full cache; a non-empty table is never refreshed
                    // here.
                    List<Province> provinces = provinceDao.getProvinces();

                    if (provinces.isEmpty()) {
                        webApi.getProvinces(
                                wrapper -> {
                                    // Only a successful response is stored, but the wrapper is
                                    // posted either way. An error therefore reaches the observer,
                                    // and the still-empty table makes the next call retry.
                                    if (!wrapper.hasException()) {
                                        List<Province> newProvinces = wrapper.getData();
                                        provinceDao.insertProvinces(newProvinces);
                                    }

                                    data.postValue(wrapper);
                                }
                        );
                    } else {
                        data.postValue(new DataWrapper<>(null, provinces));
                    }
                }
        );

        return data;
    }
}
