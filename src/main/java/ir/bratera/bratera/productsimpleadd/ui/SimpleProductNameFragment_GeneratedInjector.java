/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * SimpleProductNameFragment.
 */
package ir.bratera.bratera.productsimpleadd.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleProductNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SimpleProductNameFragment_GeneratedInjector {
  /**
   * Populates the given name fragment's injected members from the fragment component's bindings.
   */
  void injectSimpleProductNameFragment(SimpleProductNameFragment simpleProductNameFragment);
}
