/*
 * Registers ExploreViewModel with Hilt's view model lookup in two halves. One module adds the
 * class name as a string to the key set in the activity-retained component. The other binds the
 * view model into a map under that same string in the view model component.
 */
package ir.bratera.bratera.explore.data.viewmodel;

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
    topLevelClass = ExploreViewModel.class
)
public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey on binds use the same fully qualified class name, which is
      // how the set entry and the map entry refer to one view model.
      return "ir.bratera.bratera.explore.data.viewmodel.ExploreViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The abstract method has no body; Dagger obtains ExploreViewModel through its own injection
     * and stores it in the map under the key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.explore.data.viewmodel.ExploreViewModel")
    public abstract ViewModel binds(ExploreViewModel vm);
  }
}
