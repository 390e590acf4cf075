/*
 * Registers CustomerApiViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a string set in the activity-retained component. BindsModule maps that same
 * name to the view model in the view model component. The two strings must match exactly for a
 * lookup by key to reach the binding.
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
    topLevelClass = CustomerApiViewModel.class
)
public final class CustomerApiViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on the binding below. If the class is
      // renamed or moved, both must change together.
      return "ir.bratera.bratera.customers.viewmodel.CustomerApiViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry in the map. Its own dependencies come
     * from CustomerApiViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.customers.viewmodel.CustomerApiViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerApiViewModel vm);

    private BindsModule() {
    }
  }

  /**
   * The private constructors here and in the nested modules keep these classes from being
   * instantiated. They exist only to carry their annotations and static or abstract methods.
   */
  private CustomerApiViewModel_HiltModules() {
  }
}
