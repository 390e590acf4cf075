/*
 * Constructs EventHelper from the Khabarchin data source, analytic tools, feature-flag helper,
 * event store, event validator, current user manager and auth token store. Several of these come
 * from the sibling factories shown here. Asking for an EventHelper therefore also pulls in
 * EventStore, EventValidator, AnalyticTools and FeatureFlagHelper, and through those
 * GrowthBookSdk. The Providers are stored untouched and are resolved only inside get().
 */
package com.bratera.app.tracker.domain.event;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.network.auth.store.AuthTokenStore;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded on this class and is not enforced by it: get() builds a new
 * EventHelper on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventHelper_Factory implements Factory<EventHelper> {
  /**
   * Each field holds a Provider rather than the dependency itself, so no dependency is created
   * until get() runs.
   */
  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<EventValidator> eventValidatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public EventHelper_Factory(Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventStore> eventStoreProvider, Provider<EventValidator> eventValidatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.eventValidatorProvider = eventValidatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public EventHelper get() {
    // Seven Providers are resolved left to right in constructor order, and an exception from any
    // of them stops construction and propagates out of get(). FeatureFlagHelper is also a
    // dependency of EventStore and AnalyticTools. Because its factory records no scope, this
    // helper and those objects may each hold a different FeatureFlagHelper.
    return newInstance(khabarchinDataSourceProvider.get(), analyticToolsProvider.get(), featureFlagHelperProvider.get(), eventStoreProvider.get(), eventValidatorProvider.get(), currentUserManagerProvider.get(), authTokenStoreProvider.get());
  }

  public static EventHelper_Factory create(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventStore> eventStoreProvider, Provider<EventValidator> eventValidatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new EventHelper_Factory(khabarchinDataSourceProvider, analyticToolsProvider, featureFlagHelperProvider, eventStoreProvider, eventValidatorProvider, currentUserManagerProvider, authTokenStoreProvider);
  }

  /**
   * All seven parameter types differ, so the compiler rejects any call that passes two arguments
   * in swapped positions.
   */
  public static EventHelper newInstance(KhabarchinDataSource khabarchinDataSource,
      AnalyticTools analyticTools, FeatureFlagHelper featureFlagHelper, EventStore eventStore,
      EventValidator eventValidator, CurrentUserManager currentUserManager,
      AuthTokenStore authTokenStore) {
    return new EventHelper(khabarchinDataSource, analyticTools, featureFlagHelper, eventStore, eventValidator, currentUserManager, authTokenStore);
  }
}
