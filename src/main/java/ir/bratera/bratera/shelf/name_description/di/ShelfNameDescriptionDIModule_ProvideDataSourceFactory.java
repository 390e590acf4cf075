/*
 * Provides ShelfNameDescriptionDataSource through the module's provideDataSource, from a
 * ShelfEndpoint supplied by a provider. The object returned is whatever the module method builds,
 * checked for null before it is handed back.
 */
package ir.bratera.bratera.shelf.name_description.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.name_description.data.ShelfNameDescriptionDataSource;
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfNameDescriptionDIModule_ProvideDataSourceFactory implements Factory<ShelfNameDescriptionDataSource> {
  private final Provider<ShelfEndpoint> endPointProvider;

  public ShelfNameDescriptionDIModule_ProvideDataSourceFactory(
      Provider<ShelfEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfNameDescriptionDataSource get() {
    // The endpoint lookup and the module call repeat on every get; nothing is stored between
    // calls.
    return provideDataSource(endPointProvider.get());
  }

  public static ShelfNameDescriptionDIModule_ProvideDataSourceFactory create(
      Provider<ShelfEndpoint> endPointProvider) {
    return new ShelfNameDescriptionDIModule_ProvideDataSourceFactory(endPointProvider);
  }

  public static ShelfNameDescriptionDataSource provideDataSource(ShelfEndpoint endPoint) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ShelfNameDescriptionDIModule.INSTANCE.provideDataSource(endPoint));
  }
}
