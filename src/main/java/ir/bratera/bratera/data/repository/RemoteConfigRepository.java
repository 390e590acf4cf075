/*
 * Connects the server's remote configuration to its local copy in RemoteConfigSharedPrefs. The two
 * fetch methods request fresh values from WebApi, save them, and report through LiveData fields
 * shared by every call. The package-private helpers let other repositories ask whether their
 * cached data is stale and mark it current after a refresh. getLatestVersionInfo and
 * getRemoteConfig read only the saved copy and do no network work.
 */
package ir.bratera.bratera.data.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.AppVersionInfo;
import ir.bratera.bratera.data.model.entity.RemoteConfig;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;

public class RemoteConfigRepository {

    private WebApi webApi;
    private RemoteConfigSharedPrefs sharedPrefs;
    /**
     * One instance serves every fetchAndSaveRemoteConfig call, so observers see the most recent
     * call's outcome, and a newly attached observer immediately receives the last posted value.
     */
    private MutableLiveData<DataWrapper<Boolean>> liveDataFetchRemote;
    /**
     * Shared across checkCategoryChange calls in the same way, so a late observer may receive a
     * result from an earlier check.
     */
    private MutableLiveData<DataWrapper<String>> liveDataCategoryVersion;

    public RemoteConfigRepository(WebApi webApi, RemoteConfigSharedPrefs sharedPrefs) {
        this.webApi = webApi;
        this.sharedPrefs = sharedPrefs;

        liveDataFetchRemote = new MutableLiveData<>();
        liveDataCategoryVersion = new MutableLiveData<>();
    }

    /**
     * These package-private pass-throughs keep the staleness logic in sharedPrefs.
     * ProductStatusRepository, for example, checks shouldUpdateProductStatuses before reading its
     * table and calls updateCurrentProductStatusVersion after replacing it.
     */
    boolean shouldUpdateVendorCategory() {
        return sharedPrefs.shouldUpdateVendorCategory();
    }

    boolean shouldUpdateProductCategory() {
        return sharedPrefs.shouldUpdateProductCategory();
    }

    boolean shouldUpdateProductStatuses() {
        return sharedPrefs.shouldUpdateProductStatuses();
    }

    void updateCurrentVendorCategoryVersion() {
        sharedPrefs.updateCurrentVendorCategoryVersion();
    }

    void updateCurrentProductCategoryVersion() {
        sharedPrefs.updateCurrentProductCategoryVersion();
    }

    void updateCurrentProductStatusVersion() {
        sharedPrefs.updateCurrentProductStatusVersion();
    }

    public LiveData<DataWrapper<String>> checkCategoryChange() {
        webApi.getRemoteConfigCategoryVersion(
                wrapper -> {
                    if (!wrapper.hasException()) {
                        // An empty or null value is saved as 0, and "12" is saved as "12". Any
                        // other value must be a decimal integer, since parseInt throws on anything
                        // else.
                        int categoryVersion = 0;
                        if (!TextUtils.isEmpty(wrapper.getData())) {
                            categoryVersion = Integer.parseInt(wrapper.getData());
                        }

                        sharedPrefs.saveRemoteConfigValue(
                                "product_category_version",
                                String.valueOf(categoryVersion)
                        );

                        // The raw string is posted, not the normalized number, so an empty
                        // response posts an empty string while "0" is what was saved.
                        liveDataCategoryVersion.postValue(
                                new DataWrapper<>(
                                        null,
                                        wrapper.getData()
                                )
                        );
                    } else {
                        // The request's own exception is replaced with UnknownApiException, and
                        // nothing is saved.
                        liveDataCategoryVersion.postValue(
                                new DataWrapper<>(
                                        new UnknownApiException(),
                                        null
                                )
                        );
                    }
                });


        return liveDataCategoryVersion;
    }

    public LiveData<DataWrapper<Boolean>> fetchAndSaveRemoteConfig() {

        webApi.getRemoteConfig(wrapper -> {
            if (!wrapper.hasException()) {
                String remoteConfig = wrapper.getData();
                sharedPrefs.saveRemoteConfig(remoteConfig);
                // The Boolean mirrors the outcome: true with no exception after saving, and false
                // with an UnknownApiException when nothing was saved.
                liveDataFetchRemote.postValue(new DataWrapper<>(null, true));
            } else {
                liveDataFetchRemote.postValue(new DataWrapper<>(new UnknownApiException(), false));
            }
        });

        return liveDataFetchRemote;
    }


    /**
     * Builds version information from the saved config only. It returns null when no config has
     * been saved yet, so callers must handle that before comparing version codes.
     */
    public AppVersionInfo getLatestVersionInfo() {
        AppVersionInfo appVersionInfo = null;

        RemoteConfig remoteConfig = sharedPrefs.getRemoteConfig();
        if (remoteConfig != null) {
            int latestVersionCode = remoteConfig.getLatestVersionCode();
            int minimumActiveVersionCode = remoteConfig.getMinimumActiveVersionCode();
            String description = remoteConfig.getLatestVersionDescription();
            boolean needShowOptionalUpdate = remoteConfig.isNeedShowOptionalUpdate();

            appVersionInfo = new AppVersionInfo(
                    latestVersionCode,
                    minimumActiveVersionCode,
                    description,
                    needShowOptionalUpdate
            );
        }

        return appVersionInfo;
    }

    public RemoteConfig getRemoteConfig() {
        return sharedPrefs.getRemoteConfig();
    }

}
