/*
 * A Hilt entry point installed in the fragment component, declaring the method that injects
 * dependencies into a ProductNameFragment.
 */
package ir.bratera.bratera.product.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductNameFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProductNameFragment_GeneratedInjector {
  void injectProductNameFragment(ProductNameFragment productNameFragment);
}
