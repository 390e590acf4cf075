/*
 * Exposes province and city lists for choosing a product's shipping areas and holds the area the
 * user selected. Both repositories share one single-thread executor and the app database, and the
 * executor is shut down when the view model is cleared.
 */
package ir.bratera.bratera.viewmodel.producteditor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.City;
import ir.bratera.bratera.data.model.entity.Province;
import ir.bratera.bratera.data.model.entity.ShippingArea;
import ir.bratera.bratera.data.repository.CityRepository;
import ir.bratera.bratera.data.repository.ProvinceRepository;
import ir.bratera.bratera.data.source.local.database.AppDatabase;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProductShippingAreasViewModel extends AndroidViewModel {

    private ProvinceRepository provinceRepository;
    private CityRepository cityRepository;
    private MutableLiveData<ShippingArea> selectedShippingArea;
    private ExecutorService executorService;

    public ProductShippingAreasViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        // One thread serves both repositories, so their background tasks run one after another.
        executorService = Executors.newSingleThreadExecutor();
        AppDatabase database = AppDatabase.getInstance(application);
        provinceRepository = new ProvinceRepository(executorService, webApi, database.provinceDao());
        cityRepository = new CityRepository(executorService, webApi, database.cityDao());
        selectedShippingArea = new MutableLiveData<>();
    }

    /**
     * Cities of the given province, wrapped with load state by the repository.
     */
    public LiveData<DataWrapper<List<City>>> getCities(String provinceId) {
        return cityRepository.getCities(provinceId);
    }

    public LiveData<DataWrapper<List<Province>>> getProvinces() {
        return provinceRepository.getProvinces();
    }

    public LiveData<ShippingArea> getSelectedShippingArea() {
        return selectedShippingArea;
    }

    /**
     * postValue can be called from any thread. The value reaches observers later on the main
     * thread, and if several posts arrive before that, only the last is delivered.
     */
    public void setSelectedShippingArea(ShippingArea selectedShippingArea) {
        this.selectedShippingArea.postValue(selectedShippingArea);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the executor from taking new work once the view model is gone.
        executorService.shutdown();
    }
}
