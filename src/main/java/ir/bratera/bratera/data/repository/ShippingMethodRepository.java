/*
 * Fetches the base shipping methods from the server on every call and converts each usable item
 * into a BaseShippingMethod. It posts either that list or the request's exception to the returned
 * LiveData. Nothing is cached, so each call issues a new request.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ir.bratera.bratera.data.model.entity.BaseShippingMethod;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.graphql.GetBaseShippingMethodsQuery;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodRepository {

    private WebApi webApi;

    public ShippingMethodRepository(WebApi webApi) {
        this.webApi = webApi;
    }

    public LiveData<DataWrapper<List<BaseShippingMethod>>> getBaseShippingMethods() {
        MediatorLiveData<DataWrapper<List<BaseShippingMethod>>> data = new MediatorLiveData<>();

        webApi.getShippingMethods(wrapper -> {
            if (wrapper.hasException()) {
                // Unlike the session-based repositories, the exception from WebApi is passed on
                // unchanged.
                data.postValue(new DataWrapper<>(wrapper.getException(), null));
            } else {
                List<BaseShippingMethod> shipingMethods = new ArrayList<>();

                for (GetBaseShippingMethodsQuery.Item item: wrapper.getData()) {
                    // Items missing any of the four fields are dropped rather than failing the
                    // whole list; for example, five items with one lacking a base cost yield four
                    // methods.
                    if (
                            item.getMethod() != null &&
                            item.getMethodEnum() != null &&
                            item.getBaseCost() != null &&
                            item.getAdditionalCost() != null) {
                        // The enum constant's name serves as the method's key, and both costs pass
                        // through intValue(), which drops any fractional part.
                        BaseShippingMethod method = new BaseShippingMethod(
                                item.getMethodEnum().name(),
                                item.getMethod().getTitle(),
                                item.getBaseCost().intValue(),
                                item.getAdditionalCost().intValue()
                        );

                        shipingMethods.add(method);
                    }
                }

                data.postValue(new DataWrapper<>(null, shipingMethods));
            }
        });

        return data;
    }
}
