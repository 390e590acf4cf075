/*
 * Registers CreditViewModel with Hilt's view model support through two modules. BindsModule, in
 * the view model component, puts the instance into a map keyed by the class's full name.
 * KeyModule, in the activity-retained component, adds that same name to a key set. The two string
 * literals are identical and must stay equal for the map entry to be found.
 */
package ir.bratera.bratera.credit.presentation.viewmodel;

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
    topLevelClass = CreditViewModel.class
)
public final class CreditViewModel_HiltModules {
  private CreditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructed CreditViewModel as a plain ViewModel under its string key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.credit.presentation.viewmodel.CreditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key separately, in the longer-lived activity-retained component.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.credit.presentation.viewmodel.CreditViewModel";
    }
  }
}
