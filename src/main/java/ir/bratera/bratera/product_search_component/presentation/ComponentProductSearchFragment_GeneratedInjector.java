/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * ComponentProductSearchFragment receives its injected members.
 * injectComponentProductSearchFragment takes the fragment instance to fill.
 */
package ir.bratera.bratera.product_search_component.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComponentProductSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComponentProductSearchFragment_GeneratedInjector {
  void injectComponentProductSearchFragment(
      ComponentProductSearchFragment componentProductSearchFragment);
}
