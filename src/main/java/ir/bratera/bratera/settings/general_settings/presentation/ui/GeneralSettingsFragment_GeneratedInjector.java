/*
 * Entry point installed in the FragmentComponent; Hilt casts a fragment's component to this
 * interface and calls the method to inject a GeneralSettingsFragment's dependencies.
 */
package ir.bratera.bratera.settings.general_settings.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeneralSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneralSettingsFragment_GeneratedInjector {
  void injectGeneralSettingsFragment(GeneralSettingsFragment generalSettingsFragment);
}
