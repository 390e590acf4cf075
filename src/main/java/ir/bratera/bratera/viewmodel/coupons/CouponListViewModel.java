/*
 * Gives the coupon list screen a paged list of Coupon from CouponListDataSourceFactory, its
 * loading state, and per-coupon on/off edits. The constructor builds session, remote config and
 * coupon repositories, then the factory and the paged LiveData. reload goes through the factory,
 * and getDataState switches to whichever source the factory publishes. setCouponState converts a
 * Coupon to its entity form before sending the edit.
 */
package ir.bratera.bratera.viewmodel.coupons;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import ir.bratera.bratera.couponmaker.CouponEntityMapper;
import ir.bratera.bratera.data.model.entity.Coupon;
import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.datasource.CouponListDataSource;
import ir.bratera.bratera.data.paging.factory.CouponListDataSourceFactory;
import ir.bratera.bratera.data.repository.CouponRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

public class CouponListViewModel extends AndroidViewModel {

    private RemoteConfigRepository remoteConfigRepository;
    private UserSessionRepository userSessionRepository;

    /**
     * The paged LiveData, getDataState and reload all share this one factory, so reload affects
     * what both streams report.
     */
    private CouponListDataSourceFactory dataSourceFactory;
    private CouponRepository couponRepository;
    private LiveData<PagedList<Coupon>> couponsLiveData;

    public CouponListViewModel(@NonNull Application application) {
        super(application);

        WebApi webApi = WebApi.getInstance(application);

        userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));

        couponRepository = new CouponRepository(webApi, userSessionRepository);
        dataSourceFactory = new CouponListDataSourceFactory(couponRepository, "couponList");

        // Same sizing as the settlement list: 20 items on the first load, 10 per later page, and
        // no placeholders, so the list size reflects loaded coupons only.
        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(20)
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build();

        couponsLiveData = new LivePagedListBuilder<>(dataSourceFactory, config).build();
    }

    public LiveData<PagedList<Coupon>> getCouponList() {
        return couponsLiveData;
    }

    public LiveData<DataState> getDataState() {
        // Each call creates a new switchMap LiveData that follows the factory's current source, so
        // observe the returned value once.
        return Transformations.switchMap(dataSourceFactory.getDataSource(), CouponListDataSource::getDataState);
    }

    public String getVendorLink() {
        // Read from the session repository rather than remote config.
        return userSessionRepository.getVendorLink();
    }

    public boolean needShowNewCouponMaker() {
        // Comes from the current remote config, which decides which coupon-maker flow the view
        // offers.
        return remoteConfigRepository.getRemoteConfig().needShowNewCouponMaker();
    }

    public void reload() {
        // Delegates to the factory's invalidate; the list and state streams update only as far as
        // the factory publishes a new source.
        dataSourceFactory.invalidate();
    }

    public LiveData<DataWrapper<String>> setCouponState(Coupon coupon, boolean state) {
        // The coupon is mapped to its entity form, then sent with the requested state and the
        // "editCoupon" tag. The repository's LiveData carries a String result or an error.
        return couponRepository.editCoupon(CouponEntityMapper.Companion.couponToCouponEntity(coupon),state,"editCoupon");
    }
}
