/*
 * Koin module that builds the product data stack for the customer filter screen. The fetcher uses
 * the Retrofit product endpoint, the local source uses the graph's shared preferences, and the
 * repository combines both with the mapper. Each factory builds a new instance on every lookup.
 */
package ir.bratera.bratera.customerfilter.di

import ir.bratera.bratera.customerfilter.CustomerFilterProductViewModel
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.product.data.dataSource.ProductFetcher
import ir.bratera.bratera.product.data.dataSource.ProductLocalDataSource
import ir.bratera.bratera.product.data.mapper.ProductMapper
import ir.bratera.bratera.product.data.repository.ProductRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerFilterDIComponent = module {
    factory {
        ProductFetcher(endPoint = RetrofitBuilder.productEndpoint)
    }
    // sharedPrefs is taken from whatever the Koin graph provides for that type.
    factory { ProductLocalDataSource(sharedPrefs = get()) }
    factory { ProductMapper() }
    factory {
        ProductRepository(
            productFetcher = get(),
            localDataSource = get(),
            mapper = get()
        )
    }

    // viewModel ties the instance to its owner's ViewModel lifecycle, so it is not rebuilt on each
    // lookup.
    viewModel {
        CustomerFilterProductViewModel(
            productRepository = get()
        )
    }
}
