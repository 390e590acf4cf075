/*
 * Koin module for the story feature, built from factories that resolve lazily when requested. Each
 * request chains from StoryViewModel through the use cases and the StoryRepo binding down to
 * StoryFetcher and the mappers. GetTokenUseCase needs Koin started with an Android context.
 */
@file:JvmName("StoryModuleKt")

package ir.bratera.bratera.story.presentation.di

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.domain.GetTokenUseCase
import ir.bratera.bratera.story.data.mapper.CreateStoryMapper
import ir.bratera.bratera.story.data.mapper.LinkMapper
import ir.bratera.bratera.story.data.mapper.ProductMapper
import ir.bratera.bratera.story.data.mapper.StoryMapper
import ir.bratera.bratera.story.data.remote.api.StoryFetcher
import ir.bratera.bratera.story.data.repo.StoryRepoImpl
import ir.bratera.bratera.story.domain.repo.StoryRepo
import ir.bratera.bratera.story.domain.usecase.CreateStoryUseCase
import ir.bratera.bratera.story.domain.usecase.DeleteStoryUseCase
import ir.bratera.bratera.story.domain.usecase.GetStoriesUseCase
import ir.bratera.bratera.story.domain.usecase.GetVendorProductsUseCase
import ir.bratera.bratera.story.domain.usecase.UploadVideoUseCase
import ir.bratera.bratera.story.presentation.vm.StoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val storyModule: Module = module {
    // The two RetrofitBuilder getters are called again on every StoryFetcher resolution.
    factory {
        StoryFetcher(
            RetrofitBuilder.getStoryEndpoint(),
            RetrofitBuilder.getStoryCustomEndpoint()
        )
    }

    // Product and link mappers, in this order
    factory {
        StoryMapper(
            get<ProductMapper>(),
            get<LinkMapper>()
        )
    }

    // Declaring these after StoryMapper is fine, because factories resolve at get() time rather
    // than in declaration order.
    factory { CreateStoryMapper() }
    factory { ProductMapper() }
    factory { LinkMapper() }

    // The explicit StoryRepo type lets get() calls asking for the interface receive StoryRepoImpl.
    factory<StoryRepo> {
        StoryRepoImpl(
            get<StoryFetcher>(),
            get<StoryMapper>(),
            get<CreateStoryMapper>(),
            get<ProductMapper>()
        )
    }

    factory { CreateStoryUseCase(get()) }
    factory { GetStoriesUseCase(get()) }
    factory { DeleteStoryUseCase(get()) }
    factory { GetVendorProductsUseCase(get()) }
    factory { UploadVideoUseCase(get()) }
    // androidContext() throws if Koin was started without an Android context.
    factory { GetTokenUseCase(UserSessionSharedPrefs(androidContext())) }

    // Each untyped get() is resolved from StoryViewModel's matching constructor parameter type.
    viewModel {
        StoryViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
