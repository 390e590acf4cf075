/*
 * A Hilt entry point installed in the fragment component, declaring the method that injects
 * dependencies into a ProductPriceFragment.
 */
package ir.bratera.bratera.product.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductPriceFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProductPriceFragment_GeneratedInjector {
  void injectProductPriceFragment(ProductPriceFragment productPriceFragment);
}
