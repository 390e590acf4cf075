/*
 * Builds and exposes a paged list of settlement items loaded through the vendor repository,
 * together with a stream of loading state. The constructor wires WebApi, session, remote config
 * and vendor repositories into a SettlementListDataSourceFactory, then passes that factory and a
 * paging config to LivePagedListBuilder. getDataState follows whichever data source the factory
 * currently publishes. reFetch hands the reload to the factory.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.datasource.SettlementListDataSource;
import ir.bratera.bratera.data.paging.factory.SettlementListDataSourceFactory;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.graphql.GetSettlementListQuery;

public class SettlementListViewModel extends AndroidViewModel {

    /**
     * Owned for the ViewModel's lifetime because the paged LiveData, getDataState and reFetch all
     * work through this same factory instance.
     */
    private SettlementListDataSourceFactory dataSourceFactory;
    private LiveData<PagedList<GetSettlementListQuery.Item>> pagedListLiveData;

    public SettlementListViewModel(@NonNull Application application) {
        super(application);

        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository sessionRepository = new UserSessionRepository(WebApi.getInstance(application),
                new UserSessionSharedPrefs(application));
        RemoteConfigRepository remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        VendorRepository repository = new VendorRepository(WebApi.getInstance(application), sessionRepository, remoteConfigRepository);
        this.dataSourceFactory = new SettlementListDataSourceFactory(repository, "settlementList");

        // The first load asks for 20 items and later pages ask for 10 each. With placeholders off,
        // the list grows only as items arrive, for example 20, then 30, then 40.
        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(20)
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build();

        // Built once here, so getSettlementList always hands out the same LiveData, and it keeps
        // emitting new PagedList objects when the factory produces a new source.
        pagedListLiveData = new LivePagedListBuilder<>(this.dataSourceFactory, config).build();

    }

    public LiveData<DataState> getDataState() {
        // switchMap re-subscribes each time the factory publishes a new data source, so the state
        // keeps tracking the current source after a reload. Each call returns a new LiveData, so a
        // view should fetch it once and observe that.
        return Transformations.switchMap(dataSourceFactory.getDataSource(), SettlementListDataSource::getDataState);
    }

    public LiveData<PagedList<GetSettlementListQuery.Item>> getSettlementList() {
        return pagedListLiveData;
    }

    public void reFetch() {
        dataSourceFactory.reFetch();
    }
}
