/*
 * Creates MainViewModel instances for Dagger from thirteen providers, one per constructor
 * argument. The constructor and create only store the providers. Nothing is resolved until get,
 * which calls each provider in parameter order and hands the results to newInstance, where
 * MainViewModel's constructor runs. Every argument list in this class uses the same parameter
 * order, and that order must stay aligned with MainViewModel's constructor.
 */
package ir.bratera.bratera.main;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.network.auth.store.AuthTokenStore;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.VendorAppVersionUtil;
import ir.bratera.bratera.data.repository.AppConfigRepository;
import ir.bratera.bratera.data.repository.TrackersRepository;
import ir.bratera.bratera.push_notification.NotificationRepository;
import ir.bratera.bratera.updateapp.UpdateAppRepository;
import ir.bratera.bratera.user.UserRepository;
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field holds one provider and none is called until get, so building the factory does not
   * force any dependency to be created.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * This slot is fifth in every argument list, and newInstance names it prefsConnector; both names
   * refer to the same dependency.
   */
  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<TrackersRepository> trackersRepositoryProvider;

  private final Provider<UpdateAppRepository> updateAppRepositoryProvider;

  private final Provider<VendorAppVersionUtil> vendorAppVersionUtilProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * ViewEventManager and ViewErrorMapper come last here and in every argument list of this class;
   * keeping one order across the constructor, create, get and newInstance is what ties each
   * provider to the right constructor slot.
   */
  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Providers are stored as given, with no null checks, so a null provider shows up only when get
   * dereferences it.
   */
  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<TrackersRepository> trackersRepositoryProvider,
      Provider<UpdateAppRepository> updateAppRepositoryProvider,
      Provider<VendorAppVersionUtil> vendorAppVersionUtilProvider,
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.trackersRepositoryProvider = trackersRepositoryProvider;
    this.updateAppRepositoryProvider = updateAppRepositoryProvider;
    this.vendorAppVersionUtilProvider = vendorAppVersionUtilProvider;
    this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call resolves all thirteen providers from left to right and builds a new view model.
    // If any provider throws, construction stops before MainViewModel's constructor runs, and the
    // providers called earlier in that call have already done their work.
    return newInstance(userRepositoryProvider.get(), featureFlagHelperProvider.get(), authTokenStoreProvider.get(), appConfigRepositoryProvider.get(), sharedPreferencesConnectorProvider.get(), notificationRepositoryProvider.get(), trackersRepositoryProvider.get(), updateAppRepositoryProvider.get(), vendorAppVersionUtilProvider.get(), featureFlagApiDataSourceProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  /**
   * Static entry point for wiring code; it does the same as the constructor and takes the
   * parameters in the same order.
   */
  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<TrackersRepository> trackersRepositoryProvider,
      Provider<UpdateAppRepository> updateAppRepositoryProvider,
      Provider<VendorAppVersionUtil> vendorAppVersionUtilProvider,
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, featureFlagHelperProvider, authTokenStoreProvider, appConfigRepositoryProvider, sharedPreferencesConnectorProvider, notificationRepositoryProvider, trackersRepositoryProvider, updateAppRepositoryProvider, vendorAppVersionUtilProvider, featureFlagApiDataSourceProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without providers; get also
   * goes through here, so both paths share one constructor call.
   */
  public static MainViewModel newInstance(UserRepository userRepository, FeatureFlagHelper featureFlagHelper,
      AuthTokenStore authTokenStore, AppConfigRepository appConfigRepository,
      SharedPreferencesConnector prefsConnector, NotificationRepository notificationRepository,
      TrackersRepository trackersRepository, UpdateAppRepository updateAppRepository,
      VendorAppVersionUtil vendorAppVersionUtil, FeatureFlagApiDataSource featureFlagApiDataSource,
      CurrentUserManager currentUserManager, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper) {
    // Arguments reach MainViewModel's constructor in the order they arrive, so adding a dependency
    // means changing the fields, the constructor, create, get, this signature and this call
    // together.
    return new MainViewModel(userRepository, featureFlagHelper, authTokenStore, appConfigRepository, prefsConnector, notificationRepository, trackersRepository, updateAppRepository, vendorAppVersionUtil, featureFlagApiDataSource, currentUserManager, viewEventManager, viewErrorMapper);
  }
}
