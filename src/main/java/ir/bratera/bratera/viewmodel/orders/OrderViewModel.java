/*
 * Backs an order-detail screen: getOrder loads an order, caches the first match in currentOrder,
 * and marks it as seen before handing it to the UI. The accessors then read shipping, weight, cost
 * and receipt data from the cached order's first parcel and that parcel's first item. The actions
 * post to the repository under the cached order's id, so getOrder must succeed before they do
 * anything. getPostTrackingData stands apart and reads a tracking code through a crawler set up
 * from remote config and feature flags.
 */
package ir.bratera.bratera.viewmodel.orders;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.repository.OrderRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.FeatureFlagsSharedPrefs;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.PostTrackingDataCrawler;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.graphql.GetOrderQuery;
import ir.bratera.graphql.PostGatewayInquiryPostCostMutation;
import ir.bratera.graphql.type.OrderStageEnum;
import ir.bratera.graphql.type.PostReceiptInput;
import ir.bratera.graphql.type.PostReceiptMoreInfoInput;

public class OrderViewModel extends AndroidViewModel {

    /**
     * Compared with equals against the id from getOrderShippingMethodId; an order whose shipping
     * method has this id is handled as parcel collection.
     */
    private final String SHIPPING_METHOD_ID_BY_PARCEL_COLLECTION = "3259";

    private RemoteConfigRepository remoteConfigRepository;
    private OrderRepository orderRepository;
    /**
     * Assigned only by getOrder on a non-empty result and read by every accessor and action; null
     * until then.
     */
    private GetOrderQuery.Order currentOrder;
    /**
     * Gates shouldEnableRequestParcelCollection: while this is false, that method returns false
     * whatever the shipping method is.
     */
    private boolean vendorCanRequestParcelCollection;

    public OrderViewModel(@NonNull Application application) {
        super(application);

        // One WebApi and one session repository feed both repositories, so order calls and
        // remote-config reads share the same session.
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        orderRepository = new OrderRepository(webApi, userSessionRepository);
        remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
    }

    public LiveData<DataWrapper<GetOrderQuery.Result>> getOrder(String orderId) {
        MediatorLiveData<DataWrapper<GetOrderQuery.Result>> liveData = new MediatorLiveData<>();
        // Three outcomes: an exception is forwarded as is, an empty order list becomes an
        // UnknownApiException carrying a localized message, and otherwise the first order moves on
        // to the seen-status step.
        liveData.addSource(orderRepository.getOrder(orderId, "order"), (Observer<DataWrapper<GetOrderQuery.Result>>) resultDataWrapper -> {
            if (resultDataWrapper.hasException()) {
                liveData.postValue(resultDataWrapper);
            } else if (resultDataWrapper.getData().getVendor().getOrders().getOrder().isEmpty()) {
                liveData.postValue(new DataWrapper<>(new UnknownApiException(getApplication().getString(R.string.err_no_order_found_with_given_id)), null));
            } else {
                // Cached before the seen-status call, so the accessors work even if that call
                // later fails.
                currentOrder = resultDataWrapper.getData().getVendor().getOrders().getOrder().get(0);
                // The order query's vendor carries no parcel-collection flag, so
                // vendorCanRequestParcelCollection keeps its default (false).

                String currentOrderId = currentOrder.getId();
                // The order is posted only after the seen-status call answers; if that call fails,
                // its exception is posted with null data in place of the order.
                liveData.addSource(orderRepository.setOrderSeenStatus(currentOrderId), booleanDataWrapper -> {
                    if (booleanDataWrapper.hasException()) {
                        liveData.postValue(new DataWrapper<>(booleanDataWrapper.getException(), null));
                    } else {
                        liveData.postValue(resultDataWrapper);
                    }
                });
            }
        });

        return liveData;
    }

    /**
     * The gateway weight wins over the parcel's own weight, e.g. gateway 1200 and parcel 1000 give
     * 1200, and no gateway data gives 1000. If gateway data exists but has no weight, its null is
     * returned with no fallback.
     */
    public Integer getOrderPostGatewayWeight() {
        if (
            currentOrder != null &&
            currentOrder.getVendorParcel() != null &&
            !currentOrder.getVendorParcel().isEmpty() &&
            currentOrder.getVendorParcel().get(0) != null
        ) {
            if (currentOrder.getVendorParcel().get(0).getPostGatewayData() != null) {
                return currentOrder.getVendorParcel().get(0).getPostGatewayData().getWeight();
            } else {
                return currentOrder.getVendorParcel().get(0).getWeight();
            }
        } else {
            return null;
        }
    }

    /**
     * Sums delivery cost and tax after intValue on each, e.g. 50000 + 4500 = 54500; returns null
     * when either part or the gateway data is missing.
     */
    public Integer getOrderPostGatewayDeliveryCost() {
        if (
            currentOrder != null &&
            currentOrder.getVendorParcel() != null &&
            !currentOrder.getVendorParcel().isEmpty() &&
            currentOrder.getVendorParcel().get(0) != null &&
            currentOrder.getVendorParcel().get(0).getPostGatewayData() != null &&
            currentOrder.getVendorParcel().get(0).getPostGatewayData().getDeliveryCost() != null &&
            currentOrder.getVendorParcel().get(0).getPostGatewayData().getTax() != null) {
            return currentOrder.getVendorParcel().get(0).getPostGatewayData().getDeliveryCost().intValue() + currentOrder.getVendorParcel().get(0).getPostGatewayData().getTax().intValue();
        } else {
            return null;
        }
    }

    /**
     * Returns null in every case.
     */
    public String getOrderPostGatewayMessage() {
        return null;
    }

    /**
     * Gateway weight minus parcel weight, e.g. 1200 − 1000 = 200; the result is negative when the
     * gateway reports less, and null when either weight is missing.
     */
    public Integer getOrderPostGatewayWeightDifferentFromOriginWeight() {
        if (
                currentOrder != null &&
                        currentOrder.getVendorParcel() != null &&
                        !currentOrder.getVendorParcel().isEmpty() &&
                        currentOrder.getVendorParcel().get(0) != null &&
                        currentOrder.getVendorParcel().get(0).getPostGatewayData() != null &&
                        currentOrder.getVendorParcel().get(0).getPostGatewayData().getWeight() != null &&
                        currentOrder.getVendorParcel().get(0).getWeight() != null
        ) {
            return currentOrder.getVendorParcel().get(0).getPostGatewayData().getWeight() - currentOrder.getVendorParcel().get(0).getWeight();
        } else {
            return null;
        }
    }

    /**
     * Falls back to "0" rather than null, so the null checks in callers always pass and an order
     * with no method is treated as a normal, non-collection shipment.
     */
    public String getOrderShippingMethodId() {
        if (
            currentOrder != null &&
            currentOrder.getVendorParcel() != null &&
            !currentOrder.getVendorParcel().isEmpty() &&
            currentOrder.getVendorParcel().get(0).getShippingMethod() != null &&
            currentOrder.getVendorParcel().get(0).getShippingMethod().getMethod() != null
        ) {
            return currentOrder.getVendorParcel().get(0).getShippingMethod().getMethod().getId();
        } else {
            return "0";
        }
    }

    /**
     * Unlike getOrderPostGatewayWeight, this ignores gateway data and returns only the weight
     * stored on the parcel.
     */
    public Integer getOriginWeight() {
        if (
                currentOrder != null &&
                        currentOrder.getVendorParcel() != null &&
                        !currentOrder.getVendorParcel().isEmpty() &&
                        currentOrder.getVendorParcel().get(0) != null
        ) {
            return currentOrder.getVendorParcel().get(0).getWeight();
        } else {
            return null;
        }
    }

    /**
     * Read from the post receipt on the first item of the first parcel; null when any link in that
     * chain is missing.
     */
    public Integer getPostReceiptShippingMethod() {
        if (
            currentOrder != null &&
            currentOrder.getVendorParcel() != null &&
            !currentOrder.getVendorParcel().isEmpty() &&
            currentOrder.getVendorParcel().get(0).getOrderItems() != null &&
            !currentOrder.getVendorParcel().get(0).getOrderItems().isEmpty() &&
            currentOrder.getVendorParcel().get(0).getOrderItems().get(0) != null &&
            currentOrder.getVendorParcel().get(0).getOrderItems().get(0).getPostReceipt() != null
        ) {
            return currentOrder.getVendorParcel().get(0).getOrderItems().get(0).getPostReceipt().getShippingMethod();
        } else {
            return null;
        }
    }

    public int getPostReceiptShippingMethodInt() {
        // Maps a missing receipt method to 0 for callers that need a primitive.
        return getPostReceiptShippingMethod() != null ? getPostReceiptShippingMethod() : 0;
    }

    public LiveData<DataWrapper<PostGatewayInquiryPostCostMutation.Result>> postGatewayInquiryPostCost(int weight) {
        MediatorLiveData<DataWrapper<PostGatewayInquiryPostCostMutation.Result>> liveData = new MediatorLiveData<>();

        // With no cached order, no source is attached and the returned LiveData never emits;
        // processOrder, requestParcelCollection and submitParcelCollection follow the same
        // pattern.
        if (currentOrder != null) {
            String currentOrderId = currentOrder.getId();
            liveData.addSource(orderRepository.postGatewayInquiryPostCost(currentOrderId, weight, "order"), (Observer<DataWrapper<PostGatewayInquiryPostCostMutation.Result>>) resultDataWrapper -> {
                liveData.postValue(resultDataWrapper);
            });
        }

        return liveData;
    }

    /**
     * Moves the cached order to the given stage; the Void result only reports success or failure
     * through the wrapper.
     */
    public LiveData<DataWrapper<Void>> processOrder(OrderStageEnum stage) {
        MediatorLiveData<DataWrapper<Void>> liveData = new MediatorLiveData<>();

        if (currentOrder != null) {
            String currentOrderId = currentOrder.getId();
            liveData.addSource(orderRepository.processOrder(currentOrderId, stage, "order"), (Observer<DataWrapper<Void>>) voidDataWrapper -> {
                liveData.postValue(voidDataWrapper);
            });
        }

        return liveData;
    }

    /**
     * Asks the repository to schedule collection of the cached order's parcel, posting the
     * repository's result unchanged.
     */
    public LiveData<DataWrapper<Void>> requestParcelCollection() {
        MediatorLiveData<DataWrapper<Void>> liveData = new MediatorLiveData<>();

        if (currentOrder != null) {
            String currentOrderId = currentOrder.getId();
            liveData.addSource(orderRepository.requestParcelCollection(currentOrderId, "order"), (Observer<DataWrapper<Void>>) voidDataWrapper -> {
                liveData.postValue(voidDataWrapper);
            });
        }

        return liveData;
    }

    /**
     * True exactly when the first parcel has gateway data, the same condition under which the
     * gateway getters return gateway values.
     */
    public boolean sentByPostman() {
        return currentOrder != null &&
                currentOrder.getVendorParcel() != null &&
                !currentOrder.getVendorParcel().isEmpty() &&
                currentOrder.getVendorParcel().get(0) != null &&
                currentOrder.getVendorParcel().get(0).getPostGatewayData() != null;
    }

    public boolean shouldEnableRequestParcelCollection() {
        // With the fallback "0" for a missing method, this is true whenever the flag is set and
        // the method id is not the parcel-collection id.
        return vendorCanRequestParcelCollection && getOrderShippingMethodId() != null && !getOrderShippingMethodId().equals(SHIPPING_METHOD_ID_BY_PARCEL_COLLECTION);
    }

    public boolean shouldGetPostTrackingCodeFromUser() {
        // For example "0" gives true and the parcel-collection id gives false, so the user is
        // asked for a tracking code unless the parcel is collected.
        return getOrderShippingMethodId() != null && !getOrderShippingMethodId().equals(SHIPPING_METHOD_ID_BY_PARCEL_COLLECTION);
    }

    /**
     * Reports the parcel-collection step for the cached order, posting the repository's result
     * unchanged.
     */
    public LiveData<DataWrapper<Void>> submitParcelCollection() {
        MediatorLiveData<DataWrapper<Void>> liveData = new MediatorLiveData<>();

        if (currentOrder != null) {
            String currentOrderId = currentOrder.getId();
            liveData.addSource(orderRepository.submitParcelCollection(currentOrderId, "order"), (Observer<DataWrapper<Void>>) voidDataWrapper -> {
                liveData.postValue(voidDataWrapper);
            });
        }

        return liveData;
    }

    public LiveData<DataWrapper<Boolean>> submitShippingReceipt(PostReceiptInput.Builder postReceiptInputBuilder, PostReceiptMoreInfoInput postReceiptMoreInfoInput) {
        MediatorLiveData<DataWrapper<Boolean>> liveData = new MediatorLiveData<>();
        String shippingMethodId = getOrderShippingMethodId();

        if (shippingMethodId != null) {
            try {
                // The method id is parsed as a long and narrowed to int; a non-numeric id throws,
                // the exception is printed, and the returned LiveData never emits. The fallback
                // "0" sends method 0.
                postReceiptInputBuilder.shippingMethod((int) Long.parseLong(shippingMethodId));
                liveData.addSource(orderRepository.submitShippingReceipt(postReceiptInputBuilder.build(), postReceiptMoreInfoInput, "order"), (Observer<DataWrapper<Boolean>>) voidDataWrapper -> {
                    liveData.postValue(voidDataWrapper);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return liveData;
    }

    /**
     * Submits the builder as given, with no shipping method set from the order and no extra info;
     * if build or the call throws, the returned LiveData stays empty.
     */
    public LiveData<DataWrapper<Boolean>> submitTipaxShippingReceipt(PostReceiptInput.Builder postReceiptInputBuilder) {
        MediatorLiveData<DataWrapper<Boolean>> liveData = new MediatorLiveData<>();

        try {
            liveData.addSource(orderRepository.submitShippingReceipt(postReceiptInputBuilder.build(), null, "order"), (Observer<DataWrapper<Boolean>>) voidDataWrapper -> {
                liveData.postValue(voidDataWrapper);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return liveData;
    }

    public LiveData<DataWrapper<PostTrackingDataCrawler.PostTrackingData>> getPostTrackingData(String trackingCode) {
        MutableLiveData<DataWrapper<PostTrackingDataCrawler.PostTrackingData>> result = new MutableLiveData<>();

        // The remote-config flag and the feature-flag URL decide how the crawler checks the
        // receipt; this method does not read currentOrder.
        boolean shouldVerifyPostReceipt = remoteConfigRepository.getRemoteConfig().shouldVerifyPostReceipt();
        PostTrackingDataCrawler crawler = new PostTrackingDataCrawler(shouldVerifyPostReceipt,
                new FeatureFlagsRepository(FeatureFlagsSharedPrefs.getInstance()).getVerifyPostReceiptUrl());
        crawler.getTrackingData(trackingCode, new PostTrackingDataCrawler.ResultListener() {
            @Override
            public void onSuccess(PostTrackingDataCrawler.PostTrackingData data) {
                // postValue lets the crawler call back on any thread; success arrives with a null
                // exception.
                result.postValue(new DataWrapper<>(null, data));
            }

            @Override
            public void onFailure(int messageRes) {
                // The failure arrives as a string resource id and is resolved here into a plain
                // Exception message.
                String message = getApplication().getString(messageRes);
                result.postValue(new DataWrapper<>(new Exception(message), null));
            }
        });

        return result;
    }

    public String getTrackingCode() {
        // currentOrder is dereferenced without a null check, so getOrder must have cached an order
        // first; an empty tracking code is treated as absent and yields null.
        if (
            currentOrder.getVendorParcel() != null &&
            !currentOrder.getVendorParcel().isEmpty() &&
            currentOrder.getVendorParcel().get(0) != null &&
            currentOrder.getVendorParcel().get(0).getOrderItems() != null &&
            !currentOrder.getVendorParcel().get(0).getOrderItems().isEmpty() &&
            currentOrder.getVendorParcel().get(0).getOrderItems().get(0) != null &&
            currentOrder.getVendorParcel().get(0).getOrderItems().get(0).getPostReceipt() != null &&
            currentOrder.getVendorParcel().get(0).getOrderItems().get(0).getPostReceipt().getTrackingCode() != null &&
            !currentOrder.getVendorParcel().get(0).getOrderItems().get(0).getPostReceipt().getTrackingCode().isEmpty()
        ) {
            return currentOrder.getVendorParcel().get(0).getOrderItems().get(0).getPostReceipt().getTrackingCode();
        } else {
            return null;
        }
    }
}
