/*
 * Hilt entry point installed in the fragment component, whose one method Dagger implements to
 * perform member injection on an AuthenticationSettingsFragment.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AuthenticationSettingsFragment.class
)
public interface AuthenticationSettingsFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields from the fragment component's bindings.
   */
  void injectAuthenticationSettingsFragment(
      AuthenticationSettingsFragment authenticationSettingsFragment);
}
