/*
 * Both calls first ask the session repository for the session, then hand its access token to the
 * web API. getCommentList reports through a listener and collapses every failure into a bare
 * onFailure, while replyToComment returns a LiveData that receives the API's DataWrapper
 * unchanged, or an UnknownApiException when no session is found.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.GetCommentListResult;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;

/**
 * The comments on the vendor's products and the vendor's replies. Each call runs only after the
 * user session supplies an access token.
 */
public class CommentRepository {

    private WebApi webApi;
    private UserSessionRepository sessionRepository;

    public CommentRepository(WebApi webApi, UserSessionRepository sessionRepository) {
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
    }

    public void getCommentList(String uri, PagingParams pagingParams, GetCommentListResultListener listener) {
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                // The vendor id from the session picks whose products' comments are listed, with
                // pagingParams giving the page.
                webApi.getCommentList(session.getAccessToken(), uri, session.getVendorId(), pagingParams, wrapper -> {
                    // The wrapper's exception is dropped here; the listener only learns that the
                    // page failed.
                    if (wrapper.hasException()) {
                        listener.onFailure();
                    } else {
                        listener.onSuccess(wrapper.getData());
                    }
                });
            }

            @Override
            public void onFailure() {
                listener.onFailure();
            }
        });
    }

    public LiveData<DataWrapper<Void>> replyToComment(String uri, String commentId, String replyText) {
        MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                // Errors from the API reach observers inside the posted DataWrapper, not as a
                // separate path.
                webApi.replyToComment(session.getAccessToken(), uri, commentId, replyText, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return result;
    }

    /**
     * Callback pair for getCommentList. onFailure carries no cause.
     */
    public interface GetCommentListResultListener {
        /**
         * Every branch of getCommentList ends in a call to one of these two methods.
         */
        void onSuccess(GetCommentListResult result);

        void onFailure();
    }
}
