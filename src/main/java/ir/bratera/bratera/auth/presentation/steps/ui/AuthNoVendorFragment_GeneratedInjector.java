/*
 * Hilt entry point in the fragment component; casting the component to this interface and calling
 * its method injects an AuthNoVendorFragment's dependencies.
 */
package ir.bratera.bratera.auth.presentation.steps.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthNoVendorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthNoVendorFragment_GeneratedInjector {
  void injectAuthNoVendorFragment(AuthNoVendorFragment authNoVendorFragment);
}
