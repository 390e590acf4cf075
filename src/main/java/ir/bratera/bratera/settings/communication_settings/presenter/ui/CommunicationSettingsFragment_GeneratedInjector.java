/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * CommunicationSettingsFragment.
 */
package ir.bratera.bratera.settings.communication_settings.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunicationSettingsFragment_GeneratedInjector {
  /**
   * Populates the given settings fragment's injected members from the bindings available in the
   * fragment component.
   */
  void injectCommunicationSettingsFragment(
      CommunicationSettingsFragment communicationSettingsFragment);
}
