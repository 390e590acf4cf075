/*
 * A Hilt module that builds the sort endpoint from an injected Retrofit and wraps it in the bottom
 * sheet repository. Both are scoped to the activity-retained component. Each retained scope
 * therefore keeps one endpoint and one repository across configuration changes.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.productlist.sort_bottom_sheet.data.ProductListSortEndpoint
import ir.bratera.bratera.productlist.sort_bottom_sheet.ui.ProductListSortBottomSheetRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ProductListSortBottomSheetDIModule {
    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(retrofit: Retrofit): ProductListSortEndpoint =
        retrofit.create(ProductListSortEndpoint::class.java)

    /**
     * Receives the scoped endpoint from provideEndpoint, so the repository and the endpoint share
     * one instance per retained scope.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideRepository(endpoint: ProductListSortEndpoint): ProductListSortBottomSheetRepository =
        ProductListSortBottomSheetRepository(endpoint)
}
