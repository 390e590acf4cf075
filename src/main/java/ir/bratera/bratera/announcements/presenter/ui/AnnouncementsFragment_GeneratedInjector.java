/*
 * Declares the entry point Hilt uses to inject AnnouncementsFragment. It is installed in
 * FragmentComponent, so the fragment's injected members resolve from that component and its
 * parents.
 */
package ir.bratera.bratera.announcements.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AnnouncementsFragment.class
)
@GeneratedEntryPoint
public interface AnnouncementsFragment_GeneratedInjector {
  void injectAnnouncementsFragment(AnnouncementsFragment announcementsFragment);
}
