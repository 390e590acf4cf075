/*
 * Wraps coupon create, edit and list calls to WebApi. Each call first fetches the current
 * UserSession from UserSessionRepository, then sends its access token, plus the vendor id for most
 * calls, with the request. The create and edit methods return a fresh MutableLiveData at once and
 * fill it later with postValue. That value is either WebApi's result or an UnknownApiException
 * when no session is available. getCouponList instead reports through GetCouponListResultListener,
 * turning each GraphQL list item into a Coupon by scanning its rules and results for known type
 * ids.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.couponmaker.CouponEntity;
import ir.bratera.bratera.data.model.entity.Coupon;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.graphql.GetCouponListQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides its two collaborators. Every call starts its own session lookup, so
 * overlapping calls do not share or cancel each other.
 */
public class CouponRepository {


    private WebApi webApi;
    private UserSessionRepository sessionRepository;

    public CouponRepository(WebApi webApi, UserSessionRepository sessionRepository) {
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Returns before the request is made; observers get a value posted later from the WebApi
     * callback or from the session failure branch. Only the access token is sent, while the other
     * methods here also read the vendor id.
     */
    public LiveData<DataWrapper<String>> createCoupon(Coupon coupon, String schemaHash) {
        MutableLiveData<DataWrapper<String>> data = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String token = session.getAccessToken();
                // data::postValue lets WebApi deliver its DataWrapper straight into the LiveData
                // from whatever thread its callback runs on; LiveData then hands it to observers
                // on the main thread.
                webApi.createCoupon(token, schemaHash, coupon, data::postValue);
            }

            @Override
            public void onFailure() {
                // A missing session is reported as a DataWrapper carrying UnknownApiException and
                // null data, so observers must check the exception before reading the value.
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return data;
    }


    /**
     * Same flow as createCoupon, but takes a CouponEntity and also sends the session's vendor id.
     * WebApi receives vendorId before schemaHash here, whereas getCouponList passes schemaHash
     * first, so keep each call in the order WebApi declares.
     */
    public LiveData<DataWrapper<String>> createCouponNewVersion(CouponEntity coupon, String schemaHash) {
        MutableLiveData<DataWrapper<String>> data = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String token = session.getAccessToken();
                String vendorId = session.getVendorId();
                webApi.createCouponNewVersion(token, vendorId, schemaHash, coupon, data::postValue);
            }

            @Override
            public void onFailure() {
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return data;
    }

    /**
     * Sends the coupon together with the active flag, passing the Boolean through unchanged.
     * Result and session failure handling match createCouponNewVersion.
     */
    public LiveData<DataWrapper<String>> editCoupon(CouponEntity coupon, Boolean active, String schemaHash) {
        MutableLiveData<DataWrapper<String>> data = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                String vendorId = session.getVendorId();
                webApi.editCoupon(accessToken, vendorId, schemaHash, coupon, active, data::postValue);
            }

            @Override
            public void onFailure() {
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return data;
    }

    /**
     * Unlike the methods above, returns nothing and reports through resultListener. A missing
     * session and a request exception both end in onFailure with no detail about the cause.
     */
    public void getCouponList(String schemaHash, PagingParams pagingParams, GetCouponListResultListener resultListener) {
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                String vendorId = session.getVendorId();
                webApi.getCouponList(accessToken, schemaHash, vendorId, pagingParams, result -> {
                    // The exception check comes first so a failed response is never unpacked
                    // through getData.
                    if (result.hasException()) {
                        resultListener.onFailure();
                    } else {
                        // A response with null items still counts as success, giving an empty list
                        // together with the reported total.
                        List<Coupon> coupons = new ArrayList<>();
                        if (result.getData().getItems() != null) {
                            for (GetCouponListQuery.Item item : result.getData().getItems()) {
                                String couponId = item.getId();
                                String couponTitle = item.getTitle();
                                String couponCode = item.getCode();
                                // The usage count is unboxed to int and widened to long. For
                                // example, 7 gives 7L and a null count gives 0L.
                                long couponUsageCount = item.getUsageCount() == null ? 0 : (long) ((int) item.getUsageCount());

                                // Defaults used when an item has no matching rule: the strings
                                // stay null, the coupon counts as active, and both other flags
                                // start false.
                                String couponType = null;
                                String maximumDiscount = null;
                                String couponDiscountCash = null;
                                String couponDiscountPercent = null;
                                boolean isDiscountPercent = false;
                                boolean isActive = true;
                                boolean hasLimitedTimeDiscount = false;
                                String minimumPurchaseForCoupon = null;
                                if (item.getRules() != null && !item.getRules().isEmpty()) {
                                    for (GetCouponListQuery.Rule rule : item.getRules()) {
                                        if (rule.getType() != null && rule.getType().getId() != null) {
                                            // Each rule type id fills one local from the first
                                            // element of the rule's value list, and ids not listed
                                            // are ignored. If an id repeats, the later rule
                                            // overwrites the earlier string, while the boolean
                                            // flags, once changed, are never changed back.
                                            switch (rule.getType().getId()) {
                                                case "3215":
                                                    maximumDiscount = rule.getValue().get(0);
                                                    break;
                                                case "3210":
                                                    // Value "1" stores "1" as couponType and marks the
                                                    // discount as percent. "0" leaves couponType as it
                                                    // was, which is null if no earlier rule set it. Any
                                                    // other value, e.g. "2", is stored as couponType
                                                    // with isDiscountPercent left unchanged.
                                                    if (rule.getValue().get(0).equals("1")) {
                                                        couponType = rule.getValue().get(0);
                                                        isDiscountPercent = true;
                                                    } else if (!rule.getValue().get(0).equals("0")) {
                                                        couponType = rule.getValue().get(0);
                                                    }

                                                    break;
                                                case "3208":
                                                    minimumPurchaseForCoupon = rule.getValue().get(0);
                                                    break;
                                                case "3730":
                                                    // Only the exact string "false" deactivates the
                                                    // coupon; any other value, including "False", keeps
                                                    // the default true.
                                                    if (rule.getValue().get(0).equals("false")) {
                                                        isActive = false;
                                                    }

                                                    break;
                                                case "3213":
                                                    couponDiscountPercent = rule.getValue().get(0);
                                                    break;
                                                case "4023":
                                                    couponDiscountCash = rule.getValue().get(0);
                                                    break;
                                                case "3209":
                                                    // Only "1" sets the flag; any other value leaves it
                                                    // as it was.
                                                    if (rule.getValue().get(0).equals("1")) {
                                                        hasLimitedTimeDiscount = true;
                                                    }

                                                    break;
                                            }
                                        }
                                    }
                                }


                                // Result entries are scanned the same way as rules, each filling a
                                // local from its first value; unmatched ids leave these null.
                                String allowedUser = null;
                                String allowedProvince = null;
                                String allowedCities = null;
                                String allowedProducts = null;
                                if (item.getResults() != null && !item.getResults().isEmpty()) {
                                    for (GetCouponListQuery.Result1 result1 : item.getResults()) {
                                        if (result1.getType() != null && result1.getType().getId() != null) {
                                            switch (result1.getType().getId()) {
                                                case "3224":
                                                    allowedUser = result1.getValue().get(0);
                                                    // A second value, when present, goes to
                                                    // allowedProvince; with a single value
                                                    // allowedProvince stays null.
                                                    if (result1.getValue().size() > 1) {
                                                        allowedProvince = result1.getValue().get(1);
                                                    }
                                                    break;
                                                case "3223":
                                                    allowedCities = result1.getValue().get(0);
                                                    break;
                                                case "3218":
                                                    allowedProducts = result1.getValue().get(0);
                                                    break;
                                            }
                                        }
                                    }
                                }

                                // Arguments are positional, so the order of percent, maximum, flag
                                // and type values must match the Coupon constructor. The final
                                // false is the same for every item built here.
                                Coupon coupon = new Coupon(couponId, couponTitle, couponCode, couponUsageCount, couponDiscountPercent,
                                        maximumDiscount, isDiscountPercent, isActive, couponType, hasLimitedTimeDiscount, couponDiscountCash, minimumPurchaseForCoupon, allowedUser, allowedProvince, allowedCities, allowedProducts, false);
                                coupons.add(coupon);
                            }
                        }
                        // A null totalCount becomes 0, so the listener always gets a plain int.
                        // The total comes from the response, not from coupons.size(), so it can
                        // exceed the page size.
                        resultListener.onSuccess(coupons, result.getData().getTotalCount() == null ? 0 : result.getData().getTotalCount());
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
     * Callback for getCouponList. The repository calls it directly without posting, so it runs on
     * whichever thread WebApi's callback uses.
     */
    public interface GetCouponListResultListener {
        void onSuccess(List<Coupon> coupons, int total);

        void onFailure();
    }
}
