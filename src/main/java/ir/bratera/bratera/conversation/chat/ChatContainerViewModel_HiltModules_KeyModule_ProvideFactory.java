/*
 * Factory for the KeySet string contributed by ChatContainerViewModel_HiltModules.KeyModule. It is
 * stateless, unscoped and shared through a holder, and a null key throws.
 */
package ir.bratera.bratera.conversation.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module's static provide(), so the key comes from one place.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
