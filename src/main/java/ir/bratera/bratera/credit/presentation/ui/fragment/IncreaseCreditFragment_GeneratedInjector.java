/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectIncreaseCreditFragment to fill the injected members of the IncreaseCreditFragment passed
 * to it.
 */
package ir.bratera.bratera.credit.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncreaseCreditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncreaseCreditFragment_GeneratedInjector {
  void injectIncreaseCreditFragment(IncreaseCreditFragment increaseCreditFragment);
}
