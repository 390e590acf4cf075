/*
 * Provides the product-list response domain mapper through the module singleton's no-argument
 * provideProductListDomainMainMapper. The factory holds no state, so create returns one shared
 * instance kept in a nested class. get() only forwards to the static method, which null-checks the
 * module's result.
 */
package ir.bratera.bratera.product_search_component.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product_search_component.domain.mapper.ComponentProductSearchProductListResponseDomainMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentSearchProductDIModule_ProvideProductListDomainMainMapperFactory implements Factory<ComponentProductSearchProductListResponseDomainMapper> {
  @Override
  public ComponentProductSearchProductListResponseDomainMapper get() {
    return provideProductListDomainMainMapper();
  }

  public static ComponentSearchProductDIModule_ProvideProductListDomainMainMapperFactory create() {
    // Returns the same factory on every call instead of allocating a new one. Sharing works
    // because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ComponentProductSearchProductListResponseDomainMapper provideProductListDomainMainMapper(
      ) {
    return Preconditions.checkNotNullFromProvides(ComponentSearchProductDIModule.INSTANCE.provideProductListDomainMainMapper());
  }

  // Holder-class idiom: the JVM initializes INSTANCE only when InstanceHolder is first touched,
  // which happens in create. Class initialization runs once, even under concurrent access.
  private static final class InstanceHolder {
    private static final ComponentSearchProductDIModule_ProvideProductListDomainMainMapperFactory INSTANCE = new ComponentSearchProductDIModule_ProvideProductListDomainMainMapperFactory();
  }
}
