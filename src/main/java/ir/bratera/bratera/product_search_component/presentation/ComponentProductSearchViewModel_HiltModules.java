/*
 * Registers ComponentProductSearchViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into a map keyed by
 * its fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds the same
 * name to a key set. The two string keys must match exactly, since both describe the same view
 * model.
 */
package ir.bratera.bratera.product_search_component.presentation;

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
    topLevelClass = ComponentProductSearchViewModel.class
)
public final class ComponentProductSearchViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private ComponentProductSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.product_search_component.presentation.ComponentProductSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ComponentProductSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to Hilt's key set. It is static, so KeyModule never needs an
     * instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.product_search_component.presentation.ComponentProductSearchViewModel";
    }
  }
}
