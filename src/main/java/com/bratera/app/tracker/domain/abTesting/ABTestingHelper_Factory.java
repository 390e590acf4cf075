/*
 * Builds ABTestingHelper objects for dependency injection from five Providers, one per constructor
 * argument. No Provider is asked for its value until get() runs, so creating the factory creates
 * none of the upstream objects. create() and the constructor only store the Providers, and
 * newInstance() is the one place that calls the ABTestingHelper constructor. get() builds a new
 * helper on every call, because this factory keeps no cache.
 */
package com.bratera.app.tracker.domain.abTesting;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.event.EventHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope records no scope for ABTestingHelper. The single qualifier applies to the
 * CoroutineDispatcher argument, which comes from the binding marked DefaultDispatcher rather than
 * any unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.DefaultDispatcher")
@DaggerGenerated
public final class ABTestingHelper_Factory implements Factory<ABTestingHelper> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<GrowthBookSdk> growthBookSDKProvider;

  public ABTestingHelper_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AnalyticTools> analyticToolsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<GrowthBookSdk> growthBookSDKProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.growthBookSDKProvider = growthBookSDKProvider;
  }

  @Override
  public ABTestingHelper get() {
    // Java evaluates arguments left to right, so the Providers are resolved in constructor order.
    // If eventHelperProvider throws, the user manager has already been obtained, but the
    // analytics, dispatcher and GrowthBook Providers are never called and no helper is returned.
    return newInstance(currentUserManagerProvider.get(), eventHelperProvider.get(), analyticToolsProvider.get(), defaultDispatcherProvider.get(), growthBookSDKProvider.get());
  }

  public static ABTestingHelper_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AnalyticTools> analyticToolsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<GrowthBookSdk> growthBookSDKProvider) {
    return new ABTestingHelper_Factory(currentUserManagerProvider, eventHelperProvider, analyticToolsProvider, defaultDispatcherProvider, growthBookSDKProvider);
  }

  /**
   * The arguments are passed straight through in the ABTestingHelper constructor's order, so this
   * method can build a helper from hand-supplied dependencies without any Providers.
   */
  public static ABTestingHelper newInstance(CurrentUserManager currentUserManager,
      EventHelper eventHelper, AnalyticTools analyticTools, CoroutineDispatcher dispatcher,
      GrowthBookSdk growthBookSDK) {
    return new ABTestingHelper(currentUserManager, eventHelper, analyticTools, dispatcher, growthBookSDK);
  }
}
