/*
 * Hilt entry point, installed in the fragment component, through which Dagger injects dependencies
 * into ProductPicturesFragment.
 */
package ir.bratera.bratera.producteditor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductPicturesFragment.class)
@GeneratedEntryPoint
public interface ProductPicturesFragment_GeneratedInjector {

    void injectProductPicturesFragment(ProductPicturesFragment productPicturesFragment);
}
