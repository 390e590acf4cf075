/*
 * Supplies the shelf response domain mapper. It needs no dependencies, so the factory holds no
 * state and one shared instance is used.
 */
package ir.bratera.bratera.shelf.name_description.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.name_description.domain.mapper.ShelfResponseDomainMapper;

@DaggerGenerated
public final class ShelfNameDescriptionDIModule_ProvideDomainMapperFactory implements Factory<ShelfResponseDomainMapper> {
  @Override
  public ShelfResponseDomainMapper get() {
    return provideDomainMapper();
  }

  public static ShelfNameDescriptionDIModule_ProvideDomainMapperFactory create() {
    // Returns the same factory every time. InstanceHolder is initialized on first use, and the JVM
    // performs that once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static ShelfResponseDomainMapper provideDomainMapper() {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ShelfNameDescriptionDIModule.INSTANCE.provideDomainMapper());
  }

  private static final class InstanceHolder {
    private static final ShelfNameDescriptionDIModule_ProvideDomainMapperFactory INSTANCE = new ShelfNameDescriptionDIModule_ProvideDomainMapperFactory();
  }
}
