/*
 * Holds the product list's query state and builds each repository call from it: field filters,
 * status and revision-status lists, stock, preparation-day and price ranges, and the current sort.
 * Callers change this state through the add, remove and set methods. reFetch only posts true to
 * the getReFetch LiveData, and the list itself is loaded by calling getProductList. Of the
 * setters, only setCurrentSort posts that signal itself. Bulk actions reuse the same status and
 * range state.
 */
package ir.bratera.bratera.viewmodel.productlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.ProductRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.view.productlist.Products;
import ir.bratera.graphql.CreateVendorBulkActionRequestMutation;
import ir.bratera.graphql.type.Filters;
import ir.bratera.graphql.type.ProductBulkActionInput;
import ir.bratera.graphql.type.ProductRevisionStatus;
import ir.bratera.graphql.type.ProductStatus;
import ir.bratera.graphql.type.RangeInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductListViewModel extends AndroidViewModel {

    private List<Filters> activeFilters = new ArrayList<>();
    /**
     * Signal LiveData whose value is always true, so each post only marks that a reload was asked
     * for.
     */
    private MutableLiveData<Boolean> reFetch;
    private ProductRepository productRepository;
    private RemoteConfigRepository remoteConfigRepository;
    /**
     * A null range means this filter is not applied; the set methods below build it.
     */
    private RangeInput stock;
    private RangeInput preparationDay;
    private RangeInput price;
    /**
     * Starts with ORDER, whose direction starts ascending.
     */
    private ProductListSortOption currentSort = ProductListSortOption.ORDER;
    private List<ProductListStatus> statuses = new ArrayList<>();
    private List<ProductListRevisionStatus> revisionStatuses = new ArrayList<>();

    public ProductListViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi;
        UserSessionRepository userSessionRepository;
        webApi = WebApi.getInstance(application);
        userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        productRepository = new ProductRepository(webApi, userSessionRepository);
        remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        reFetch = new MutableLiveData<>();
    }

    /**
     * Converts the chosen revision statuses to query types in order; an empty list gives an empty
     * list.
     */
    private List<ProductRevisionStatus> getRevisionStatusesList() {
        List<ProductRevisionStatus> list = new ArrayList<>();
        for (ProductListRevisionStatus status : revisionStatuses) {
            list.add(status.getRevisionStatus());
        }
        return list;
    }

    private List<ProductStatus> getStatusesList() {
        List<ProductStatus> list = new ArrayList<>();
        for (ProductListStatus status : statuses) {
            list.add(status.getStatus());
        }
        return list;
    }

    /**
     * Appends and does not remove earlier entries for the same field.
     */
    public void addFilter(ProductListFilter productListFilter) {
        Filters.Builder filtersBuilder = Filters.builder();
        filtersBuilder.field(productListFilter.fieldName);
        filtersBuilder.op(productListFilter.operator);
        filtersBuilder.value(productListFilter.value);

        Filters filters = filtersBuilder.build();
        activeFilters.add(filters);
    }

    /**
     * Null is ignored and duplicates are kept.
     */
    public void addRevisionStatus(ProductListRevisionStatus status) {
        if (status != null) {
            revisionStatuses.add(status);
        }
    }

    public void addStatus(ProductListStatus status) {
        if (status != null) {
            statuses.add(status);
        }
    }

    /**
     * Looks only at the ranges and the status lists; entries in activeFilters, such as search, do
     * not count.
     */
    public boolean anyFilterApplied() {
        return stock != null || preparationDay != null || price != null
                || !statuses.isEmpty() || !revisionStatuses.isEmpty();
    }

    /**
     * Applies the current status, revision and range filters, but not activeFilters, together with
     * the given product ids and actions.
     */
    public LiveData<DataWrapper<CreateVendorBulkActionRequestMutation.Status>> doBulkAction(
            List<String> productIdList, List<ProductBulkActionInput> bulkActions) {
        return productRepository.doBulkAction(null, getStatusesList(),
                getRevisionStatusesList(), stock, preparationDay, price, productIdList, bulkActions);
    }

    public ProductListSortOption getCurrentSort() {
        return currentSort;
    }

    public RangeInput getPreparationDay() {
        return preparationDay;
    }

    public RangeInput getPrice() {
        return price;
    }

    /**
     * Builds the request from the state at call time, including the category-level flag, which is
     * read from remote config on each call.
     */
    public LiveData<DataWrapper<Products>> getProductList(int page, int itemsPerPage) {

        PagingParams pagingParams = new PagingParams(page, itemsPerPage);
        return productRepository.getProductList( "productList", pagingParams, activeFilters,
                currentSort, null, getStatusesList(),
                getRevisionStatusesList(), stock, preparationDay, price,remoteConfigRepository.getRemoteConfig().isNewCategoryLevel());

    }

    public LiveData<Boolean> getReFetch() {
        return reFetch;
    }

    /**
     * Returns the live list, so changes made through it change this state.
     */
    public List<ProductListRevisionStatus> getRevisionStatuses() {
        return revisionStatuses;
    }

    public List<ProductListStatus> getStatuses() {
        return statuses;
    }


    public RangeInput getStock() {
        return stock;
    }

    /**
     * True only when an entry has both the same field and the same value, so PUBLISHED is not
     * reported when only UNPUBLISHED is set.
     */
    public boolean isFilterApplied(ProductListFilter filter) {
        for (Filters filters : activeFilters) {
            if (filters.field().equals(filter.fieldName) && filters.value().equals(filter.value)) {
                return true;
            }
        }
        return false;
    }

    public void reFetch() {
        reFetch.postValue(true);
    }

    public void removeAllRevisionStatuses() {
        revisionStatuses.clear();
    }

    public void removeAllStatuses() {
        statuses.clear();
    }

    /**
     * Matches on field only, so removing PUBLISHED also removes UNPUBLISHED because both use the
     * same field.
     */
    public void removeFilter(ProductListFilter productListFilter) {
        Iterator<Filters> iterator = activeFilters.iterator();
        while (iterator.hasNext()) {
            Filters filter = iterator.next();
            if (filter.field().equals(productListFilter.fieldName)) {
                iterator.remove();
            }

        }
    }

    /**
     * Also posts the refetch signal, which the range setters do not.
     */
    public void setCurrentSort(ProductListSortOption currentSort) {
        this.currentSort = currentSort;
        reFetch();
    }

    /**
     * If both ends are null, the range is cleared; otherwise a range is built from whichever ends
     * were given, e.g. (2, null) sets only the start.
     */
    public void setPreparationDay(Integer startPreparationDay, Integer endPreparationDay) {
        if (startPreparationDay == null && endPreparationDay == null) {
            preparationDay = null;
        } else {
            RangeInput.Builder builder = RangeInput.builder();
            builder.start(startPreparationDay);
            builder.end(endPreparationDay);
            preparationDay = builder.build();
        }
    }

    /**
     * Same rule as setPreparationDay.
     */
    public void setPrice(Integer startPrice, Integer endPrice) {
        if (startPrice == null && endPrice == null) {
            price = null;
        } else {
            RangeInput.Builder builder = RangeInput.builder();
            builder.start(startPrice);
            builder.end(endPrice);
            price = builder.build();
        }
    }

    /**
     * Goes straight to the repository; the list state is not changed and no refetch is posted.
     */
    public LiveData<DataWrapper<Boolean>> setProductPublishedStatus(String productId, boolean published) {
        return productRepository.setProductPublishStatus(productId, published);
    }

    /**
     * Same rule as setPreparationDay.
     */
    public void setStock(Integer startStock, Integer endStock) {
        if (startStock == null && endStock == null) {
            stock = null;
        } else {
            RangeInput.Builder builder = RangeInput.builder();
            builder.start(startStock);
            builder.end(endStock);
            stock = builder.build();
        }
    }


}
