/*
 * Entry point interface installed in the Hilt fragment component, whose single method Hilt calls
 * to fill the injected members of a ChangeUserMobileFragment.
 */
package ir.bratera.bratera.changeUserMobile.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChangeUserMobileFragment.class)
@GeneratedEntryPoint
public interface ChangeUserMobileFragment_GeneratedInjector {
  void injectChangeUserMobileFragment(ChangeUserMobileFragment changeUserMobileFragment);
}
