/*
 * Entry point installed in the FragmentComponent; Hilt casts a fragment's component to this
 * interface and calls the method to inject a LicensesSettingFragment's dependencies.
 */
package ir.bratera.bratera.settings.license_settings.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LicensesSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LicensesSettingFragment_GeneratedInjector {
  void injectLicensesSettingFragment(LicensesSettingFragment licensesSettingFragment);
}
