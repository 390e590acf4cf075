/*
 * Loads dashboard slider items and reports slider clicks through WebApi, each after fetching the
 * current UserSession. Each call sends the session's access token and user id rather than a vendor
 * id. Both methods return a new MutableLiveData at once. They later post either WebApi's
 * DataWrapper or, when no session is available, a DataWrapper holding UnknownApiException and null
 * data.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.view.dashboard.slider.entity.ResultItem;

import java.util.List;

public class DashboardSliderRepository {

    private WebApi webApi;
    private UserSessionRepository userSessionRepository;

    public DashboardSliderRepository(WebApi webApi, UserSessionRepository userSessionRepository) {
        this.webApi = webApi;
        this.userSessionRepository = userSessionRepository;
    }

    /**
     * limitSlider is forwarded to WebApi as the item limit without any check here.
     */
    public LiveData<DataWrapper<List<ResultItem>>>getSliderDashboard(String schemaHash, final int limitSlider){
        MutableLiveData<DataWrapper<List<ResultItem>>> data = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                String userId = session.getUserId();
                webApi.getSliderDashboard(accessToken, schemaHash, userId, limitSlider, data::postValue);
            }

            @Override
            public void onFailure() {
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return data;
    }

    /**
     * Reports a click on slider item id at placementId. WebApi takes schemaHash first and the
     * token after the ids, an order unlike getSliderDashboard's.
     */
    public LiveData<DataWrapper<Boolean>> setSliderClickCallback(String schemaHash, String id, int placementId) {
        MutableLiveData<DataWrapper<Boolean>> data = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                String accessToken = session.getAccessToken();
                String userId = session.getUserId();
                webApi.setSliderClickCallback(schemaHash, id, placementId , accessToken, userId, data::postValue);
            }

            @Override
            public void onFailure() {
                data.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }
        });
        return data;
    }
}
