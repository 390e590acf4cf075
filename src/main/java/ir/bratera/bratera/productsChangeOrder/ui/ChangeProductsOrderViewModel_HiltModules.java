/*
 * Registers ChangeProductsOrderViewModel with Hilt's view model lookup through two modules joined
 * by one string key. KeyModule adds the fully qualified class name to the key set in the
 * activity-retained component. BindsModule maps that same string to the view model inside the view
 * model component. The string returned by provide and the StringKey on binds must stay identical
 * for the two entries to line up.
 */
package ir.bratera.bratera.productsChangeOrder.ui;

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
    topLevelClass = ChangeProductsOrderViewModel.class
)
public final class ChangeProductsOrderViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the
   * nested modules.
   */
  private ChangeProductsOrderViewModel_HiltModules() {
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
      // Must equal the StringKey on BindsModule.binds character for character.
      return "ir.bratera.bratera.productsChangeOrder.ui.ChangeProductsOrderViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.productsChangeOrder.ui.ChangeProductsOrderViewModel")
    public abstract ViewModel binds(ChangeProductsOrderViewModel vm);
  }
}
