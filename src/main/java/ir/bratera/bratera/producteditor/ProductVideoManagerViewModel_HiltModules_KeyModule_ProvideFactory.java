/*
 * Supplies the video view model's key string for the KeySet binding by delegating to
 * KeyModule.provide() and rejecting a null result. The factory is stateless, so one shared
 * instance from create() serves every request.
 */
package ir.bratera.bratera.producteditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductVideoManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductVideoManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductVideoManagerViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: INSTANCE is built once, lazily, when create() first loads this nested
  // class, and the JVM guarantees thread-safe initialisation without locks.
  private static final class InstanceHolder {
    private static final ProductVideoManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductVideoManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
