/*
 * Registers Hilt providers in the activity-retained component, so each binding is created once per
 * retained activity scope and then shared with every consumer in it.
 */
package ir.bratera.bratera.shelf.shelf_cover.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.domain.GetTokenUseCase
import ir.bratera.bratera.shelf.shelf_cover.data.ShelfCoverDataSource

@Module
@InstallIn(ActivityRetainedComponent::class)
object ShelfCoverDIModule {

    @ActivityRetainedScoped
    @Provides
    fun provideDataSource() = ShelfCoverDataSource()

    @ActivityRetainedScoped
    @Provides
    fun provideTokenUseCase(userSessionSharedPrefs: UserSessionSharedPrefs) =
        GetTokenUseCase(userSessionSharedPrefs)
}
