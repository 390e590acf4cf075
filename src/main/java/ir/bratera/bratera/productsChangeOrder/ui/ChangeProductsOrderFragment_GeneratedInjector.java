/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into
 * ChangeProductsOrderFragment.
 */
package ir.bratera.bratera.productsChangeOrder.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeProductsOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeProductsOrderFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the bindings of the fragment component.
   */
  void injectChangeProductsOrderFragment(ChangeProductsOrderFragment changeProductsOrderFragment);
}
