package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.CityChooserItem;
import ir.bratera.bratera.data.model.entity.City;
import ir.bratera.bratera.data.source.local.database.dao.CityDao;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The cities of a province are fetched once and then served from the local table, as
 * ProvinceRepository does for the provinces.
 */
public class CityRepository {

    private Executor executor;
    private WebApi webApi;
    private CityDao cityDao;

    public CityRepository(Executor executor, WebApi webApi, CityDao cityDao) {
        this.executor = executor;
        this.webApi = webApi;
        this.cityDao = cityDao;
    }

    public LiveData<DataWrapper<List<City>>> getCities(String provinceId) {
        MediatorLiveData<DataWrapper<List<City>>> data = new MediatorLiveData<>();
        executor.execute(() -> {
            List<City> cities = cityDao.getCities(provinceId);
            if (cities.isEmpty()) {
                webApi.getCities(provinceId, wrapper -> {
                    // Nothing is stored on failure, so the next call asks the server again.
                    if (!wrapper.hasException()) {
                        cityDao.insertCities(wrapper.getData());
                    }
                    data.postValue(wrapper);
                });
            } else {
                data.postValue(new DataWrapper<>(null, cities));
            }
        });
        return data;
    }

    /** Every city with its province, for the shipping-area chooser; asked of the server on each call. */
    public LiveData<DataWrapper<List<CityChooserItem>>> getAllCities() {
        MutableLiveData<DataWrapper<List<CityChooserItem>>> data = new MutableLiveData<>();
        webApi.getAllCities(data::postValue);
        return data;
    }
}
