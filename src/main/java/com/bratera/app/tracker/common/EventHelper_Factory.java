/*
 * Builds EventHelper objects for Dagger from eight dependencies: a Context, Khabarchin, a
 * CurrentUserManager, a SessionProvider, a DeepLinkDataProvider, an EventValidator, a
 * FeatureFlagHelper and a CoroutineScope. The factory stores one provider per dependency; get()
 * resolves them all and hands the values to newInstance(), which passes them straight to the
 * EventHelper constructor. The order of parameters is the same in the constructor, create(),
 * newInstance() and the EventHelper constructor call.
 */
package com.bratera.app.tracker.common;

import android.content.Context;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.eventvalidator.common.EventValidator;
import com.bratera.app.khabarchin.common.Khabarchin;
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;
import com.bratera.app.tracker.core.session.SessionProvider;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata records the Singleton scope and the qualifier metadata lists two qualifier
 * names, but this class keeps no instance itself, so any single-instance behaviour does not come
 * from get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext",
        "com.bratera.app.common.ApplicationScope"
})
@DaggerGenerated
public final class EventHelper_Factory implements Factory<EventHelper> {
  // Each field holds the provider for one EventHelper constructor argument, kept in constructor
  // order; all are final and set once.
  private final Provider<Context> contextProvider;

  private final Provider<Khabarchin> khabarchinProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<SessionProvider> sessionManagerProvider;

  private final Provider<DeepLinkDataProvider> deepLinkDataProvider;

  private final Provider<EventValidator> eventValidatorProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Only stores the providers; nothing is resolved until get(), so creating the factory builds
  // none of the dependencies.
  public EventHelper_Factory(Provider<Context> contextProvider,
                             Provider<Khabarchin> khabarchinProvider,
                             Provider<CurrentUserManager> currentUserManagerProvider,
                             Provider<SessionProvider> sessionManagerProvider,
                             Provider<DeepLinkDataProvider> deepLinkDataProvider,
                             Provider<EventValidator> eventValidatorProvider,
                             Provider<FeatureFlagHelper> featureFlagHelperProvider,
                             Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.khabarchinProvider = khabarchinProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deepLinkDataProvider = deepLinkDataProvider;
    this.eventValidatorProvider = eventValidatorProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EventHelper get() {
    // Resolves all eight providers in the order written, context first and coroutine scope last,
    // then builds a new EventHelper; if any provider throws, the call stops before the constructor
    // runs and the later providers are not asked.
    return newInstance(contextProvider.get(), khabarchinProvider.get(), currentUserManagerProvider.get(), sessionManagerProvider.get(), deepLinkDataProvider.get(), eventValidatorProvider.get(), featureFlagHelperProvider.get(), coroutineScopeProvider.get());
  }

  // Allocates a new factory on every call, so two calls give two factories that share the same
  // providers.
  public static EventHelper_Factory create(Provider<Context> contextProvider,
                                           Provider<Khabarchin> khabarchinProvider,
                                           Provider<CurrentUserManager> currentUserManagerProvider,
                                           Provider<SessionProvider> sessionManagerProvider,
                                           Provider<DeepLinkDataProvider> deepLinkDataProvider,
                                           Provider<EventValidator> eventValidatorProvider,
                                           Provider<FeatureFlagHelper> featureFlagHelperProvider,
                                           Provider<CoroutineScope> coroutineScopeProvider) {
    return new EventHelper_Factory(contextProvider, khabarchinProvider, currentUserManagerProvider, sessionManagerProvider, deepLinkDataProvider, eventValidatorProvider, featureFlagHelperProvider, coroutineScopeProvider);
  }

  // Lets a caller that already holds the eight values build an EventHelper without providers; the
  // arguments reach the constructor unchanged, with no checks here.
  public static EventHelper newInstance(Context context, Khabarchin khabarchin,
                                        CurrentUserManager currentUserManager,
                                        SessionProvider sessionManager,
                                        DeepLinkDataProvider deepLinkDataProvider,
                                        EventValidator eventValidator,
                                        FeatureFlagHelper featureFlagHelper,
                                        CoroutineScope coroutineScope) {
    return new EventHelper(context, khabarchin, currentUserManager, sessionManager, deepLinkDataProvider, eventValidator, featureFlagHelper, coroutineScope);
  }
}
