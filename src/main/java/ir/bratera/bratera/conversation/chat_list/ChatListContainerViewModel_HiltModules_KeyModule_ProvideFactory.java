/*
 * Dagger factory for the KeyModule string. It keeps no state, so create hands out one shared
 * instance from the holder class. Both get and provide call KeyModule.provide and throw a
 * NullPointerException if that returns null.
 */
package ir.bratera.bratera.conversation.chat_list;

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
    "rawtypes"
})
public final class ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatListContainerViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on first access, so the single instance is built once, on the
  // first call to create.
  private static final class InstanceHolder {
    private static final ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
