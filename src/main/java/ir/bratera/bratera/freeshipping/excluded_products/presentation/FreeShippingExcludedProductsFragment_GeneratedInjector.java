/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected members of a FreeShippingExcludedProductsFragment.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeShippingExcludedProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeShippingExcludedProductsFragment_GeneratedInjector {
  /**
   * The fragment asks for its injection through this method, passing itself as the target.
   */
  void injectFreeShippingExcludedProductsFragment(
      FreeShippingExcludedProductsFragment freeShippingExcludedProductsFragment);
}
