/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * SimpleProductPriceFragment.
 */
package ir.bratera.bratera.productsimpleadd.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleProductPriceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SimpleProductPriceFragment_GeneratedInjector {
  /**
   * Populates the given price fragment's injected members from the fragment component's bindings.
   */
  void injectSimpleProductPriceFragment(SimpleProductPriceFragment simpleProductPriceFragment);
}
