/*
 * Registers VendorMenuViewModel with Hilt's view model lookup in two places. KeyModule adds the
 * view model's fully qualified class name to the key set in the activity-retained component.
 * BindsModule maps that same name to the view model in the view model component. Both strings must
 * match the class name exactly, or the view model will not be found.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel;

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
    topLevelClass = VendorMenuViewModel.class
)
public final class VendorMenuViewModel_HiltModules {
  private VendorMenuViewModel_HiltModules() {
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
      return "ir.bratera.bratera.vendormenu.presentation.viewmodel.VendorMenuViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under the same key that KeyModule contributes
     * to the key set.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.vendormenu.presentation.viewmodel.VendorMenuViewModel")
    public abstract ViewModel binds(VendorMenuViewModel vm);
  }
}
