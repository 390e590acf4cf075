/*
 * Hosts a media picker screen that reads a MediaPickerOption from the launching intent, shows a
 * Compose navigation graph, and returns a MediaPickerResult to the caller. In onCreate the window
 * bars are styled, then the view model receives the option, starts loading media and albums, and
 * begins observing results before any UI is set. Both the view model's result observer and the
 * back callback go through setMediaPickerResultIntent, which sets the result and finishes the
 * activity.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.core.content.ContextCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bratera.app.feature.mediapicker.navigation.MediaPickerRootRoute
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MediaPickerActivity : Hilt_MediaPickerActivity() {

    internal val mediaPickerViewModel: MediaPickerViewModel by viewModels()

    /**
     * Read lazily from the intent; this is null when the launching intent carries no bundle under
     * this key.
     */
    private val mediaPickerBundle: Bundle? by lazy {
        intent.getBundleExtra("MEDIA_PICKER_BUNDLE")
    }

    /**
     * On API 33+ the typed getParcelable is used, and older versions use the untyped call with a
     * safe cast. A missing bundle, a missing key or a value of another type all resolve to
     * MediaPickerOption.default.
     */
    private val mediaPickerOption: MediaPickerOption by lazy {
        mediaPickerBundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("MEDIA_PICKER_OPTION", MediaPickerOption::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("MEDIA_PICKER_OPTION") as? MediaPickerOption
            }
        } ?: MediaPickerOption.default
    }

    // Leaving the picker with back returns a cancelled result
    private val onBackPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setMediaPickerResultIntent(
                result = MediaPickerResult.cancelledResult
            )
        }
    }

    /**
     * Registering with the activity as lifecycle owner ties the callback to the activity's
     * lifecycle, so it is removed when the activity is destroyed.
     */
    init {
        onBackPressedDispatcher.addCallback(this, onBackPressCallBack)
    }

    private fun initTheme() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.snowWhite)
        // The flag is ORed into the existing visibility bits so that flags already set are kept.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The light navigation bar flag only exists from API 26, so the navigation bar styling is
        // gated on that version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            window.navigationBarColor = ContextCompat.getColor(this, R.color.snowWhite)
        }
    }

    private fun initViewModel() {
        mediaPickerViewModel.apply {
            // The option is passed before media and albums are loaded. Each result delivered to
            // the observer goes to setMediaPickerResultIntent, which finishes the activity.
            setMediaPickerOption(this@MediaPickerActivity.mediaPickerOption)
            loadMedia(this@MediaPickerActivity)
            loadAlbums(this@MediaPickerActivity)
            observeMediaPickerResult {
                setMediaPickerResultIntent(result = it)
            }
        }
    }

    /**
     * The result code is always RESULT_OK, even for a cancellation. The caller tells outcomes
     * apart only by the MediaPickerResult stored under MEDIA_PICKER_RESULT.
     */
    fun setMediaPickerResultIntent(result: MediaPickerResult) {
        Intent().apply {
            putExtra("MEDIA_PICKER_RESULT", result)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTheme()
        initViewModel()
        setContent {
            val navController = rememberNavController()
            val windowInsets = WindowInsets.systemBars
            val density = LocalDensity.current
            BrateraTheme {
                // Keep the content clear of the status and navigation bars
                val statusBarHeight = with(density) { windowInsets.getTop(density).toDp() }
                // Insets are read in pixels and converted to dp. For example, a 72 px top inset at
                // density 3.0 gives 24.dp of top padding.
                val navigationBarHeight = with(density) { windowInsets.getBottom(density).toDp() }
                val modifier = Modifier.padding(top = statusBarHeight, bottom = navigationBarHeight)

                NavHost(
                    navController = navController,
                    startDestination = MediaPickerRootRoute.MediaSelectionRoute,
                    modifier = modifier
                ) {
                    // The graph builder gets this same activity and view model instance, so its
                    // screens use the state that initViewModel prepared.
                    setupGraph(
                        navController = navController,
                        mediaPickerActivity = this@MediaPickerActivity,
                        mediaPickerViewModel = mediaPickerViewModel
                    )
                }
            }
        }
    }
}
