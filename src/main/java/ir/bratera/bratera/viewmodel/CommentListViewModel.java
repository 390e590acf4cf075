/*
 * Exposes a paged comment list built from a data source factory, the load state of the factory's
 * current data source, and a reply action that raises a progress flag around its request. The key
 * "commentList" is passed both to the factory and to the repository's reply call, and reFetch goes
 * through the factory.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import ir.bratera.bratera.data.model.entity.Comment;
import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.datasource.CommentListDataSource;
import ir.bratera.bratera.data.paging.factory.CommentListDataSourceFactory;
import ir.bratera.bratera.data.repository.CommentRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.SingleLiveEvent;

public class CommentListViewModel extends AndroidViewModel {

    private CommentRepository repository;
    private CommentListDataSourceFactory dataSourceFactory;
    private LiveData<PagedList<Comment>> commentList;
    /**
     * One-shot show/hide signal for the reply progress bar.
     */
    private SingleLiveEvent<Boolean> toggleReplyToCommentProgressBar;

    public CommentListViewModel(Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository userSessionRepository =
                new UserSessionRepository(webApi,
                        new UserSessionSharedPrefs(application));
        repository = new CommentRepository(webApi, userSessionRepository);
        dataSourceFactory = new CommentListDataSourceFactory(repository,
                "commentList");
        // The first load asks for 20 items and later pages for 10; without placeholders the list
        // holds only items already loaded.
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setInitialLoadSizeHint(20)
                        .setPageSize(10)
                        .setEnablePlaceholders(false).build();
        commentList = (new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig)).build();
        toggleReplyToCommentProgressBar = new SingleLiveEvent<>();
    }

    public LiveData<PagedList<Comment>> getCommentList() {
        return commentList;
    }

    public LiveData<DataState> getDataState() {
        // switchMap follows whichever data source the factory currently publishes, so the state
        // follows the new source after reFetch; each call builds a new LiveData.
        return Transformations.switchMap(dataSourceFactory.getDataSource(), CommentListDataSource::getDataState);
    }

    public SingleLiveEvent<Boolean> getToggleReplyToCommentProgressBar() {
        return toggleReplyToCommentProgressBar;
    }

    public void reFetch() {
        dataSourceFactory.reFetch();
    }

    public LiveData<DataWrapper<Void>> replyToComment(String commentId, String replyText) {
        MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();
        // The flag is raised before the request and lowered on the first result, whatever that
        // result holds.
        toggleReplyToCommentProgressBar.postValue(true);
        result.addSource(repository.replyToComment("commentList", commentId, replyText), wrapper -> {
            toggleReplyToCommentProgressBar.postValue(false);
            result.postValue(wrapper);
        });
        return result;
    }

}
