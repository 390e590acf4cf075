/*
 * Reports a conversation by forwarding its id and a status string to ConversationRepository, which
 * the constructor builds on WebApi and a session repository.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.bratera.data.repository.ConversationRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

public class ReportConversationViewModel extends AndroidViewModel {

    private ConversationRepository repository;

    public ReportConversationViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository sessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        repository = new ConversationRepository(WebApi.getInstance(application), sessionRepository);
    }

    /**
     * Returns the repository's LiveData directly; the DataWrapper carries no data, only a possible
     * exception.
     */
    public LiveData<DataWrapper<Void>> reportConversation(int conversationId, String status) {
        return repository.reportConversation(conversationId, status);
    }
}
