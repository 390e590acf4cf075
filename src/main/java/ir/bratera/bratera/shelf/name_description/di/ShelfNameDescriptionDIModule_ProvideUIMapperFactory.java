/*
 * Supplies the domain-to-UI shelf mapper. It takes no inputs, so one factory instance with no
 * state serves every request.
 */
package ir.bratera.bratera.shelf.name_description.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.name_description.presentation.mapper.ShelfDomainUIMapper;

@DaggerGenerated
public final class ShelfNameDescriptionDIModule_ProvideUIMapperFactory implements Factory<ShelfDomainUIMapper> {
  @Override
  public ShelfDomainUIMapper get() {
    return provideUIMapper();
  }

  public static ShelfNameDescriptionDIModule_ProvideUIMapperFactory create() {
    // InstanceHolder delays creating that instance until the first create call, and JVM class
    // initialization makes that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static ShelfDomainUIMapper provideUIMapper() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ShelfNameDescriptionDIModule.INSTANCE.provideUIMapper());
  }

  private static final class InstanceHolder {
    private static final ShelfNameDescriptionDIModule_ProvideUIMapperFactory INSTANCE = new ShelfNameDescriptionDIModule_ProvideUIMapperFactory();
  }
}
