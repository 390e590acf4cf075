package ir.bratera.bratera.webview

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val webViewModule = module {
    // The constructor arguments resolve by type; a missing definition fails at creation.
    viewModel { WebViewViewModel(get(), get(), get(), get()) }
}
