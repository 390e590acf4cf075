/*
 * Fills the injected fields of App as a Dagger MembersInjector. create builds an injector that
 * keeps one Provider per dependency, nine in all, and calls none of them yet. Each injectMembers
 * call asks every provider for an object in a fixed order and hands it to a matching static
 * setter, which writes the field on App directly. The static setters can also be called alone to
 * set a single field. They need the App fields to be reachable from this package.
 */
package ir.bratera.bratera;

import androidx.hilt.work.HiltWorkerFactory;

import com.bratera.app.network.auth.store.AuthTokenStore;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.bratera.data.source.local.TempStorageManager;
import ir.bratera.bratera.push_notification.NotificationRepository;
import ir.bratera.bratera.user.UserRepository;
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are kept rather than objects, so nothing is built when the injector is made. Each
   * injectMembers call invokes get() once per provider. Whether repeated calls yield the same
   * object depends on the binding's scope, not on this class.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TempStorageManager> tempStorageManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<VendorAppVersionUtil> vendorAppVersionUtilProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<GrowthBookSdk> growthBookHelperProvider;

  /**
   * Only stores the providers. The argument order fixes which provider feeds which field, and
   * create passes its arguments through in the same order.
   */
  public App_MembersInjector(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TempStorageManager> tempStorageManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<VendorAppVersionUtil> vendorAppVersionUtilProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<GrowthBookSdk> growthBookHelperProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tempStorageManagerProvider = tempStorageManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.vendorAppVersionUtilProvider = vendorAppVersionUtilProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.growthBookHelperProvider = growthBookHelperProvider;
  }

  /**
   * Static entry point that returns the injector as the MembersInjector<App> interface type, so
   * callers don't depend on this class.
   */
  public static MembersInjector<App> create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TempStorageManager> tempStorageManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<VendorAppVersionUtil> vendorAppVersionUtilProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<GrowthBookSdk> growthBookHelperProvider) {
    return new App_MembersInjector(notificationRepositoryProvider, userRepositoryProvider, tempStorageManagerProvider, featureFlagHelperProvider, sharedPreferencesConnectorProvider, authTokenStoreProvider, vendorAppVersionUtilProvider, workerFactoryProvider, growthBookHelperProvider);
  }

  /**
   * Order matters when a provider fails. If a get() call throws, the fields set before it keep
   * their new values and the fields after it keep whatever they held, because nothing is rolled
   * back. For example, a throw from authTokenStoreProvider leaves the first five fields set and
   * the last three untouched.
   */
  @Override
  public void injectMembers(App instance) {
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTempStorageManager(instance, tempStorageManagerProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectSharedPreferencesConnector(instance, sharedPreferencesConnectorProvider.get());
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
    injectVendorAppVersionUtil(instance, vendorAppVersionUtilProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectGrowthBookHelper(instance, growthBookHelperProvider.get());
  }

  /**
   * Each setter stores its argument as given, null included, with no check. The annotation records
   * the fully qualified field it writes. That field must not be private, or this direct assignment
   * from another class would not compile.
   */
  @InjectedFieldSignature("ir.bratera.bratera.App.notificationRepository")
  public static void injectNotificationRepository(App instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  @InjectedFieldSignature("ir.bratera.bratera.App.userRepository")
  public static void injectUserRepository(App instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("ir.bratera.bratera.App.tempStorageManager")
  public static void injectTempStorageManager(App instance, TempStorageManager tempStorageManager) {
    instance.tempStorageManager = tempStorageManager;
  }

  @InjectedFieldSignature("ir.bratera.bratera.App.featureFlagHelper")
  public static void injectFeatureFlagHelper(App instance, FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  @InjectedFieldSignature("ir.bratera.bratera.App.sharedPreferencesConnector")
  public static void injectSharedPreferencesConnector(App instance,
      SharedPreferencesConnector sharedPreferencesConnector) {
    instance.sharedPreferencesConnector = sharedPreferencesConnector;
  }

  @InjectedFieldSignature("ir.bratera.bratera.App.authTokenStore")
  public static void injectAuthTokenStore(App instance, AuthTokenStore authTokenStore) {
    instance.authTokenStore = authTokenStore;
  }

  @InjectedFieldSignature("ir.bratera.bratera.App.vendorAppVersionUtil")
  public static void injectVendorAppVersionUtil(App instance,
      VendorAppVersionUtil vendorAppVersionUtil) {
    instance.vendorAppVersionUtil = vendorAppVersionUtil;
  }

  @InjectedFieldSignature("ir.bratera.bratera.App.workerFactory")
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * The field is named growthBookHelper but typed GrowthBookSdk. The setter and provider names
   * follow the field, not the type.
   */
  @InjectedFieldSignature("ir.bratera.bratera.App.growthBookHelper")
  public static void injectGrowthBookHelper(App instance, GrowthBookSdk growthBookHelper) {
    instance.growthBookHelper = growthBookHelper;
  }
}
