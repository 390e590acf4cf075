/*
 * Supplies the VendorSettingsViewModel key string to Dagger. get() and provide() both return
 * KeyModule.provide's value, checked so that a null return fails immediately, and create always
 * returns one shared instance.
 */
package ir.bratera.bratera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VendorSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendorSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VendorSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class idiom: class initialization creates INSTANCE once, on the first call to create,
  // with the JVM's thread-safety guarantees.
  private static final class InstanceHolder {
    private static final VendorSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
