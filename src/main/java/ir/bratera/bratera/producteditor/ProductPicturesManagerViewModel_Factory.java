/*
 * Creates ProductPicturesManagerViewModel instances from an UploadDataSource and an
 * AuthTokenStore, each taken from its own provider when get() runs. Nothing is cached, so every
 * get() returns a new view model built from freshly requested dependencies. newInstance() holds
 * the only constructor call, which keeps the argument order in one place.
 */
package ir.bratera.bratera.producteditor;

import com.bratera.app.network.auth.store.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataSource;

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
public final class ProductPicturesManagerViewModel_Factory implements Factory<ProductPicturesManagerViewModel> {
  private final Provider<UploadDataSource> uploadDataSourceProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public ProductPicturesManagerViewModel_Factory(
      Provider<UploadDataSource> uploadDataSourceProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public ProductPicturesManagerViewModel get() {
    // Dependencies are requested in constructor order, upload source first and token store second.
    // Any change to the view model's constructor must be mirrored in newInstance and here.
    return newInstance(uploadDataSourceProvider.get(), authTokenStoreProvider.get());
  }

  public static ProductPicturesManagerViewModel_Factory create(
      Provider<UploadDataSource> uploadDataSourceProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new ProductPicturesManagerViewModel_Factory(uploadDataSourceProvider, authTokenStoreProvider);
  }

  public static ProductPicturesManagerViewModel newInstance(UploadDataSource uploadDataSource,
      AuthTokenStore authTokenStore) {
    return new ProductPicturesManagerViewModel(uploadDataSource, authTokenStore);
  }
}
