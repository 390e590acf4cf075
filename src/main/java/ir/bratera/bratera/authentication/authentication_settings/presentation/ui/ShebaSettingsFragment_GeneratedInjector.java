/*
 * Hilt entry point in the fragment component that lets Dagger inject the fields of a
 * ShebaSettingsFragment.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShebaSettingsFragment.class
)
public interface ShebaSettingsFragment_GeneratedInjector {
  /**
   * Performs member injection on the given fragment instance.
   */
  void injectShebaSettingsFragment(ShebaSettingsFragment shebaSettingsFragment);
}
