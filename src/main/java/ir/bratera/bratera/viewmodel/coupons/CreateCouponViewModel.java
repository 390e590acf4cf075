/*
 * Creates a new coupon through CouponRepository, which the constructor builds from the shared
 * WebApi instance and a session repository backed by local prefs. createCoupon passes the coupon
 * straight through with the "createCoupon" tag and returns the repository's LiveData result for
 * the view to observe.
 */
package ir.bratera.bratera.viewmodel.coupons;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.bratera.data.model.entity.Coupon;
import ir.bratera.bratera.data.repository.CouponRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

public class CreateCouponViewModel extends AndroidViewModel {

    private CouponRepository couponRepository;

    public CreateCouponViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        couponRepository = new CouponRepository(webApi, userSessionRepository);
    }

    /**
     * Each call starts a separate request and returns its own LiveData, so calling twice can
     * create two coupons.
     */
    public LiveData<DataWrapper<String>> createCoupon(Coupon coupon) {
        return couponRepository.createCoupon(coupon, "createCoupon");
    }
}
