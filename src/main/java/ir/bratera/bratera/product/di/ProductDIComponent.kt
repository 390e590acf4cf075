/*
 * Declares a Koin module that wires the product screens. Mappers, endpoint-backed fetchers, data
 * sources and repositories are factories, so each get() builds a fresh instance, while the screen
 * view models are bound with viewModel so Android's ViewModel store keeps one per owner. Koin
 * resolves each get() lazily by the parameter type the constructor expects. The order of
 * definitions inside the block therefore does not matter, and a missing binding only fails when a
 * dependent is first requested.
 */
package ir.bratera.bratera.product.di

import com.bratera.app.network.auth.store.AuthTokenStore
import ir.bratera.bratera.App
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.product.data.dataSource.ProductCategoryFetcher
import ir.bratera.bratera.product.data.dataSource.ProductFetcher
import ir.bratera.bratera.product.data.dataSource.ProductLocalDataSource
import ir.bratera.bratera.product.data.mapper.ProductCategoryMapper
import ir.bratera.bratera.product.data.mapper.ProductMapper
import ir.bratera.bratera.product.data.repository.ProductCategoryRepository
import ir.bratera.bratera.product.data.repository.ProductPropertyRepository
import ir.bratera.bratera.product.data.repository.ProductRepository
import ir.bratera.bratera.product.presenter.vm.ProductAttributesViewModel
import ir.bratera.bratera.product.presenter.vm.ProductCategoryViewModel
import ir.bratera.bratera.product.presenter.vm.ProductConfirmViewModel
import ir.bratera.bratera.product.presenter.vm.ProductInfoViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.ProductShippingInfoViewModel
import ir.bratera.bratera.product.presenter.vm.ProductVariationsViewModel
import ir.bratera.bratera.product.presenter.vm.ProductViewModel
import ir.bratera.bratera.product.presenter.vm.VariationSelectorViewModel
import ir.bratera.bratera.productChangeCount.ChangeProductCountViewModel
import ir.bratera.bratera.producteditor.ProductVideoManagerViewModel
import ir.bratera.bratera.productlist.list.ProductListViewModel
import ir.bratera.bratera.productlist.share_product_dialog.ShareProductDialogViewModel
import ir.bratera.bratera.productreviewlist.data.ProductReviewListDataSource
import ir.bratera.bratera.productreviewlist.data.ProductReviewListDataSourceFactory
import ir.bratera.bratera.productreviewlist.data.ProductReviewRepository
import ir.bratera.bratera.productreviewlist.data.ReviewFetcher
import ir.bratera.bratera.productreviewlist.ui.list.ProductReviewsViewModel
import ir.bratera.bratera.productsChangeOrder.ChangeProductsOrderViewModel
import ir.bratera.bratera.productsChangePrice.ChangeProductsPriceViewModel
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.viewmodel.ShareVendorDialogViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val productDependency = module {

    // Mappers take no arguments, and being factories, every consumer that asks for one receives
    // its own instance.
    factory { ProductMapper() }
    factory { ProductCategoryMapper() }

    // The endpoint is read from RetrofitBuilder every time a fetcher is built: the product one
    // through a property and the category one through a getter call.
    factory { ProductFetcher(RetrofitBuilder.productEndpoint) }
    factory { ProductCategoryFetcher(RetrofitBuilder.getCategoryEndpoint()) }
    factory { ReviewFetcher() }

    factory { ProductReviewListDataSource(get()) }
    factory { ProductLocalDataSource(get()) }
    factory { ProductReviewListDataSourceFactory(get()) }

    factory {
        ProductReviewRepository(
            get(), get(),
        )
    }
    // The four arguments are resolved by type; if two parameters share a type, each receives a
    // separate factory instance rather than a shared one.
    factory { ProductCategoryRepository(get(), get(), get(), get()) }
    factory { ProductPropertyRepository(get()) }
    factory { ProductRepository(get(), get(), get()) }

    viewModel { ProductListViewModel(get(),get(),get()) }
    viewModel { ProductViewModel(get(),get() ,get()) }
    viewModel { ProductInfoViewModel(get()) }
    viewModel { VariationSelectorViewModel(get()) }
    viewModel { ProductCategoryViewModel(get(), get(),get()) }
    viewModel { ProductAttributesViewModel(get(), get()) }
    // the token store that Hilt gives the App
    factory<AuthTokenStore> { (androidApplication() as App).authTokenStore }
    viewModel { ProductVideoManagerViewModel(get()) }
    viewModel { ProductShippingInfoViewModel(get()) }
    viewModel { ProductConfirmViewModel(get()) }
    viewModel { ChangeProductsPriceViewModel(get()) }
    viewModel { ChangeProductsOrderViewModel(get()) }
    viewModel { ProductReviewsViewModel(get(), get()) }
    viewModel { ChangeProductCountViewModel(get()) }
    viewModel { ShareProductDialogViewModel(get(),get()) }
    // These two have no constructor arguments, so creating them touches no other binding.
    viewModel { ProductSharedViewModel() }
    viewModel { ProductVariationsViewModel() }
    viewModel {
        ShareVendorDialogViewModel(
            get<UserSessionRepository>()
        )
    }
}
