/*
 * Builds the login, sign-up and password-reset flow as typed Compose navigation destinations. Each
 * destination decodes its route, parses the route's paramsJson back into a Params object with
 * Gson, gets its view model through Hilt and turns the screen's callbacks into NavController
 * moves. Data passes forward as Params objects built into the next route, and backward only
 * through the "refresh_captcha" flag in the saved state of the EnterMobile entry. Every successful
 * path ends at MainRoute, which swaps the login activity for MainActivity.
 */
package ir.bratera.bratera.auth

import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileScreen
import com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileViewModel
import com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpScreen
import com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpViewModel
import com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordScreen
import com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordViewModel
import com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileScreen
import com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileViewModel
import com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpScreen
import com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpViewModel
import com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordScreen
import com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordViewModel
import com.bratera.app.feature.registration.presentation.signup.SignUPScreen
import com.bratera.app.feature.registration.presentation.signup.SignUPViewModel
import com.bratera.app.navigation.route.AuthRootRoute
import com.bratera.app.navigation.route.EnterOtpRoute
import com.bratera.app.navigation.route.EnterPasswordRoute
import com.bratera.app.navigation.route.ForgetPasswordEnterMobileRoute
import com.bratera.app.navigation.route.ForgetPasswordEnterOtpRoute
import com.bratera.app.navigation.route.MainRoute
import com.bratera.app.navigation.route.ResetPasswordRoute
import com.bratera.app.navigation.route.SignUPRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken
import ir.bratera.bratera.main.MainActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * navController must be the controller that hosts this graph, because every callback navigates or
 * pops on it; loginActivity is used to hide the keyboard and to start and finish activities at
 * MainRoute.
 */
fun NavGraphBuilder.setupGraph(navController: NavController, loginActivity: LoginActivity){


    composable<AuthRootRoute.EnterMobile> {

        // hiltViewModel scopes the view model to this back stack entry, so it survives a trip to
        // the OTP screen and back.
        val viewModel = hiltViewModel<EnterMobileViewModel>()

        // Set by the OTP screen when it pops back and the captcha has to be reloaded
        val refreshCaptcha = navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow("refresh_captcha", false)
            ?.collectAsState()
            ?.value ?: false



        // Two exits: the OTP route carries both the mobile and backup numbers, while the password
        // route carries only the mobile number.
        EnterMobileScreen(
            onNavEnterOtp = { mobile, backupMobileNumber ->

                navController.navigate(
                    EnterOtpRoute(
                        params = EnterOtpRoute.Params(
                            mobileNumber = mobile,
                            backupMobileNumber = backupMobileNumber
                        )
                    )
                )
            },
            refreshCaptcha = refreshCaptcha,
            onNavEnterPass = { mobileNumber ->
                navController.navigate(
                    EnterPasswordRoute(
                        params = EnterPasswordRoute.Params(mobileNumber = mobileNumber)
                    )
                )
            },
            viewModel = viewModel
        )
    }


    composable<EnterOtpRoute> { backStackEntry ->

        val route = backStackEntry.toRoute<EnterOtpRoute>()
        // Gson returns null when paramsJson holds no object, so this value is nullable even though
        // the TypeToken names the non-null type.
        val params = routeParamsMapperGson.fromJson<EnterOtpRoute.Params?>(
            route.paramsJson,
            object : TypeToken<EnterOtpRoute.Params>() {}.type
        )


        val viewModel = hiltViewModel<EnterOtpViewModel>()


        // The captcha callback must write the flag on previousBackStackEntry before popping,
        // because after the pop that entry is the current one and previousBackStackEntry points
        // lower in the stack. If params is null, the !! here throws. After it, params is
        // smart-cast and used directly by navigateToEnterPassword.
        EnterOtpScreen(
            initialParams = params!!,
            viewModel = viewModel,
            navigateToEnterMobileAndRefreshCaptcha = {

                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(
                        "refresh_captcha",
                        true
                    )


                navController.popBackStack()

            },
            navigateBack = {
                navController.popBackStack()
            },
            navigateToMain = {
                UIUtil.hideKeyboard(loginActivity)
                navController.navigate(MainRoute)
            },
            navigateToSignUP = { signUpParams ->

                navController.navigate(SignUPRoute(params = signUpParams))

            },
            navigateToEnterPassword = {
                navController.navigate(
                    EnterPasswordRoute(params = EnterPasswordRoute.Params(mobileNumber = params.mobileNumber))
                )
            }
        )
    }

    composable<SignUPRoute> { backStackEntry ->


        val route = backStackEntry.toRoute<SignUPRoute>()
        // Here a null parse fails at once on !!, before the view model is created.
        val params = routeParamsMapperGson.fromJson<SignUPRoute.Params?>(
            route.paramsJson,
            object : TypeToken<SignUPRoute.Params>() {}.type
        )!!


        val viewModel = hiltViewModel<SignUPViewModel>()

        // Popping to EnterMobile with inclusive false keeps that screen and drops everything above
        // it. For example, EnterMobile, EnterOtp, SignUP becomes EnterMobile.
        SignUPScreen(
            initialParams = params,
            viewModel = viewModel,
            navigateToEnterMobile = {
                navController.popBackStack(
                    route = AuthRootRoute.EnterMobile,
                    inclusive = false
                )
            },
            navigateToMain = {
                UIUtil.hideKeyboard(loginActivity)
                navController.navigate(MainRoute)
            }
        )

    }

    // This destination is reached both from EnterMobile and from EnterOtp, so its back actions
    // depend on the path taken.
    composable<EnterPasswordRoute> { backStackEntry ->


        val route = backStackEntry.toRoute<EnterPasswordRoute>()
        val params = routeParamsMapperGson.fromJson<EnterPasswordRoute.Params?>(
            route.paramsJson,
            object : TypeToken<EnterPasswordRoute.Params>() {}.type
        )


        val viewModel = hiltViewModel<EnterPasswordViewModel>()

        // Missing params become Params(null) rather than a crash. navigateToOtp and navigateBack
        // both pop one entry. Coming from EnterOtp, they return there; coming straight from
        // EnterMobile, navigateToOtp also lands on EnterMobile.
        EnterPasswordScreen(
            initialParams = params ?: EnterPasswordRoute.Params(null),
            viewModel = viewModel,
            navigateToMain = {
                UIUtil.hideKeyboard(loginActivity)
                navController.navigate(MainRoute)
            },
            navigateToForgetPassword = { mobile ->
                navController.navigate(
                    ForgetPasswordEnterMobileRoute(
                        params = ForgetPasswordEnterMobileRoute.Params(
                            mobileNumber = mobile
                        )
                    )
                )
            },
            navigateToOtp = {
                navController.popBackStack()
            },
            navigateBack = {
                navController.popBackStack()
            }
        )


    }


    composable<ForgetPasswordEnterMobileRoute> { backStackEntry ->

        val route = backStackEntry.toRoute<ForgetPasswordEnterMobileRoute>()
        // Like EnterPassword, a null parse falls back to Params(null) below instead of throwing.
        val params = routeParamsMapperGson.fromJson<ForgetPasswordEnterMobileRoute.Params?>(
            route.paramsJson,
            object : TypeToken<ForgetPasswordEnterMobileRoute.Params>() {}.type
        )


        val viewModel = hiltViewModel<ForgetPasswordEnterMobileViewModel>()

        ForgetPasswordEnterMobileScreen(
            navigateBack = {
                navController.popBackStack()
            },
            navigateToEnterOtp = { mobile ->
                navController.navigate(
                    route = ForgetPasswordEnterOtpRoute(
                        params = ForgetPasswordEnterOtpRoute.Params(
                            mobileNumber = mobile
                        )
                    )
                )
            },
            viewModel = viewModel,
            initialParams = params ?: ForgetPasswordEnterMobileRoute.Params(null)
        )
    }


    composable<ForgetPasswordEnterOtpRoute> { backStackEntry ->

        val route = backStackEntry.toRoute<ForgetPasswordEnterOtpRoute>()
        // This parse result is forced with !! on the screen call, so a null here throws when the
        // destination is composed.
        val params = routeParamsMapperGson.fromJson<ForgetPasswordEnterOtpRoute.Params?>(
            route.paramsJson,
            object : TypeToken<ForgetPasswordEnterOtpRoute.Params>() {}.type
        )


        val viewModel = hiltViewModel<ForgetPasswordEnterOtpViewModel>()

        ForgetPasswordEnterOtpScreen(
            initialParams = params!!,
            viewModel = viewModel,
            navigateBack = {
                navController.popBackStack()
            },
            navigateToResetPassword = { resetParams ->
                navController.navigate(
                    route = ResetPasswordRoute(
                        params = resetParams
                    )
                )
            }
        )
    }


    composable<ResetPasswordRoute> { backStackEntry ->


        val route = backStackEntry.toRoute<ResetPasswordRoute>()
        val params = routeParamsMapperGson.fromJson<ResetPasswordRoute.Params?>(
            route.paramsJson,
            object : TypeToken<ResetPasswordRoute.Params>() {}.type
        )!!


        val viewModel = hiltViewModel<ResetPasswordViewModel>()


        // navigateBack returns to the start of the forgot-password flow. For example,
        // EnterPassword, ForgetPasswordEnterMobile, ForgetPasswordEnterOtp, ResetPassword becomes
        // EnterPassword, ForgetPasswordEnterMobile. getBackStackEntry throws
        // IllegalArgumentException if no ForgetPasswordEnterMobileRoute entry is on the stack. The
        // route is rebuilt from that entry so the pop matches the instance with its own params.
        ResetPasswordScreen(
            initialParams = params,
            viewModel = viewModel,
            navigateToMain = {
                UIUtil.hideKeyboard(loginActivity)
                navController.navigate(MainRoute)
            },
            navigateBack = {
                val rootRoute = navController
                    .getBackStackEntry<ForgetPasswordEnterMobileRoute>()
                    .toRoute<ForgetPasswordEnterMobileRoute>()
                // Fall back to a plain pop when the root entry could not be popped to
                if (!navController.popBackStack(
                        route = rootRoute,
                        inclusive = false
                    )
                ) {
                    // This removes only ResetPassword, leaving the forgot-password OTP screen on
                    // top.
                    navController.popBackStack()
                }
            }
        )
    }

    // This destination draws nothing. Navigating here is how the flow leaves the login activity.
    composable<MainRoute> {

        // The home callbacks hide the keyboard before navigating here, because the login activity
        // is about to finish. Started once, not on every recomposition of the destination.
        LaunchedEffect(Unit) {
            // MainActivity is started while loginActivity is still alive, because it serves as the
            // Context for the Intent.
            loginActivity.startActivity(Intent(loginActivity, MainActivity::class.java))
            // Finishing removes the login activity, and with it this whole back stack, so the auth
            // screens are no longer beneath MainActivity.
            loginActivity.finish()
        }

    }

}
