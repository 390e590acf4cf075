/*
 * Supplies the presentation-layer ComponentProductSearchProductDomainUIMapper from the module
 * singleton's no-argument provideUIMapper. With no dependencies and no fields, one shared factory
 * from InstanceHolder serves every create call. Each get() goes back to the module method and
 * null-checks its return.
 */
package ir.bratera.bratera.product_search_component.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product_search_component.presentation.mapper.ComponentProductSearchProductDomainUIMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentSearchProductDIModule_ProvideUIMapperFactory implements Factory<ComponentProductSearchProductDomainUIMapper> {
  @Override
  public ComponentProductSearchProductDomainUIMapper get() {
    return provideUIMapper();
  }

  public static ComponentSearchProductDIModule_ProvideUIMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentProductSearchProductDomainUIMapper provideUIMapper() {
    // Rejects a null mapper from the module with a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(ComponentSearchProductDIModule.INSTANCE.provideUIMapper());
  }

  private static final class InstanceHolder {
    private static final ComponentSearchProductDIModule_ProvideUIMapperFactory INSTANCE = new ComponentSearchProductDIModule_ProvideUIMapperFactory();
  }
}
