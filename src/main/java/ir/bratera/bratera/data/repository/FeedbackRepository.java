/*
 * Reads and submits the user survey through WebApi after fetching the current UserSession, sending
 * only its access token. Both methods return a new MediatorLiveData at once. It has no sources
 * added here, so it acts as a plain holder. It is filled by postValue with WebApi's DataWrapper,
 * or with UnknownApiException and null data when no session is available.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.model.feedback.FeedbackDataModel;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.graphql.GetSurveyQuery;

import java.util.List;

public class FeedbackRepository {
    private WebApi webApi;
    private UserSessionRepository userSessionRepository;

    public FeedbackRepository(WebApi webApi, UserSessionRepository userSessionRepository) {
        this.webApi = webApi;
        this.userSessionRepository = userSessionRepository;
    }

    /**
     * Takes no schema hash; the survey options come back as a list inside the DataWrapper.
     */
    public LiveData<DataWrapper<List<GetSurveyQuery.Option>>> getUserSurvey() {
        MediatorLiveData<DataWrapper<List<GetSurveyQuery.Option>>> data = new MediatorLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                webApi.getSurvey(accessToken, data::postValue);
            }
        });
        return data;
    }

    /**
     * Submits feedbackDataModel as given and posts the server's Boolean result, or
     * UnknownApiException if the session lookup fails.
     */
    public LiveData<DataWrapper<Boolean>> setUserSurvey(FeedbackDataModel feedbackDataModel) {
        MediatorLiveData<DataWrapper<Boolean>> data = new MediatorLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                webApi.setSurvey(accessToken, feedbackDataModel, data::postValue);
            }

            @Override
            public void onFailure() {
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return data;
    }
}
