/*
 * Wraps the class-name string from KeyModule in a Dagger factory. It uses a single lazily built
 * instance and refuses a null value from the module.
 */
package ir.bratera.bratera.product.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProductPicturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductPicturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returned null, checkNotNullFromProvides would throw a
    // NullPointerException here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ProductPicturesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder class, so INSTANCE is created only when create() first accesses it.
   */
  private static final class InstanceHolder {
    private static final ProductPicturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductPicturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
