/*
 * Supplies the view model's key string for the KeySet binding by delegating to KeyModule.provide()
 * and rejecting a null result. The factory holds no state, so one shared instance from create()
 * serves every caller.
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
public final class ProductPicturesManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductPicturesManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductPicturesManagerViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: the JVM builds INSTANCE once, lazily, the first time create() touches this
  // class, with no explicit locking needed.
  private static final class InstanceHolder {
    private static final ProductPicturesManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductPicturesManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
