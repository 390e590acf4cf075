/*
 * Hilt module that gives anything injected in activity scope that activity's NavController, taken
 * from the mainNavHost view.
 */
package ir.bratera.bratera.navigation

import android.app.Activity

import androidx.navigation.NavController
import androidx.navigation.findNavController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import ir.bratera.bratera.R

@Module
@InstallIn(ActivityComponent::class)
object NavigationModule {
    @Provides
    fun provideNavController(activity: Activity): NavController {
        // findNavController throws when no view with this id that holds a NavController exists, so
        // the layout must already be set when this is called.
        return activity.findNavController(R.id.mainNavHost)
    }
}
