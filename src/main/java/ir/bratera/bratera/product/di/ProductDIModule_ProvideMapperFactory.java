/*
 * A Dagger factory for ProductMapper that needs no inputs. It forwards to
 * ProductDIModule.INSTANCE.provideMapper and rejects a null result.
 */
package ir.bratera.bratera.product.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product.data.mapper.ProductMapper;

@DaggerGenerated
public final class ProductDIModule_ProvideMapperFactory implements Factory<ProductMapper> {
  @Override
  public ProductMapper get() {
    return provideMapper();
  }

  public static ProductDIModule_ProvideMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductMapper provideMapper() {
    return Preconditions.checkNotNullFromProvides(ProductDIModule.INSTANCE.provideMapper());
  }

  /**
   * The factory has no state, so create() hands out this one shared instance, which is built on
   * first use of the holder class.
   */
  private static final class InstanceHolder {
    private static final ProductDIModule_ProvideMapperFactory INSTANCE = new ProductDIModule_ProvideMapperFactory();
  }
}
