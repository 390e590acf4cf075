/*
 * Builds ComponentProductSearchDataSource objects for Dagger from an endpoint provider. get()
 * takes an endpoint from the stored provider and passes it to newInstance, which calls the data
 * source constructor. create wraps a provider in a new factory, and every get() call makes a new
 * data source.
 */
package ir.bratera.bratera.product_search_component.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentProductSearchDataSource_Factory implements Factory<ComponentProductSearchDataSource> {
  private final Provider<ComponentProductSearchEndPoint> endPointProvider;

  public ComponentProductSearchDataSource_Factory(
      Provider<ComponentProductSearchEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ComponentProductSearchDataSource get() {
    // The endpoint is resolved on each call, not when the factory is built. The provider's own
    // scoping therefore decides whether data sources share one endpoint.
    return newInstance(endPointProvider.get());
  }

  public static ComponentProductSearchDataSource_Factory create(
      Provider<ComponentProductSearchEndPoint> endPointProvider) {
    return new ComponentProductSearchDataSource_Factory(endPointProvider);
  }

  public static ComponentProductSearchDataSource newInstance(
      ComponentProductSearchEndPoint endPoint) {
    return new ComponentProductSearchDataSource(endPoint);
  }
}
