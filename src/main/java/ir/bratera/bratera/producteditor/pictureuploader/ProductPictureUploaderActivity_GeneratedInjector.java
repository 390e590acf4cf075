/*
 * Entry point installed in the activity component; the base activity casts its component to this
 * interface to inject the uploader activity's fields.
 */
package ir.bratera.bratera.producteditor.pictureuploader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ProductPictureUploaderActivity.class)
@GeneratedEntryPoint
public interface ProductPictureUploaderActivity_GeneratedInjector {
    void injectProductPictureUploaderActivity(ProductPictureUploaderActivity productPictureUploaderActivity);
}
