/*
 * A Dagger factory for ProductLocalDataSource. It takes the FeatureFlagsSharedPreferences from its
 * provider and passes it to ProductDIModule.INSTANCE.provideDataSource. create() wraps the
 * provider, and the static provideDataSource() can be called without a factory instance.
 */
package ir.bratera.bratera.product.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences;
import ir.bratera.bratera.product.data.dataSource.ProductLocalDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDIModule_ProvideDataSourceFactory implements Factory<ProductLocalDataSource> {
  private final Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider;

  public ProductDIModule_ProvideDataSourceFactory(
      Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ProductLocalDataSource get() {
    // Resolves the preferences on every call and builds nothing itself, so any reuse depends on
    // the provider and the module.
    return provideDataSource(sharedPrefsProvider.get());
  }

  public static ProductDIModule_ProvideDataSourceFactory create(
      Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider) {
    return new ProductDIModule_ProvideDataSourceFactory(sharedPrefsProvider);
  }

  public static ProductLocalDataSource provideDataSource(
      FeatureFlagsSharedPreferences sharedPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(ProductDIModule.INSTANCE.provideDataSource(sharedPrefs));
  }
}
