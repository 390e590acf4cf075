/*
 * getContacts queries the device's phone-number rows through the ContentResolver on the executor
 * service and posts the list when done; sendSmsToContacts waits for the session, then passes its
 * access token and the chosen contacts to the web API. Both return a new LiveData at once that
 * gets one value later.
 */
package ir.bratera.bratera.data.repository;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import ir.bratera.bratera.data.model.entity.Contact;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;

/**
 * The phone's contacts, searched by name or number on the executor, and the referral SMS sent to
 * the chosen ones through the web API with the session's token.
 */
public class ContactRepository {

    private WebApi webApi;
    private UserSessionRepository sessionRepository;
    private ContentResolver contentResolver;
    private UserSessionSharedPrefs sharedPrefs;
    private ExecutorService executorService;

    public ContactRepository(WebApi webApi, UserSessionRepository sessionRepository, ContentResolver contentResolver,
                             UserSessionSharedPrefs sharedPrefs, ExecutorService executorService) {
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
        this.contentResolver = contentResolver;
        this.sharedPrefs = sharedPrefs;
        this.executorService = executorService;
    }

    /** Contacts whose name or number holds the filter (all of them for an empty filter), each once. */
    public LiveData<List<Contact>> getContacts(String filter) {
        MutableLiveData<List<Contact>> result = new MutableLiveData<>();
        executorService.execute(() -> {
            List<Contact> contacts = new ArrayList<>();
            String selection = null;
            String[] selectionArgs = null;
            // A null or empty filter leaves selection and args null, so every phone row is
            // returned.
            if (filter != null && !filter.isEmpty()) {
                selection = Phone.DISPLAY_NAME + " LIKE ? OR " + Phone.NUMBER + " LIKE ?";
                // The filter is bound as an argument inside % wildcards, matching it anywhere in
                // the name or number; a % or _ typed in the filter acts as a wildcard too.
                selectionArgs = new String[]{"%" + filter + "%", "%" + filter + "%"};
            }
            // try-with-resources closes the cursor when the loop ends; rows come sorted by display
            // name.
            try (Cursor cursor = contentResolver.query(Phone.CONTENT_URI,
                    new String[]{Phone.DISPLAY_NAME, Phone.PHOTO_URI, Phone.NUMBER}, selection, selectionArgs,
                    Phone.DISPLAY_NAME + " ASC")) {
                // query may return null, which this check turns into an empty result.
                while (cursor != null && cursor.moveToNext()) {
                    // Indexes 0, 1 and 2 follow the projection order: name, photo URI, number.
                    String photoUri = cursor.getString(1);
                    Contact contact = new Contact(cursor.getString(0), photoUri == null ? null : Uri.parse(photoUri),
                            cursor.getString(2), null);
                    // contains uses Contact's equals, so that method decides which rows count as
                    // repeats; the scan makes this quadratic in the row count.
                    if (!contacts.contains(contact))
                        contacts.add(contact);
                }
            }
            // Posted once, after all rows are read, even when the list is empty.
            result.postValue(contacts);
        });
        return result;
    }

    public LiveData<DataWrapper<Void>> sendSmsToContacts(List<Contact> contacts) {
        MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();
        sessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                // Without a session no SMS is sent and observers get an UnknownApiException with
                // no data.
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession userSession) {
                webApi.sendSmsToContacts(userSession.getAccessToken(), contacts, result::postValue);
            }
        });
        return result;
    }
}
