/*
 * Lets the vendor-notice dialog save a notice text through VendorRepository. The constructor
 * builds that repository from WebApi, a session repository and a remote-config repository.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

public class SetVendorNoticeDialogViewModel extends AndroidViewModel {

    private VendorRepository repository;

    public SetVendorNoticeDialogViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        // VendorRepository needs both the session and remote-config repositories, so they are
        // built first and kept only as locals.
        UserSessionRepository sessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        RemoteConfigRepository remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        repository = new VendorRepository(webApi, sessionRepository, remoteConfigRepository);
    }

    /**
     * Passes the text unchanged and returns the repository's String result wrapped with any
     * exception.
     */
    public LiveData<DataWrapper<String>> setVendorNotice(String noticeText) {
        return repository.setVendorNotice(noticeText);
    }
}
