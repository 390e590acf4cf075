/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt fills the
 * injected fields of a ProductListFilterFragment instance.
 */
package ir.bratera.bratera.productlist.productfilter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductListFilterFragment.class
)
public interface ProductListFilterFragment_GeneratedInjector {
  void injectProductListFilterFragment(ProductListFilterFragment unused);
}
