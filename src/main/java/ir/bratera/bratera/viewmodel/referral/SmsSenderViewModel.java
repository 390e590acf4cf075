/*
 * Backs contact search and bulk SMS sending. A ContactRepository, built over the content resolver,
 * a user session repository and a private single-thread executor, supplies contact lists and send
 * results as LiveData. Search results merge into one long-lived mediator, while each send gets its
 * own result LiveData and drives a progress event.
 */
package ir.bratera.bratera.viewmodel.referral;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ir.bratera.bratera.data.model.entity.Contact;
import ir.bratera.bratera.data.repository.ContactRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.SingleLiveEvent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SmsSenderViewModel extends AndroidViewModel {

    private MediatorLiveData<List<Contact>> contactsLiveData;
    private SingleLiveEvent<Boolean> toggleSendSmsToContactsProgressBarEvent;
    private ContactRepository contactRepository;
    /**
     * Created here and handed to the repository; owned by this view model and shut down in
     * onCleared.
     */
    private ExecutorService contactExecutor;

    public SmsSenderViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        contactExecutor = Executors.newSingleThreadExecutor();
        contactRepository = new ContactRepository(webApi, userSessionRepository, application.getContentResolver(),
                new UserSessionSharedPrefs(application), contactExecutor);
        toggleSendSmsToContactsProgressBarEvent = new SingleLiveEvent<>();
        contactsLiveData = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets already queued tasks finish but rejects new ones, so the worker thread
        // ends with this view model.
        contactExecutor.shutdown();
    }


    public LiveData<List<Contact>> getContactsLiveData() {
        return contactsLiveData;
    }

    public SingleLiveEvent<Boolean> getToggleSendSmsToContactsProgressBarEvent(){
        return toggleSendSmsToContactsProgressBarEvent;
    }

    public void searchInContacts(String filter) {
        // Each search adds one more source to the same mediator, so any search made so far can
        // post into contactsLiveData.
        contactsLiveData.addSource(contactRepository.getContacts(filter), contactsLiveData::postValue);
    }


    /**
     * Returns a fresh mediator per call. The repository result and the progress reset to false are
     * delivered only while the caller observes the returned LiveData.
     */
    public LiveData<DataWrapper<Void>> sendSmsToContacts(List<Contact> contact) {
        MediatorLiveData<DataWrapper<Void>> sendSmsResult = new MediatorLiveData<>();
        toggleSendSmsToContactsProgressBarEvent.postValue(true);
        sendSmsResult.addSource(contactRepository.sendSmsToContacts(contact), (DataWrapper<Void> result) -> {
            toggleSendSmsToContactsProgressBarEvent.postValue(false);
            sendSmsResult.postValue(result);
        });
        return sendSmsResult;
    }
}
