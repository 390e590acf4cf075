/*
 * Wraps KeyModule.provide as a stateless Dagger Factory<String> so the view model's class-name key
 * can join Hilt's key set. create hands out one shared instance from InstanceHolder. get() calls
 * the static provide, which null-checks the constant name that KeyModule returns.
 */
package ir.bratera.bratera.product_search_component.presentation;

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
public final class ComponentProductSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComponentProductSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would throw a NullPointerException here. The module returns a fixed string
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ComponentProductSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComponentProductSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComponentProductSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
