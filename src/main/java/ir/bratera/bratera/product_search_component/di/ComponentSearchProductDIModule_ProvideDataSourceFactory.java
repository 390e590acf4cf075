/*
 * Adapts the provideDataSource method of the ComponentSearchProductDIModule singleton to Dagger's
 * Factory interface. get() resolves an endpoint from the stored provider and passes it through the
 * static provideDataSource, which delegates to the module's INSTANCE. The data source returned is
 * whatever that module method builds, not a direct constructor call.
 */
package ir.bratera.bratera.product_search_component.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product_search_component.data.ComponentProductSearchDataSource;
import ir.bratera.bratera.product_search_component.data.ComponentProductSearchEndPoint;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentSearchProductDIModule_ProvideDataSourceFactory implements Factory<ComponentProductSearchDataSource> {
  private final Provider<ComponentProductSearchEndPoint> endPointProvider;

  public ComponentSearchProductDIModule_ProvideDataSourceFactory(
      Provider<ComponentProductSearchEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ComponentProductSearchDataSource get() {
    return provideDataSource(endPointProvider.get());
  }

  public static ComponentSearchProductDIModule_ProvideDataSourceFactory create(
      Provider<ComponentProductSearchEndPoint> endPointProvider) {
    return new ComponentSearchProductDIModule_ProvideDataSourceFactory(endPointProvider);
  }

  public static ComponentProductSearchDataSource provideDataSource(
      ComponentProductSearchEndPoint endPoint) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null data source therefore fails here instead of being handed on to whatever depends on it.
    return Preconditions.checkNotNullFromProvides(ComponentSearchProductDIModule.INSTANCE.provideDataSource(endPoint));
  }
}
