/*
 * Registers ShareBottomSheetViewModel with Hilt's view model lookup in two halves. The
 * activity-retained component gets the class name in the key set, and the view model component
 * maps that same string key to the instance. Both strings must match exactly, or the key would not
 * resolve to a binding.
 */
package ir.bratera.bratera.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ShareBottomSheetViewModel.class
)
public final class ShareBottomSheetViewModel_HiltModules {
  private ShareBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below.
      return "ir.bratera.bratera.share.ShareBottomSheetViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.share.ShareBottomSheetViewModel")
    public abstract ViewModel binds(ShareBottomSheetViewModel vm);
  }
}
