/*
 * Tells Hilt how view models obtain a MainViewPagerLoadSlice: a MainViewPagerLoadSliceImpl built
 * with the dispatcher bound under the IODispatcher qualifier.
 */
package com.bratera.app.common.features.di

import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.slices.MainViewPagerLoadSlice
import com.bratera.app.common.features.slices.MainViewPagerLoadSliceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(ViewModelComponent::class)
object SliceModule {
    /**
     * The view-model scope means all injection points inside one view model share a single
     * instance, while each view model gets its own.
     */
    @Provides
    @ViewModelScoped
    fun provideMainViewPagerLoadSlice(@IODispatcher ioDispatcher: CoroutineDispatcher): MainViewPagerLoadSlice {
        return MainViewPagerLoadSliceImpl(ioDispatcher = ioDispatcher)
    }
}
