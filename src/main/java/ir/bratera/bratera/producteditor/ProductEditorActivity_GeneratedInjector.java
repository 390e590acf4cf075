/*
 * Entry point installed in the activity component; the product editor activity's base casts its
 * component to this type and calls the single method to inject the activity's fields.
 */
package ir.bratera.bratera.producteditor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProductEditorActivity.class
)
@GeneratedEntryPoint
public interface ProductEditorActivity_GeneratedInjector {
  void injectProductEditorActivity(ProductEditorActivity productEditorActivity);
}
