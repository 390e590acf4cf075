/*
 * Registers ChatListContainerViewModel with Hilt's view model lookup. BindsModule, in the view
 * model component, puts the instance into the HiltViewModelMap under the class's fully qualified
 * name. KeyModule, in the activity-retained component, adds that same name to the key set. Both
 * string keys must equal each other and the class's qualified name.
 */
package ir.bratera.bratera.conversation.chat_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChatListContainerViewModel.class
)
public final class ChatListContainerViewModel_HiltModules {
  /**
   * Only a holder for the nested modules and is never instantiated.
   */
  private ChatListContainerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.conversation.chat_list.ChatListContainerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatListContainerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.conversation.chat_list.ChatListContainerViewModel";
    }
  }
}
