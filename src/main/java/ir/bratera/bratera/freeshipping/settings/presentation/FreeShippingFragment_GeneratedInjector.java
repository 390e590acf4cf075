/*
 * Hilt entry point in the fragment component whose injectFreeShippingFragment method fills the
 * injected members of a FreeShippingFragment instance.
 */
package ir.bratera.bratera.freeshipping.settings.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeShippingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeShippingFragment_GeneratedInjector {
  void injectFreeShippingFragment(FreeShippingFragment freeShippingFragment);
}
