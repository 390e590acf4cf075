/*
 * Entry point installed in the ActivityComponent; Hilt_LicencePicturesManagerActivity.inject()
 * casts the activity component to this interface and calls the method once to inject the
 * activity's dependencies.
 */
package ir.bratera.bratera.settings.license_settings.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LicencePicturesManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LicencePicturesManagerActivity_GeneratedInjector {
  void injectLicencePicturesManagerActivity(LicencePicturesManagerActivity licencePicturesManagerActivity);
}
