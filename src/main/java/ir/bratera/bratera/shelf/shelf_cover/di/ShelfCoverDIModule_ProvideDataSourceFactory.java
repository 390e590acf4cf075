/*
 * Wraps ShelfCoverDIModule's provideDataSource as a stateless Factory with one shared instance.
 * Every get call invokes the module method again and throws if it returns null, so any caching of
 * the data source is left to the component rather than done here.
 */
package ir.bratera.bratera.shelf.shelf_cover.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.shelf_cover.data.ShelfCoverDataSource;

@DaggerGenerated
public final class ShelfCoverDIModule_ProvideDataSourceFactory implements Factory<ShelfCoverDataSource> {
  @Override
  public ShelfCoverDataSource get() {
    return provideDataSource();
  }

  public static ShelfCoverDIModule_ProvideDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShelfCoverDataSource provideDataSource() {
    return Preconditions.checkNotNullFromProvides(ShelfCoverDIModule.INSTANCE.provideDataSource());
  }

  private static final class InstanceHolder {
    private static final ShelfCoverDIModule_ProvideDataSourceFactory INSTANCE = new ShelfCoverDIModule_ProvideDataSourceFactory();
  }
}
