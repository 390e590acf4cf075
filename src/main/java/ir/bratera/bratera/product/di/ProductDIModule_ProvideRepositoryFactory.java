/*
 * A Dagger factory for ProductRepository. It pulls a ProductFetcher, a ProductLocalDataSource and
 * a ProductMapper from three providers and passes them to
 * ProductDIModule.INSTANCE.provideRepository. Through the other factories here, Retrofit feeds the
 * endpoint and the endpoint feeds the fetcher. The preferences feed the data source, and the
 * mapper needs nothing.
 */
package ir.bratera.bratera.product.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product.data.dataSource.ProductFetcher;
import ir.bratera.bratera.product.data.dataSource.ProductLocalDataSource;
import ir.bratera.bratera.product.data.mapper.ProductMapper;
import ir.bratera.bratera.product.data.repository.ProductRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDIModule_ProvideRepositoryFactory implements Factory<ProductRepository> {
  private final Provider<ProductFetcher> productFetcherProvider;

  private final Provider<ProductLocalDataSource> localDataSourceProvider;

  private final Provider<ProductMapper> mapperProvider;

  public ProductDIModule_ProvideRepositoryFactory(Provider<ProductFetcher> productFetcherProvider,
      Provider<ProductLocalDataSource> localDataSourceProvider,
      Provider<ProductMapper> mapperProvider) {
    this.productFetcherProvider = productFetcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProductRepository get() {
    // Resolves all three providers on each call, in fetcher, data source, mapper order, to match
    // the module method's parameters.
    return provideRepository(productFetcherProvider.get(), localDataSourceProvider.get(), mapperProvider.get());
  }

  public static ProductDIModule_ProvideRepositoryFactory create(
      Provider<ProductFetcher> productFetcherProvider,
      Provider<ProductLocalDataSource> localDataSourceProvider,
      Provider<ProductMapper> mapperProvider) {
    return new ProductDIModule_ProvideRepositoryFactory(productFetcherProvider, localDataSourceProvider, mapperProvider);
  }

  /**
   * Static so callers can build a repository without a factory. A null from the module raises a
   * NullPointerException.
   */
  public static ProductRepository provideRepository(ProductFetcher productFetcher,
      ProductLocalDataSource localDataSource, ProductMapper mapper) {
    return Preconditions.checkNotNullFromProvides(ProductDIModule.INSTANCE.provideRepository(productFetcher, localDataSource, mapper));
  }
}
