/*
 * Serves the settlement report screen. It fetches the report and sends settlement requests through
 * VendorRepository, turns report data into SettlementInfo values via ApiResponseMapper, and reads
 * flags and a link from remote config. It also stores whether the settlement notice was seen in
 * SettlementSharedPrefs. The repositories and prefs are built once in the constructor and shared
 * by all methods, and the network calls return LiveData wrappers for the view to observe.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.local.database.SettlementSharedPrefs;
import ir.bratera.bratera.data.source.remote.ApiResponseMapper;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.view.settlementreport.SettlementInfo;
import ir.bratera.graphql.GetSettlementReportQuery;

public class SettlementReportViewModel extends AndroidViewModel {
    private VendorRepository vendorRepository;
    private RemoteConfigRepository remoteConfigRepository;
    private SettlementSharedPrefs settlementSharedPrefs;

    public SettlementReportViewModel(@NonNull Application application) {
        super(application);

        WebApi webApi = WebApi.getInstance(application);
        UserSessionRepository sessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(getApplication()));
        remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        vendorRepository = new VendorRepository(webApi, sessionRepository, remoteConfigRepository);
        // The seen flag lives in SettlementSharedPrefs rather than a field, so it outlasts this
        // ViewModel.
        settlementSharedPrefs = new SettlementSharedPrefs(application);
    }

    /**
     * The three SettlementInfo getters delegate straight to ApiResponseMapper and all take the
     * same report object, so one fetched report can feed the can-not-settled, settled and
     * unsettled sections.
     */
    public SettlementInfo getCanNotSettledInfo(GetSettlementReportQuery.Report report) {
        return ApiResponseMapper.getCanNotSettledInfo(report);
    }

    /**
     * Reads the current remote config object, the same source getShowAccountingPageDescription
     * uses.
     */
    public String getSchoolSettlementLink() {
        return remoteConfigRepository.getRemoteConfig().getSchoolSettlementLink();
    }

    public SettlementInfo getSettledInfo(GetSettlementReportQuery.Report report) {
        return ApiResponseMapper.getSettledInfo(report);
    }

    /**
     * Each call asks the repository again and returns a fresh LiveData, tagged "settlementReport"
     * like requestSettlement.
     */
    public LiveData<DataWrapper<GetSettlementReportQuery.Report>> getSettlementReport() {
        return vendorRepository.getSettlementReport("settlementReport");
    }

    public boolean getShowAccountingPageDescription() {
        return remoteConfigRepository.getRemoteConfig().getShowAccountingPage();
    }

    public SettlementInfo getUnsettledInfo(GetSettlementReportQuery.Report report) {
        return ApiResponseMapper.getUnsettledInfo(report);
    }

    /**
     * Checks only length: null or empty fails, and any string of at least 24 characters passes.
     * For example, 24 characters gives true and 23 gives false. The characters themselves are not
     * inspected.
     */
    public boolean isShebaNumberValid(String shebaNumber) {
        return !TextUtils.isEmpty(shebaNumber) && shebaNumber.length() >= 24;
    }

    public LiveData<DataWrapper<Void>> requestSettlement() {
        return vendorRepository.requestSettlement("settlementReport");
    }

    /**
     * Writes the flag that settlementHadSeen later reads back.
     */
    public void setSettlementAsSeen(boolean seen) {
        settlementSharedPrefs.setSettlementAsSeen(seen);
    }

    public boolean settlementHadSeen() {
        return settlementSharedPrefs.settlementHadSeen();
    }
}
