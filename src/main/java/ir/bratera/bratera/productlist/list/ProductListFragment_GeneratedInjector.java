/*
 * Declares the Hilt entry point, installed in the fragment component, that injects
 * ProductListFragment's members when injectProductListFragment is called.
 */
package ir.bratera.bratera.productlist.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProductListFragment_GeneratedInjector {
    void injectProductListFragment(ProductListFragment productListFragment);
}
