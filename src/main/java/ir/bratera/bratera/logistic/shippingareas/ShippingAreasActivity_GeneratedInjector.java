/*
 * Declares the injection method that the activity component provides for ShippingAreasActivity.
 * Hilt_ShippingAreasActivity.inject() casts its component to this interface and passes itself in.
 */
package ir.bratera.bratera.logistic.shippingareas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShippingAreasActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShippingAreasActivity_GeneratedInjector {
  void injectShippingAreasActivity(ShippingAreasActivity shippingAreasActivity);
}
