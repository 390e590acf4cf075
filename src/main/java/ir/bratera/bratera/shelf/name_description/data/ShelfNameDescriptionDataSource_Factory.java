/*
 * Builds ShelfNameDescriptionDataSource by calling its constructor directly with the resolved
 * ShelfEndpoint, with no module method in between.
 */
package ir.bratera.bratera.shelf.name_description.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfNameDescriptionDataSource_Factory implements Factory<ShelfNameDescriptionDataSource> {
  private final Provider<ShelfEndpoint> endPointProvider;

  public ShelfNameDescriptionDataSource_Factory(Provider<ShelfEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public ShelfNameDescriptionDataSource get() {
    // The endpoint is fetched from the provider on each call, so each call constructs a new data
    // source.
    return newInstance(endPointProvider.get());
  }

  public static ShelfNameDescriptionDataSource_Factory create(
      Provider<ShelfEndpoint> endPointProvider) {
    return new ShelfNameDescriptionDataSource_Factory(endPointProvider);
  }

  public static ShelfNameDescriptionDataSource newInstance(ShelfEndpoint endPoint) {
    // A constructor call cannot yield null, so no null check is applied.
    return new ShelfNameDescriptionDataSource(endPoint);
  }
}
