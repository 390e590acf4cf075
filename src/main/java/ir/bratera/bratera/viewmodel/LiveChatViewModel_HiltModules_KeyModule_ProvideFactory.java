/*
 * Supplies the LiveChatViewModel key string to Dagger. get() and provide() both return the result
 * of KeyModule.provide, checked so that a null return fails at once, and create always hands back
 * one shared instance.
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
public final class LiveChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveChatViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class idiom: the JVM creates INSTANCE once, with thread-safe class initialization, on
  // the first call to create.
  private static final class InstanceHolder {
    private static final LiveChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
