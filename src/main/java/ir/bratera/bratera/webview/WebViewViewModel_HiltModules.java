/*
 * Registers WebViewViewModel with Hilt's view model lookup, using its fully qualified class name
 * as a string key.
 */
package ir.bratera.bratera.webview;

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
    topLevelClass = WebViewViewModel.class
)
public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the view model into the ViewModelComponent map under that string lets Hilt's view
     * model factory find this constructor-built instance by name.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.webview.WebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  /**
   * This module adds the same name to a key set in the activity-retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on the map binding above character for character, or
      // the set entry and the map entry would not pair up.
      return "ir.bratera.bratera.webview.WebViewViewModel";
    }
  }
}
