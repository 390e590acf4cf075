/*
 * Registers with Koin how to build the discount creator feature, from the network fetcher and
 * mappers up through the repository to the view model. Every binding is a factory, so each
 * resolution builds a new object graph and no instance is shared between callers.
 */
package ir.bratera.bratera.discountcreator.presentation.di

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.discountcreator.data.mapper.CreateDiscountRequestMapper
import ir.bratera.bratera.discountcreator.data.mapper.DiscountMapper
import ir.bratera.bratera.discountcreator.data.mapper.DiscountedProductMapper
import ir.bratera.bratera.discountcreator.data.mapper.DiscountsMapper
import ir.bratera.bratera.discountcreator.data.mapper.SelectableProductMapper
import ir.bratera.bratera.discountcreator.data.mapper.TemplateMapper
import ir.bratera.bratera.discountcreator.data.remote.api.DiscountFetcher
import ir.bratera.bratera.discountcreator.data.repo.DiscountCreatorRepositoryImpl
import ir.bratera.bratera.discountcreator.domain.repo.DiscountCreatorRepository
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import ir.bratera.bratera.domain.GetVendorUrlUseCase
import org.koin.dsl.module

val discountCreatorModule = module {
    // The factory lambda runs on each resolution, so getDiscountEndpoint() is called again for
    // every new fetcher.
    factory<DiscountFetcher> {
        DiscountFetcher(
            discountEndpoint = RetrofitBuilder.getDiscountEndpoint()
        )
    }
    factory<CreateDiscountRequestMapper> {
        CreateDiscountRequestMapper()
    }
    factory<DiscountMapper> {
        DiscountMapper()
    }
    factory<DiscountsMapper> {
        // get() is matched by the parameter's type, so this receives a fresh DiscountMapper from
        // the binding above.
        DiscountsMapper(
            discountMapper = get()
        )
    }
    factory<TemplateMapper> {
        TemplateMapper()
    }
    factory<SelectableProductMapper> {
        SelectableProductMapper()
    }
    factory<DiscountedProductMapper> {
        DiscountedProductMapper()
    }
    factory<GetVendorUrlUseCase> {
        GetVendorUrlUseCase(
            userSessionRepo = get()
        )
    }
    factory<DiscountCreatorRepository> {
        // Each get() resolves by parameter type; if a type has no loaded definition, Koin throws
        // when this factory runs.
        DiscountCreatorRepositoryImpl(
            productFetcher = get(),
            discountFetcher = get(),
            createDiscountRequestMapper = get(),
            discountsMapper = get(),
            templateMapper = get(),
            selectableProductMapper = get(),
            discountedProductMapper = get()
        )
    }
    factory<DiscountCreatorViewModel> {
        // Each resolution builds a new view model along with a new repository and use case.
        DiscountCreatorViewModel(
            repository = get(),
            getVendorUrlUseCase = get()
        )
    }
}
