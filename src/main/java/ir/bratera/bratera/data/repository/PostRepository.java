/*
 * Fetches trending posts for the signed-in user. It gets the session, then passes its token and
 * user id with the requested size to the WebApi. The WebApi's DataWrapper is posted into the
 * LiveData that was returned at once.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.TrendPost;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;

import java.util.List;

public class PostRepository {

    private WebApi webApi;
    private UserSessionRepository userSessionRepository;

    public PostRepository(WebApi webApi, UserSessionRepository userSessionRepository) {
        this.webApi = webApi;
        this.userSessionRepository = userSessionRepository;
    }

    /**
     * size is forwarded unchanged. A session failure posts an UnknownApiException with null data
     * instead of a WebApi result.
     */
    public LiveData<DataWrapper<List<TrendPost>>> getTrendPosts(int size) {
        MutableLiveData<DataWrapper<List<TrendPost>>> result = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession userSession) {
                String token = userSession.getAccessToken();
                String userId = userSession.getUserId();
                webApi.getTrendPosts(token, userId, size, result::postValue);
            }

            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return result;
    }
}
