/*
 * Hands the view model's key string to Dagger as a Factory<String>. get() and provide() both call
 * KeyModule.provide(), and checkNotNullFromProvides throws if that result is null.
 */
package ir.bratera.bratera.productlist.productfilter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProductListFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductListFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductListFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one stateless factory instance. The JVM initializes it once, on first access from
   * create().
   */
  private static final class InstanceHolder {
    private static final ProductListFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductListFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
