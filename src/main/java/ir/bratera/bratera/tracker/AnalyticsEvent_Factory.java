/*
 * Dagger factory for AnalyticsEvent, which needs a user repository, the application context and a
 * Khabarchin data source. create only stores the three providers and resolves nothing. get
 * resolves all three on every call and hands them to newInstance, which passes them to the
 * constructor in that fixed order.
 */
package ir.bratera.bratera.tracker;

import android.content.Context;

import com.bratera.app.khabarchin.source.KhabarchinDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.user.UserRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context argument carries the ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsEvent_Factory implements Factory<AnalyticsEvent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  public AnalyticsEvent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> applicationContextProvider,
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
  }

  @Override
  public AnalyticsEvent get() {
    // The providers are asked in constructor order. None of their results are cached here, so any
    // scoping lies with the providers.
    return newInstance(userRepositoryProvider.get(), applicationContextProvider.get(), khabarchinDataSourceProvider.get());
  }

  public static AnalyticsEvent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> applicationContextProvider,
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider) {
    return new AnalyticsEvent_Factory(userRepositoryProvider, applicationContextProvider, khabarchinDataSourceProvider);
  }

  public static AnalyticsEvent newInstance(UserRepository userRepository, Context applicationContext,
      KhabarchinDataSource khabarchinDataSource) {
    return new AnalyticsEvent(userRepository, applicationContext, khabarchinDataSource);
  }
}
