/*
 * Loads product attributes for a category, and optionally a product, from the WebApi after getting
 * the session token. It maps them into ProductProperty entities and posts them into a LiveData
 * that is returned at once. Unlike the other repositories, a WebApi exception is passed on
 * unchanged; only a session failure becomes an UnknownApiException. The constructor also makes
 * sure the ProductPropertiesCache singleton exists.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.ProductProperty;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.local.ProductPropertiesCache;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.graphql.GetProductAttributesWithCategoryAttributesQuery;

import java.util.ArrayList;
import java.util.List;

public class ProductPropertyRepository {

    private WebApi webApi;
    private UserSessionRepository sessionRepository;

    public ProductPropertyRepository(WebApi webApi, UserSessionRepository sessionRepository) {
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
        // getInstance is called only to create the singleton; the returned instance is not stored.
        ProductPropertiesCache.getInstance(); //Initialize singleton
    }

    /**
     * Makes one ProductProperty per attribute, keeping their order. Id, title, value and unit are
     * copied as they are and may be null. A missing required flag becomes false, and a missing
     * type becomes type id 3011. The type id arrives as a string and is parsed, so a non-numeric
     * id throws NumberFormatException inside the WebApi callback.
     */
    private List<ProductProperty> mapProperties(List<GetProductAttributesWithCategoryAttributesQuery.Attribute> data) {
        List<ProductProperty> properties = new ArrayList<>();
        for (GetProductAttributesWithCategoryAttributesQuery.Attribute attr : data) {
            String id = attr.getId();
            String title = attr.getTitle();
            String value = attr.getValue();
            String unit = attr.getUnit();
            boolean isRequired = attr.getRequired() != null ? attr.getRequired() : false;
            int typeId = attr.getType() != null ? Integer.parseInt(attr.getType().getId()) : 3011;

            ProductProperty property = new ProductProperty(id, title, value, unit, isRequired, typeId);
            properties.add(property);
        }
        return properties;
    }

    /**
     * productId and isNewCategory are forwarded to the WebApi unchanged. On success, the posted
     * wrapper holds the mapped list and no exception.
     */
    public LiveData<DataWrapper<List<ProductProperty>>> getProductProperties(String categoryId, String productId, boolean isNewCategory) {
        MutableLiveData<DataWrapper<List<ProductProperty>>> result = new MutableLiveData<>();

        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                webApi.getProductPropertiesWithCategoryProperties(token, categoryId, productId, isNewCategory, responseWrapper -> {
                    if (responseWrapper.hasException()) {
                        result.postValue(new DataWrapper<>(responseWrapper.getException(), null));
                    } else {
                        result.postValue(new DataWrapper<>(null, mapProperties(responseWrapper.getData())));
                    }
                });
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }
}
