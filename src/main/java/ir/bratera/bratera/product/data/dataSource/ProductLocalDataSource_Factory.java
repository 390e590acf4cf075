/*
 * Builds ProductLocalDataSource instances for Dagger, each wrapping the
 * FeatureFlagsSharedPreferences returned by the stored provider. get resolves that provider per
 * call and passes the result to newInstance; create is the static entry that builds this factory.
 */
package ir.bratera.bratera.product.data.dataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductLocalDataSource_Factory implements Factory<ProductLocalDataSource> {
  private final Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider;

  public ProductLocalDataSource_Factory(
      Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ProductLocalDataSource get() {
    // A new data source is built on every call; whether the preferences object is shared between
    // them depends on how its own binding is scoped.
    return newInstance(sharedPrefsProvider.get());
  }

  public static ProductLocalDataSource_Factory create(
      Provider<FeatureFlagsSharedPreferences> sharedPrefsProvider) {
    return new ProductLocalDataSource_Factory(sharedPrefsProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds a preferences object can build a
   * data source without a provider.
   */
  public static ProductLocalDataSource newInstance(FeatureFlagsSharedPreferences sharedPrefs) {
    return new ProductLocalDataSource(sharedPrefs);
  }
}
