package ir.bratera.bratera.webview

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import ir.bratera.bratera.App
import ir.bratera.bratera.tracker.TrackerEvent
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val webViewModule = module {
    // The constructor arguments resolve by type; a missing definition fails at creation.
    viewModel { WebViewViewModel(get(), get(), get(), get()) }
    // the feature flags and tracker that Hilt gives the App
    factory<FeatureFlagHelper> { (androidApplication() as App).featureFlagHelper }
    factory { TrackerEvent.getInstance() }
}
