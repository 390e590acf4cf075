/*
 * Registers FollowerListViewModel for view model lookup in two parts. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name to a key set. The two strings are written out separately and must stay
 * identical if the class is renamed or moved.
 */
package ir.bratera.bratera.followerlist.data.viewmodel;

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
    topLevelClass = FollowerListViewModel.class
)
public final class FollowerListViewModel_HiltModules {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the two nested
   * modules.
   */
  private FollowerListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.followerlist.data.viewmodel.FollowerListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FollowerListViewModel vm);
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
      return "ir.bratera.bratera.followerlist.data.viewmodel.FollowerListViewModel";
    }
  }
}
