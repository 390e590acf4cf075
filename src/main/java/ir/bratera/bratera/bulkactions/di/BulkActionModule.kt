/*
 * Declares a Hilt module for the activity-retained component that supplies no bindings.
 */
package ir.bratera.bratera.bulkactions.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object BulkActionModule
