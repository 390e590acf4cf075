/*
 * Registers OrderViewModel with Hilt's view model lookup in two halves. KeyModule adds the class
 * name to the key set in ActivityRetainedComponent, and BindsModule maps that same name to the
 * view model in ViewModelComponent, so a lookup by name reaches this class.
 */
package ir.bratera.bratera.order.orderdetail;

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
    topLevelClass = OrderViewModel.class
)
public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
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
      // Must stay identical to the StringKey on binds below, because the key set and the view
      // model map are matched by this exact name.
      return "ir.bratera.bratera.order.orderdetail.OrderViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger uses the existing OrderViewModel binding as the map value under
     * this key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.order.orderdetail.OrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderViewModel vm);
  }
}
