/*
 * Reads and updates shop orders through the remote WebApi. Each call first asks
 * UserSessionRepository for the current session, then sends its access token, and for most calls
 * the vendor id, along with the request. Results come back in one of two ways. Methods returning
 * LiveData create a MutableLiveData, return it at once and later post the WebApi's DataWrapper
 * into it. The two list methods report to a listener's onSuccess or onFailure instead. A session
 * failure becomes either a DataWrapper holding an UnknownApiException or a call to onFailure.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.graphql.GetCustomerOrdersQuery;
import ir.bratera.graphql.GetOrderListQuery;
import ir.bratera.graphql.GetOrderQuery;
import ir.bratera.graphql.PostGatewayInquiryPostCostMutation;
import ir.bratera.graphql.type.DateRangeInput;
import ir.bratera.graphql.type.Filters;
import ir.bratera.graphql.type.OrderExactStatusEnums;
import ir.bratera.graphql.type.OrderStageEnum;
import ir.bratera.graphql.type.PostReceiptInput;
import ir.bratera.graphql.type.PostReceiptMoreInfoInput;
import ir.bratera.graphql.type.Sort;

import java.util.ArrayList;

public class OrderRepository {

    /**
     * Injected once and never reassigned; every method sends its request through this WebApi.
     */
    private WebApi webApi;
    private UserSessionRepository sessionRepository;

    public OrderRepository(WebApi webApi, UserSessionRepository sessionRepository) {
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Gets the session, then asks for the orders of one customer, passing the session's vendor id
     * with the customer id. A session failure, a WebApi exception or an empty customer list all
     * end in resultListener.onFailure. So onSuccess only runs when at least one customer came
     * back.
     */
    public void getCustomerOrders(String customerId, String uri, PagingParams pagingParams, GetCustomerOrdersResultListener resultListener) {
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                String vendorId = userSession.getVendorId();
                webApi.getCustomerOrders(token, uri, vendorId, customerId, pagingParams, responseWrapper -> {
                    // An empty customer list (no customer of that id in the shop) is a failure too.
                    if (responseWrapper.hasException() || responseWrapper.getData().getCustomers().getCustomer().isEmpty()) {
                        // onFailure carries no reason, so the listener cannot tell an API error
                        // from an unknown customer.
                        resultListener.onFailure();
                    } else {
                        // Passes on only the first customer's orders.
                        resultListener.onSuccess(responseWrapper.getData().getCustomers().getCustomer().get(0).getOrders());
                    }
                });
            }

            @Override
            public void onFailure() {
                resultListener.onFailure();
            }
        });
    }

    /**
     * Returns the LiveData before anything is fetched; observers see no value until the session
     * and WebApi callbacks finish. The WebApi's DataWrapper is posted unchanged, including any
     * exception it holds.
     */
    public LiveData<DataWrapper<Integer>> getNewOrdersCount(String uri) {
        MutableLiveData<DataWrapper<Integer>> result = new MutableLiveData<>();

        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                String vendorId = userSession.getVendorId();
                // postValue, unlike setValue, may be called from any thread, so the WebApi
                // callback can post directly. Several posts made before the main thread runs are
                // merged, and only the last one is delivered.
                webApi.getNewOrdersCount(token, uri, vendorId, result::postValue);
            }

            @Override
            public void onFailure() {
                // A session failure is reported as an UnknownApiException with null data, so
                // observers must check hasException before reading getData.
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

    /**
     * Same flow as getNewOrdersCount, but for the single order with the given id; the WebApi
     * result is posted as it is.
     */
    public LiveData<DataWrapper<GetOrderQuery.Result>> getOrder(String orderId, String uri) {
        MutableLiveData<DataWrapper<GetOrderQuery.Result>> result = new MutableLiveData<>();

        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                String vendorId = userSession.getVendorId();

                webApi.getOrder(token, uri, vendorId, orderId, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }


    /**
     * The filter lists, sort and date range are handed to the WebApi unchanged. Unlike
     * getCustomerOrders, a response without an exception is not checked further before being
     * unwrapped.
     */
    public void getOrderList(String uri, PagingParams pagingParams,
                             ArrayList<Filters> filters,
                             ArrayList<OrderExactStatusEnums> orderFilters,
                             Sort sort,
                             DateRangeInput dateRangeInput,
                             GetOrderListResultListener resultListener) {
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                String vendorId = userSession.getVendorId();

                webApi.getOrderList(token, uri, vendorId, pagingParams, filters, orderFilters, sort, dateRangeInput, responseWrapper -> {
                    if (responseWrapper.hasException()) {
                        resultListener.onFailure();
                    } else {
                        // Unwraps the vendor's orders from the response and passes only that part
                        // on.
                        resultListener.onSuccess(responseWrapper.getData().getVendor().getOrders());
                    }
                });
            }

            @Override
            public void onFailure() {
                resultListener.onFailure();
            }
        });
    }

    /**
     * Asks for a posting cost for the order at the given weight; the weight is forwarded as an int
     * without any conversion.
     */
    public LiveData<DataWrapper<PostGatewayInquiryPostCostMutation.Result>> postGatewayInquiryPostCost(String orderId, int weight, String uri) {
        MutableLiveData<DataWrapper<PostGatewayInquiryPostCostMutation.Result>> result = new MutableLiveData<>();

        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                String vendorId = userSession.getVendorId();

                webApi.postGatewayInquiryPostCost(token, uri, vendorId, orderId, weight, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

    /**
     * Moves the order to afterOrderStage. Only the token is sent here, with no vendor id. The data
     * type is Void, so success means only that the DataWrapper holds no exception.
     */
    public LiveData<DataWrapper<Void>> processOrder(String orderId,
                                                    OrderStageEnum afterOrderStage,
                                                    String uri) {

        MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                webApi.processOrder(token, uri, orderId, afterOrderStage, result::postValue);

            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));

            }
        });
        return result;

    }

    /**
     * Sends only the token, uri and order id; as with processOrder, the posted DataWrapper carries
     * no data.
     */
    public LiveData<DataWrapper<Void>> requestParcelCollection(String orderId, String uri) {
        MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                webApi.requestParcelCollection(token, uri, orderId, result::postValue);

            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));

            }
        });
        return result;

    }

    /**
     * Takes no uri and sends only the token and order id; the Boolean result is posted as the
     * WebApi returns it.
     */
    public LiveData<DataWrapper<Boolean>> setOrderSeenStatus(String orderId) {
        MutableLiveData<DataWrapper<Boolean>> result = new MutableLiveData<>();

        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                webApi.setOrderSeenStatus(token, orderId, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

    /**
     * Same shape as requestParcelCollection, but calls the WebApi's submitParcelCollection for the
     * order.
     */
    public LiveData<DataWrapper<Void>> submitParcelCollection(String orderId, String uri) {
        MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();

        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                webApi.submitParcelCollection(token, uri, orderId, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

    /**
     * Both receipt inputs are passed to the WebApi exactly as the caller built them; only the
     * token is added.
     */
    public LiveData<DataWrapper<Boolean>> submitShippingReceipt(PostReceiptInput postReceiptInput, PostReceiptMoreInfoInput postReceiptMoreInfoInput, String uri) {
        MutableLiveData<DataWrapper<Boolean>> result = new MutableLiveData<>();

        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                webApi.submitShippingReceipt(token, uri, postReceiptInput, postReceiptMoreInfoInput, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });

        return result;
    }

    /**
     * Callback for getCustomerOrders. onSuccess receives the first matching customer's orders.
     * onFailure covers a session failure, an API error and an unknown customer alike.
     */
    public interface GetCustomerOrdersResultListener {
        void onSuccess(GetCustomerOrdersQuery.Orders customerOrders);

        void onFailure();
    }

    /**
     * Callback for getOrderList. onSuccess receives the orders taken from the vendor part of the
     * response.
     */
    public interface GetOrderListResultListener {
        void onSuccess(GetOrderListQuery.Orders customerOrders);

        void onFailure();
    }
}
