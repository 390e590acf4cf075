/*
 * Registers OrderListViewModel with Hilt's view model lookup in two halves. KeyModule puts the
 * class name into the key set in ActivityRetainedComponent, and BindsModule maps that same name to
 * the view model in ViewModelComponent, so a lookup by name reaches this class.
 */
package ir.bratera.bratera.order.orderlist;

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
    topLevelClass = OrderListViewModel.class
)
public final class OrderListViewModel_HiltModules {
  private OrderListViewModel_HiltModules() {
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
      // Must match the StringKey on binds below exactly, because the key set and the view model
      // map are paired by this name.
      return "ir.bratera.bratera.order.orderlist.OrderListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger supplies the existing OrderListViewModel binding as the map value
     * under this key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.order.orderlist.OrderListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderListViewModel vm);
  }
}
