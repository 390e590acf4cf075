/*
 * Hilt entry point installed in the fragment component; through its single method, that component
 * injects dependencies into a CreateVendorFragment instance.
 */
package ir.bratera.bratera.createvendor.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreateVendorFragment.class)
@GeneratedEntryPoint
public interface CreateVendorFragment_GeneratedInjector {
  void injectCreateVendorFragment(CreateVendorFragment unsafeCast);
}
