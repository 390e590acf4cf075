/*
 * Registers LiveChatViewModel with Hilt's view model lookup under one string key. KeyModule adds
 * the key to the key set in the activity-retained component. BindsModule maps the same key to the
 * view model in the view model component, so a lookup by key reaches this binding.
 */
package ir.bratera.bratera.viewmodel;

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
    topLevelClass = LiveChatViewModel.class
)
public final class LiveChatViewModel_HiltModules {
  private LiveChatViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the key in the
      // set has no map entry behind it.
      return "ir.bratera.bratera.viewmodel.LiveChatViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.viewmodel.LiveChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveChatViewModel vm);
  }
}
