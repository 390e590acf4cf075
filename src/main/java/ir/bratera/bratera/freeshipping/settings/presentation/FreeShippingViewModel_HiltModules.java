/*
 * Registers FreeShippingViewModel with Hilt's view model lookup under the key of its fully
 * qualified class name. BindsModule adds the instance to a ViewModel map in the view model
 * component, and KeyModule adds the same key string to a key set in the activity-retained
 * component.
 */
package ir.bratera.bratera.freeshipping.settings.presentation;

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
    topLevelClass = FreeShippingViewModel.class
)
public final class FreeShippingViewModel_HiltModules {
  private FreeShippingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.freeshipping.settings.presentation.FreeShippingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FreeShippingViewModel vm);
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
      return "ir.bratera.bratera.freeshipping.settings.presentation.FreeShippingViewModel";
    }
  }
}
