/*
 * Gathers the app's Koin modules into one list: shared infrastructure first (HTTP clients,
 * database, feature flags, config, exception handling, tracking, user session), then the feature
 * modules. Each call returns a new list holding the same module objects.
 */
package ir.bratera.bratera.common.di

import ir.bratera.bratera.auth.di.authDependency
import ir.bratera.bratera.authentication.authentication_dialog.presentation.di.authenticationDialogDependency
import ir.bratera.bratera.changeNumber.presentation.di.changeNumberDependency
import ir.bratera.bratera.coupons.presentation.di.couponsModule
import ir.bratera.bratera.createvendor.di.createVendorDependency
import ir.bratera.bratera.customerfilter.di.customerFilterDIComponent
import ir.bratera.bratera.dashboard.di.dashboardDependency
import ir.bratera.bratera.discountcreator.presentation.di.discountCreatorModule
import ir.bratera.bratera.featureflags.featureFlagDIComponent
import ir.bratera.bratera.highlight.presentation.di.highlightModule
import ir.bratera.bratera.product.di.productDependency
import ir.bratera.bratera.resetpassword.presenter.di.resetPasswordDependency
import ir.bratera.bratera.story.presentation.di.storyModule
import ir.bratera.bratera.uikit.cityselector.di.citySelectorDependency
import ir.bratera.bratera.updateapp.updateAppModule
import ir.bratera.bratera.userprofile.di.userProfileDependency
import ir.bratera.bratera.usersession.di.userDIComponent
import ir.bratera.bratera.vendormenu.di.vendorMenuSubItemsDependency
import ir.bratera.bratera.webview.webViewModule

/**
 * Koin resolves get() when an instance is requested, so a module here can use definitions from any
 * other module in the list. Leaving a module out makes any lookup of its definitions fail at run
 * time.
 */
fun configureAppComponent() = listOf(
    HttpClientDIComponent,
    dataBaseDIComponent,
    featureFlagDIComponent,
    appConfigDIComponent,
    exceptionHandlerDIComponent,
    TrackingDIComponent,
    userDIComponent,

    createVendorDependency,
    citySelectorDependency,
    authDependency,
    resetPasswordDependency,

    dashboardDependency,
    productDependency,
    discountCreatorModule,
    userProfileDependency,
    couponsModule,
    changeNumberDependency,
    authenticationDialogDependency,
    vendorMenuSubItemsDependency,
    updateAppModule,
    customerFilterDIComponent,
    webViewModule,
    storyModule,
    highlightModule,
)
