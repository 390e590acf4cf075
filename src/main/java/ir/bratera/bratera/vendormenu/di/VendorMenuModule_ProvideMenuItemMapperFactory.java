/*
 * Supplies MenuItemMapper objects from VendorMenuModule. Because the factory has no dependencies,
 * it holds no state and create returns one shared instance.
 */
package ir.bratera.bratera.vendormenu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.vendormenu.data.mapper.MenuItemMapper;

@DaggerGenerated
public final class VendorMenuModule_ProvideMenuItemMapperFactory implements Factory<MenuItemMapper> {
  @Override
  public MenuItemMapper get() {
    return provideMenuItemMapper();
  }

  public static VendorMenuModule_ProvideMenuItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuItemMapper provideMenuItemMapper() {
    return Preconditions.checkNotNullFromProvides(VendorMenuModule.INSTANCE.provideMenuItemMapper());
  }

  /**
   * The nested holder class delays building the shared factory until create first touches
   * InstanceHolder, relying on JVM class initialization to run that setup exactly once.
   */
  private static final class InstanceHolder {
    private static final VendorMenuModule_ProvideMenuItemMapperFactory INSTANCE = new VendorMenuModule_ProvideMenuItemMapperFactory();
  }
}
