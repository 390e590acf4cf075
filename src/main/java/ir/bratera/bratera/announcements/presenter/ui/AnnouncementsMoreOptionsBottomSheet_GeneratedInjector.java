/*
 * Declares the Hilt entry point that injects AnnouncementsMoreOptionsBottomSheet. It is installed
 * in FragmentComponent, so the bottom sheet's dependencies resolve from a fragment-level component
 * and its parents.
 */
package ir.bratera.bratera.announcements.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AnnouncementsMoreOptionsBottomSheet.class
)
@GeneratedEntryPoint
public interface AnnouncementsMoreOptionsBottomSheet_GeneratedInjector {
  void injectAnnouncementsMoreOptionsBottomSheet(
      AnnouncementsMoreOptionsBottomSheet announcementsMoreOptionsBottomSheet);
}
