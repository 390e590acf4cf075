/*
 * Registers BulkActionViewModel with Hilt's view model lookup through two Dagger modules inside a
 * holder class that cannot be instantiated. BindsModule, installed in ViewModelComponent, adds the
 * view model to a map keyed by its fully qualified class name. KeyModule, installed in
 * ActivityRetainedComponent, adds that same name to the key set.
 */
package ir.bratera.bratera.bulkactions;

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
    topLevelClass = BulkActionViewModel.class
)
public final class BulkActionViewModel_HiltModules {
  private BulkActionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.bulkactions.BulkActionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BulkActionViewModel vm);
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
      // This string must equal the StringKey in BindsModule, or the key set and the view model map
      // will not line up.
      return "ir.bratera.bratera.bulkactions.BulkActionViewModel";
    }
  }
}
