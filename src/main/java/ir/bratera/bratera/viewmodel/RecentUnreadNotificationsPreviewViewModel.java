/*
 * Turns a tapped notification into one of three UI events by reading its type and parsing its data
 * string as a JSON object. The "link" and "deepLink" types read a "url" key, and the "notice" type
 * reads a "text" key. Each result goes to its own LiveData, which the view observes through the
 * getters. Marking a notification as read is forwarded to NotificationRepository.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.bratera.bratera.Event;
import ir.bratera.bratera.data.model.entity.Notification;
import ir.bratera.bratera.data.repository.NotificationRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

public class RecentUnreadNotificationsPreviewViewModel extends AndroidViewModel {

    private MutableLiveData<Event<String>> openLinkEvent;
    private MutableLiveData<Event<String>> showNoticeEvent;
    private MutableLiveData<Event<String>> openDeepLinkEvent;
    private NotificationRepository notificationRepository;

    public RecentUnreadNotificationsPreviewViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        notificationRepository = new NotificationRepository(webApi, userSessionRepository);
        openLinkEvent = new MutableLiveData<>();
        showNoticeEvent = new MutableLiveData<>();
        openDeepLinkEvent = new MutableLiveData<>();
    }

    /**
     * Returns without posting when type or data is null. Unknown types match no case and post
     * nothing. Malformed JSON or a missing key throws inside the try, and the catch prints the
     * trace and posts no event.
     */
    public void getNotificationAction(Notification notification) {
        try {
            if (notification.getType() == null || notification.getData() == null)
                return;

            // The data must parse to a JSON object; a JSON array or primitive makes
            // getAsJsonObject throw, which is caught below.
            JsonObject notificationBodyObject = new JsonParser().parse(notification.getData()).getAsJsonObject();

            switch (notification.getType()) {
                case "link":
                    String url = notificationBodyObject.get("url").getAsString();
                    // postValue is used so the event can be posted from any thread.
                    openLinkEvent.postValue(new Event<>(url));
                    break;
                case "notice":
                    String text = notificationBodyObject.get("text").getAsString();
                    showNoticeEvent.postValue(new Event<>(text));
                    break;
                case "deepLink":
                    String deepLink = notificationBodyObject.get("url").getAsString();
                    openDeepLinkEvent.postValue(new Event<>(deepLink));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the id with the "dashboard" tag and returns the repository's result with no data
     * payload.
     */
    public LiveData<DataWrapper<Void>> readNotification(String notificationId) {
        return notificationRepository.readNotification(notificationId, "dashboard");
    }

    public LiveData<Event<String>> getOpenLinkEvent() {
        return openLinkEvent;
    }

    public LiveData<Event<String>> getShowNoticeEvent() {
        return showNoticeEvent;
    }

    public LiveData<Event<String>> getOpenDeepLinkEvent() {
        return openDeepLinkEvent;
    }
}
