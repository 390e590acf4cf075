/*
 * Forwards product operations from the UI layer to WebApi and attaches the current session's
 * credentials to each one. Every public method has the same shape. It creates a fresh
 * MutableLiveData and asks UserSessionRepository for the session. On success it passes the access
 * token, plus the vendor id for the listing queries, together with the caller's arguments to the
 * matching WebApi call, whose callback posts its DataWrapper straight into that LiveData. If the
 * session cannot be obtained, the LiveData instead receives a DataWrapper holding an
 * UnknownApiException and no data.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.Product;
import ir.bratera.bratera.product.data.model.ProductCount;
import ir.bratera.bratera.data.model.entity.ProductPrice;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.producteditor.ProductData;
import ir.bratera.bratera.view.productlist.Products;
import ir.bratera.bratera.view.productlist.SimpleProductData;
import ir.bratera.bratera.viewmodel.productlist.ProductListSortOption;
import ir.bratera.graphql.ChagneProductsStockMutation;
import ir.bratera.graphql.ChangeProductsOrderMutation;
import ir.bratera.graphql.ChangeProductsPriceMutation;
import ir.bratera.graphql.CreateVendorBulkActionRequestMutation;
import ir.bratera.graphql.type.Filters;
import ir.bratera.graphql.type.ProductBulkActionInput;
import ir.bratera.graphql.type.ProductRevisionStatus;
import ir.bratera.graphql.type.ProductStatus;
import ir.bratera.graphql.type.RangeInput;
import ir.bratera.graphql.type.Sort;

import java.util.List;

/**
 * Keeps no state between calls apart from its two collaborators. Each request gets its own
 * LiveData, so an observer attached to one call's result never sees the outcome of a later call,
 * and a screen that repeats a request must observe the new LiveData.
 */
public class ProductRepository {
    /**
     * Performs the network requests. Every public method here delegates to exactly one of its
     * operations and adds nothing to the request except session data.
     */
    private WebApi webApi;
    /**
     * Supplies the session whose access token authorizes each request and whose vendor id scopes
     * the listing queries.
     */
    private UserSessionRepository sessionRepository;

    /**
     * Takes its collaborators from the caller rather than creating them, the same pair that
     * ProductReviewRepository receives.
     */
    public ProductRepository(WebApi webApi, UserSessionRepository sessionRepository) {
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Creates a product from the editor data. isNewCategoryLevel is forwarded untouched to WebApi,
     * and the SimpleProductData the server returns, or an error wrapper, is posted to the result.
     */
    public LiveData<DataWrapper<SimpleProductData>> addProduct(ProductData productData, boolean isNewCategoryLevel) {
        // postValue is used rather than setValue because the callbacks may run off the main
        // thread; LiveData then delivers the value to observers on the main thread.
        MutableLiveData<DataWrapper<SimpleProductData>> result = new MutableLiveData<>();
        // The request is issued from inside the session callback, so WebApi is never called before
        // the session lookup has finished, whichever way it ends.
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                // The token is read from the session handed to this callback, not
                                // cached in the repository, so every request uses whatever session
                                // the lookup returns at that moment.
                                String accessToken = userSession.getAccessToken();

                                // result::postValue hands the WebApi DataWrapper to observers
                                // unchanged, including any exception the request produced, so
                                // request errors keep their own exception type.
                                webApi.addProduct(
                                        accessToken,
                                        productData,
                                        isNewCategoryLevel,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                // A failed session lookup never reaches the network. The caller
                                // gets the same wrapper shape as a failed request, with the
                                // exception first and null data, so observers can handle both
                                // cases with one exception check.
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        // Returned without waiting for either callback, so callers must observe the LiveData
        // rather than read its value right away, which may still be null.
        return result;
    }

    /**
     * Sends new stock counts for a batch of products in a single request and posts the list of
     * mutation results the server returns.
     */
    public LiveData<DataWrapper<List<ChagneProductsStockMutation.Result>>> changeProductsCount(List<ProductCount> productCountList) {
        MutableLiveData<DataWrapper<List<ChagneProductsStockMutation.Result>>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                // Unlike the listing queries, this mutation is sent with only the
                                // access token and no vendor id.
                                webApi.changeProductsCount(
                                        accessToken,
                                        productCountList,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Sends the given products to the ordering mutation. It accepts the same Product type that
     * getProductsForOrderEditing loads, so a list fetched there can be passed back here after the
     * user changes it.
     */
    public LiveData<DataWrapper<List<ChangeProductsOrderMutation.Result>>> changeProductsOrder(List<Product> products) {
        MutableLiveData<DataWrapper<List<ChangeProductsOrderMutation.Result>>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                webApi.changeProductsOrder(
                                        accessToken,
                                        products,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Price counterpart of changeProductsCount: the same batch shape, using ProductPrice entries
     * of the type getProductPriceList produces.
     */
    public LiveData<DataWrapper<List<ChangeProductsPriceMutation.Result>>> changeProductsPrice(List<ProductPrice> productPriceList) {
        MutableLiveData<DataWrapper<List<ChangeProductsPriceMutation.Result>>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                webApi.changeProductsPrice(
                                        accessToken,
                                        productPriceList,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Creates a bulk-action request covering the products matched by the filter arguments
     * (categories, statuses, review statuses and the stock, preparation-day and price ranges) and
     * by the products list, with actions saying what to apply. The LiveData carries the Status
     * object that the create-request mutation returns, not the changed products.
     */
    public LiveData<DataWrapper<CreateVendorBulkActionRequestMutation.Status>> doBulkAction(
            List<Integer> categories,
            List<ProductStatus> statuses,
            List<ProductRevisionStatus> reviewStatuses,
            RangeInput stock,
            RangeInput preparationDays,
            RangeInput price,
            List<String> products,
            List<ProductBulkActionInput> actions
    ) {
        MutableLiveData<DataWrapper<CreateVendorBulkActionRequestMutation.Status>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                // The filter and action arguments are forwarded in the order
                                // received, so adding a filter means changing this call and the
                                // WebApi signature together.
                                webApi.doBulkAction(
                                        accessToken,
                                        categories,
                                        statuses,
                                        reviewStatuses,
                                        stock,
                                        preparationDays,
                                        price,
                                        products,
                                        actions,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Same flow as addProduct, but targets the existing product identified by productId.
     */
    public LiveData<DataWrapper<SimpleProductData>> editProduct(
            final String productId,
            ProductData productData,
            final boolean isNewCategoryLevel
    ) {
        MutableLiveData<DataWrapper<SimpleProductData>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                webApi.editProduct(
                                        accessToken,
                                        productId,
                                        productData,
                                        isNewCategoryLevel,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Loads one page of product stock counts for the session's vendor, with pagingParams choosing
     * the page.
     */
    public LiveData<DataWrapper<List<ProductCount>>> getProductCountList(PagingParams pagingParams) {
        MutableLiveData<DataWrapper<List<ProductCount>>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();
                                // The vendor id comes from the session, not from the caller, so
                                // the listing queries always cover the signed-in vendor's
                                // products.
                                String vendorId = userSession.getVendorId();

                                webApi.getProductCountList(
                                        accessToken,
                                        vendorId,
                                        pagingParams,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Loads the editor data for one product by id, forwarding isNewCategoryLevel as addProduct and
     * editProduct do.
     */
    public LiveData<DataWrapper<ProductData>> getProductData(String id, boolean isNewCategoryLevel) {
        MutableLiveData<DataWrapper<ProductData>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                webApi.getProductData(
                                        accessToken,
                                        id,
                                        isNewCategoryLevel,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Searchable, paged product list for the session's vendor. Every filter argument is forwarded
     * unchanged; only the sort option is converted here.
     */
    public LiveData<DataWrapper<Products>> getProductList(String query,
                                                          PagingParams pagingParams,
                                                          List<Filters> filters,
                                                          ProductListSortOption sortOption,
                                                          List<Integer> categories,
                                                          List<ProductStatus> status,
                                                          List<ProductRevisionStatus> revisionStatus,
                                                          RangeInput stock,
                                                          RangeInput preparationDays,
                                                          RangeInput price,
                                                          boolean isNewCategoryLevel
    ) {
        MutableLiveData<DataWrapper<Products>> result = new MutableLiveData<>();

        // The Sort input is built on the calling thread before the session lookup, so sortOption
        // must be non-null. A null option throws a NullPointerException from this method instead
        // of reaching the error LiveData.
        Sort.Builder builder = Sort.builder();
        builder.field(sortOption.getFieldName());
        builder.dir(sortOption.getDirection());
        Sort sort = builder.build();

        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();
                                String vendorId = userSession.getVendorId();

                                // vendorId is inserted between query and pagingParams to match the
                                // WebApi parameter order; the remaining arguments follow this
                                // method's parameter order.
                                webApi.getProductList(
                                        accessToken,
                                        query,
                                        vendorId,
                                        pagingParams,
                                        filters,
                                        sort,
                                        categories,
                                        status,
                                        revisionStatus,
                                        stock,
                                        preparationDays,
                                        price,
                                        isNewCategoryLevel,
                                        result::postValue);
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Loads one page of the vendor's product prices, in the same ProductPrice type that
     * changeProductsPrice accepts.
     */
    public LiveData<DataWrapper<List<ProductPrice>>> getProductPriceList(PagingParams pagingParams) {
        MutableLiveData<DataWrapper<List<ProductPrice>>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();
                                String vendorId = userSession.getVendorId();

                                webApi.getProductPriceList(
                                        accessToken,
                                        vendorId,
                                        pagingParams,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Loads one page of the vendor's products in the Product form that changeProductsOrder
     * accepts.
     */
    public LiveData<DataWrapper<List<Product>>> getProductsForOrderEditing(PagingParams pagingParams) {
        MutableLiveData<DataWrapper<List<Product>>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();
                                String vendorId = userSession.getVendorId();

                                webApi.getProductsForOrderEditing(
                                        accessToken,
                                        vendorId,
                                        pagingParams,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Submits a quantity change for one product. The Boolean in the result is whatever WebApi
     * reports, and a missing session posts null data with an exception instead.
     */
    public LiveData<DataWrapper<Boolean>> requestQuantityChange(String productId, int requestedQuantity) {
        MutableLiveData<DataWrapper<Boolean>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                webApi.requestQuantityChange(
                                        accessToken,
                                        productId,
                                        requestedQuantity,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Sets a product's visibility from isVisible; the Boolean result comes straight from WebApi.
     */
    public LiveData<DataWrapper<Boolean>> setProductPublishStatus(String productId, boolean isVisible) {
        MutableLiveData<DataWrapper<Boolean>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                webApi.setProductPublishStatus(
                                        accessToken,
                                        productId,
                                        isVisible,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }

    /**
     * Asks the server to check editor data, with editProductMode forwarded unchanged. Because
     * DataWrapper<Void> carries no data, the only outcome observers can read is whether an
     * exception is present.
     */
    public LiveData<DataWrapper<Void>> validateProductData(boolean editProductMode,
                                                           final ProductData productData) {
        MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();

                                webApi.validateProductData(
                                        accessToken,
                                        editProductMode,
                                        productData,
                                        result::postValue
                                );
                            }

                            @Override
                            public void onFailure() {
                                // A missing session therefore looks like a failed validation to
                                // observers.
                                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            }
                        }
                );

        return result;
    }
}
