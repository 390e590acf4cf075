/*
 * Declares the entry point that Hilt installs in FragmentComponent so that component can inject
 * members into an AnnouncementsSettingsFragment. OriginatingElement ties this interface to that
 * fragment class.
 */
package ir.bratera.bratera.announcementssettings.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AnnouncementsSettingsFragment.class
)
@GeneratedEntryPoint
public interface AnnouncementsSettingsFragment_GeneratedInjector {
  void injectAnnouncementsSettingsFragment(AnnouncementsSettingsFragment fragment);
}
