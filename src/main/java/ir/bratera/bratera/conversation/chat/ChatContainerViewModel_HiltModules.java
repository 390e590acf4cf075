/*
 * Registers ChatContainerViewModel with Hilt's view model machinery. KeyModule adds the class name
 * to the key set in the activity-retained component. BindsModule maps that same name to the view
 * model in the view model component. The two strings must match for the view model to be found.
 */
package ir.bratera.bratera.conversation.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = ChatContainerViewModel.class
)
public final class ChatContainerViewModel_HiltModules {
  private ChatContainerViewModel_HiltModules() {
  }

  /**
   * Adds this view model's key to the set Hilt checks to decide which view models it can build.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds() below; if they differ, the key set and the view model
      // map disagree.
      return "ir.bratera.bratera.conversation.chat.ChatContainerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry in the map keyed by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.conversation.chat.ChatContainerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatContainerViewModel vm);
  }
}
