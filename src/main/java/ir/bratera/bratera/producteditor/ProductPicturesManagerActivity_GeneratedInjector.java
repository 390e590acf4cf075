/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ProductPicturesManagerActivity gets its injected members when
 * injectProductPicturesManagerActivity is called.
 */
package ir.bratera.bratera.producteditor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductPicturesManagerActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ProductPicturesManagerActivity_GeneratedInjector {
    void injectProductPicturesManagerActivity(ProductPicturesManagerActivity productPicturesManagerActivity);
}
