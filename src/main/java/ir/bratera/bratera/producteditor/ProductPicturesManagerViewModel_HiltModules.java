/*
 * Registers ProductPicturesManagerViewModel with Hilt in two halves. BindsModule, in the
 * view-model component, puts the instance into a map of ViewModels keyed by the class's full name.
 * KeyModule, in the activity-retained component, adds that same name to the key set Hilt uses to
 * recognise its injectable view models.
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
    topLevelClass = ProductPicturesManagerViewModel.class
)
public final class ProductPicturesManagerViewModel_HiltModules {
  private ProductPicturesManagerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.producteditor.ProductPicturesManagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductPicturesManagerViewModel vm);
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
      // Must stay equal to the @StringKey above. If the class is renamed or moved, both strings
      // need the same new name, or the map entry and the key set no longer match.
      return "ir.bratera.bratera.producteditor.ProductPicturesManagerViewModel";
    }
  }
}
