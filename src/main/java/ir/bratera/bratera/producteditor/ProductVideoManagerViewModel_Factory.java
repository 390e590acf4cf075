/*
 * Creates ProductVideoManagerViewModel instances, giving each an AuthTokenStore taken from its
 * provider on every get(). No view model is cached, so each call returns a new one. newInstance()
 * holds the only constructor call and can also be used directly with a token store already in
 * hand.
 */
package ir.bratera.bratera.producteditor;

import com.bratera.app.network.auth.store.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ProductVideoManagerViewModel_Factory implements Factory<ProductVideoManagerViewModel> {
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public ProductVideoManagerViewModel_Factory(Provider<AuthTokenStore> authTokenStoreProvider) {
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public ProductVideoManagerViewModel get() {
    // The token store is requested on each call rather than at construction, so the provider
    // decides whether it is shared.
    return newInstance(authTokenStoreProvider.get());
  }

  public static ProductVideoManagerViewModel_Factory create(
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new ProductVideoManagerViewModel_Factory(authTokenStoreProvider);
  }

  public static ProductVideoManagerViewModel newInstance(AuthTokenStore authTokenStore) {
    return new ProductVideoManagerViewModel(authTokenStore);
  }
}
