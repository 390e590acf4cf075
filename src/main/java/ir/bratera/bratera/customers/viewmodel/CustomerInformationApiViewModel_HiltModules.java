/*
 * Registers CustomerInformationApiViewModel with Hilt's view model lookup. KeyModule adds its
 * fully qualified class name to a string set in the activity-retained component, and BindsModule
 * maps the same name to the view model in the view model component. Keeping both strings identical
 * is what links a key lookup to this binding.
 */
package ir.bratera.bratera.customers.viewmodel;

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
    topLevelClass = CustomerInformationApiViewModel.class
)
public final class CustomerInformationApiViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on the binding in BindsModule character for character. A rename
      // of the class needs both updated together.
      return "ir.bratera.bratera.customers.viewmodel.CustomerInformationApiViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry.
     * CustomerInformationApiViewModel_Factory supplies the instance.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.customers.viewmodel.CustomerInformationApiViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerInformationApiViewModel vm);

    private BindsModule() {
    }
  }

  /**
   * These private constructors, like those of the nested modules, stop instantiation. The classes
   * are used only for their annotations and methods.
   */
  private CustomerInformationApiViewModel_HiltModules() {
  }
}
