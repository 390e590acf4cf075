/*
 * Fetches product reviews and the items still awaiting review for the signed-in vendor. Each
 * request first obtains the session so it can send the access token and vendor id. The review list
 * is delivered through a plain callback interface, while the unreviewed items and their count
 * arrive as LiveData of ResponseState. In both styles the server's exception is dropped, so a
 * failed session lookup and a failed request look the same to the caller: either onFailure or a
 * ResponseState.Failure.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.ResponseState;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.graphql.GetProductReviewListQuery;
import ir.bratera.graphql.GetUnreviewdItemsQuery;

public class ProductReviewRepository {

    private UserSessionRepository sessionRepository;
    private WebApi webApi;

    public ProductReviewRepository(WebApi webApi, UserSessionRepository sessionRepository) {
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Calls listener.onSuccess with the unwrapped ProductReviews when the request succeeds, and
     * onFailure with no detail when either the session lookup or the request fails.
     */
    public void getProductReviewList(
            String query,
            PagingParams params,
            final GetProductReviewListResultListener listener
    ) {
        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();
                                String vendorId = userSession.getVendorId();
                                webApi.getProductReviewList(
                                        accessToken,
                                        query,
                                        vendorId,
                                        params,
                                        wrapper -> {
                                            // Only hasException is checked, so a successful
                                            // response with null data still reaches onSuccess as
                                            // null.
                                            if (wrapper.hasException()) {
                                                listener.onFailure();
                                            } else {
                                                listener.onSuccess(wrapper.getData());
                                            }
                                        }
                                );
                            }

                            @Override
                            public void onFailure() {
                                listener.onFailure();
                            }
                        }
                );

    }

    /**
     * Callback contract for getProductReviewList. Nothing in this class switches threads, so
     * implementations run on whatever thread the session or WebApi callback uses.
     */
    public interface GetProductReviewListResultListener {
        void onSuccess(GetProductReviewListQuery.ProductReviews reviews);

        void onFailure();
    }


    /**
     * limit and offset page through the unreviewed items; for example, limit 20 with offset 40
     * asks for the third page of 20. Each call returns a new LiveData.
     */
    public LiveData<ResponseState<GetUnreviewdItemsQuery.Data>> getUnsavedReviews(int limit, int offset) {
        MutableLiveData<ResponseState<GetUnreviewdItemsQuery.Data>> dataResponse = new MutableLiveData<>();

        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();
                                String vendorId = userSession.getVendorId();

                                webApi.getUnsavedProductReviews(
                                        accessToken,
                                        vendorId,
                                        limit,
                                        offset,
                                        wrapper -> {
                                            if (wrapper.hasException()) {
                                                // Failure carries no exception, so observers cannot
                                                // tell a network error from a missing session.
                                                dataResponse.postValue(new ResponseState.Failure<>());
                                            } else {
                                                dataResponse.postValue(new ResponseState.Success<>(wrapper.getData()));
                                            }
                                        }
                                );
                            }

                            @Override
                            public void onFailure() {
                                dataResponse.postValue(new ResponseState.Failure<>());
                            }
                        }
                );

        return dataResponse;
    }


    /**
     * Same flow as getUnsavedReviews without paging, yielding only the count. onFailure is
     * declared first here but behaves as in the other methods.
     */
    public LiveData<ResponseState<Integer>> getUnsavedReviewsCount() {
        MutableLiveData<ResponseState<Integer>> dataResponse = new MutableLiveData<>();

        sessionRepository
                .getSession(
                        new UserSessionRepository.Listener() {
                            @Override
                            public void onFailure() {
                                dataResponse.postValue(new ResponseState.Failure<>());
                            }

                            @Override
                            public void onSuccess(UserSession userSession) {
                                String accessToken = userSession.getAccessToken();
                                String vendorId = userSession.getVendorId();

                                webApi.getUnsavedProductReviewsCount(
                                        accessToken,
                                        vendorId,
                                        wrapper -> {
                                            if (wrapper.hasException()) {
                                                dataResponse.postValue(new ResponseState.Failure<>());
                                            } else {
                                                dataResponse.postValue(new ResponseState.Success<>(wrapper.getData()));
                                            }
                                        }
                                );
                            }
                        }
                );

        return dataResponse;
    }
}
