/*
 * Builds WebViewViewModel instances from four providers held at construction. The get method asks
 * each provider for one value, in the order user repository, token store, feature flag helper,
 * tracker event. It hands those values to newInstance, which calls the view model constructor with
 * the same argument order. The static create method is an alternative to the constructor. Callers
 * that already hold all four dependencies can call newInstance to build the view model without
 * providers.
 */
package ir.bratera.bratera.webview;

import com.bratera.app.network.auth.store.AuthTokenStore;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.tracker.TrackerEvent;
import ir.bratera.bratera.user.UserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<TrackerEvent> trackerEventProvider;

  public WebViewViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<TrackerEvent> trackerEventProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.trackerEventProvider = trackerEventProvider;
  }

  // Every call builds a new view model, because this factory keeps no instance; any reuse has to
  // come from whatever caches the result.
  @Override
  public WebViewViewModel get() {
    return newInstance(userRepositoryProvider.get(), authTokenStoreProvider.get(), featureFlagHelperProvider.get(), trackerEventProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<TrackerEvent> trackerEventProvider) {
    return new WebViewViewModel_Factory(userRepositoryProvider, authTokenStoreProvider, featureFlagHelperProvider, trackerEventProvider);
  }

  // The parameter order mirrors both get and the WebViewViewModel constructor, so a change to that
  // constructor's signature must be repeated here.
  public static WebViewViewModel newInstance(UserRepository userRepository,
      AuthTokenStore authTokenStore, FeatureFlagHelper featureFlagHelper,
      TrackerEvent trackerEvent) {
    return new WebViewViewModel(userRepository, authTokenStore, featureFlagHelper, trackerEvent);
  }
}
