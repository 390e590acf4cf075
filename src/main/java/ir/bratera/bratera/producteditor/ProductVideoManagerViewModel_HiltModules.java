/*
 * Registers ProductVideoManagerViewModel with Hilt in two halves. BindsModule, in the view-model
 * component, puts the instance into a map of ViewModels keyed by the class's full name. KeyModule,
 * in the activity-retained component, adds that same name to the key set Hilt uses to recognise
 * its injectable view models.
 */
package ir.bratera.bratera.producteditor;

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
    topLevelClass = ProductVideoManagerViewModel.class
)
public final class ProductVideoManagerViewModel_HiltModules {
  private ProductVideoManagerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.producteditor.ProductVideoManagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductVideoManagerViewModel vm);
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
      // Must match the @StringKey above character for character. Renaming or moving the class
      // requires updating both strings together, or the two registrations stop lining up.
      return "ir.bratera.bratera.producteditor.ProductVideoManagerViewModel";
    }
  }
}
