/*
 * Builds EnterOtpViewModel from nine dependencies that are held as Providers and resolved only
 * when get() runs. get() calls each provider once, in the constructor's parameter order, and
 * forwards the results to newInstance, which is the only place that calls the constructor.
 * create() builds the factory without new. The qualifier metadata ties the Context argument to the
 * ApplicationContext binding, so the view model gets the application context, not an activity's.
 * Nothing is cached, so each get() returns a new view model.
 */
package com.bratera.app.feature.registration.presentation.enter_otp;

import android.content.Context;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
import com.bratera.app.feature.registration.util.ValidationUtil;
import com.bratera.app.network.auth.store.AuthTokenStore;
import com.bratera.app.tracker.common.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterOtpViewModel_Factory implements Factory<EnterOtpViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  // Supplies the AuthTokenStore, which this screen receives in addition to the enter-mobile
  // screen's dependencies.
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  // Bound under the ApplicationContext qualifier listed in the class metadata, not as an
  // unqualified Context.
  private final Provider<Context> contextProvider;

  // Only stores the nine providers, so no dependency is created until get() is called.
  public EnterOtpViewModel_Factory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<Context> contextProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterOtpViewModel get() {
    // Each provider is called exactly once per get(), left to right in constructor order; whether
    // the returned objects are shared or new is decided by each provider, not here.
    return newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get(), authTokenStoreProvider.get(), currentUserManagerProvider.get(), vEventMapperProvider.get(), vErrorMapperProvider.get(), validationUtilProvider.get(), stringUtilsProvider.get(), contextProvider.get());
  }

  // Static way to build the factory, taking the same nine providers in the same order as the
  // constructor.
  public static EnterOtpViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<Context> contextProvider) {
    return new EnterOtpViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, authTokenStoreProvider, currentUserManagerProvider, vEventMapperProvider, vErrorMapperProvider, validationUtilProvider, stringUtilsProvider, contextProvider);
  }

  // For callers that already hold all nine instances. It skips the providers and calls the
  // constructor directly, so the argument order must match EnterOtpViewModel's constructor.
  public static EnterOtpViewModel newInstance(RegistrationRepository registrationRepository,
      EventHelper eventHelper, AuthTokenStore authTokenStore,
      CurrentUserManager currentUserManager, ViewEventManager vEventMapper,
      ViewErrorMapper vErrorMapper, ValidationUtil validationUtil, StringUtils stringUtils,
      Context context) {
    return new EnterOtpViewModel(registrationRepository, eventHelper, authTokenStore, currentUserManager, vEventMapper, vErrorMapper, validationUtil, stringUtils, context);
  }
}
