/*
 * Gives the feedback screen two operations: loading survey options and submitting a filled-in
 * survey. Both are forwarded to one FeedbackRepository that the constructor builds on the shared
 * WebApi and a session repository.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.bratera.data.model.feedback.FeedbackDataModel;
import ir.bratera.bratera.data.repository.FeedbackRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.graphql.GetSurveyQuery;

import java.util.List;

public class FeedBackViewModel extends AndroidViewModel {

    private FeedbackRepository feedbackRepository;

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        // The session repository is only a dependency of the feedback repository, so it is kept as
        // a local rather than a field.
        UserSessionRepository userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(getApplication()));
        feedbackRepository = new FeedbackRepository(webApi, userSessionRepository);
    }

    /**
     * Returns the survey options as GraphQL option objects wrapped in DataWrapper, which carries
     * either data or an exception.
     */
    public LiveData<DataWrapper<List<GetSurveyQuery.Option>>> getUserSurveyTitles() {
        return feedbackRepository.getUserSurvey();
    }

    public LiveData<DataWrapper<Boolean>> setUserSurvey(FeedbackDataModel feedbackModel) {
        return feedbackRepository.setUserSurvey(feedbackModel);
    }

}
