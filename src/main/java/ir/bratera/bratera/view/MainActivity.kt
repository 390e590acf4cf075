/*
 * Signs the user out from the main screen. A blocking progress dialog is shown while the view
 * model's logout result is observed. Success or any non-IO failure clears cached session data and
 * restarts at the auth screen. IO failures are handed to the base activity's API error handling
 * instead. The top-level logout function only forwards to the private helper object.
 */
package ir.bratera.bratera.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.common.di.PreferencesModule
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.misc.AppUtils
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector
import ir.bratera.bratera.viewmodel.MainViewModel
import java.io.IOException

@SuppressLint("FragmentLiveDataObserve")
fun logout(activity: MainActivity?, baseActivity: BaseActivity, viewModel: MainViewModel, appUtils: AppUtils){
    LogoutHelper.logout(activity,baseActivity,viewModel,appUtils)
}

private object LogoutHelper{

    /**
     * Clears the cache first, then opens AuthActivity with NEW_TASK and CLEAR_TASK, so the old
     * back stack is dropped and Back cannot return to logged-in screens. NEW_TASK is required
     * because the application context, not an activity, starts it.
     */
    private fun signOut(context: Context,appUtils: AppUtils) {
        appUtils.clearCacheLogout(
            UserSessionSharedPrefs(context)
        )
        val intent = Intent(context, AuthActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }


    @SuppressLint("FragmentLiveDataObserve")
    fun logout(activity: MainActivity?, baseActivity: BaseActivity, viewModel: MainViewModel, appUtils: AppUtils) {
        // With a null activity nothing happens at all: no dialog, no logout request and no
        // preference write.
        if (activity != null) {
            var progressBar = ProgressBar(activity.applicationContext)
            // Not cancelable, so the user cannot dismiss the dialog before a result arrives; each
            // callback path dismisses it. The transparent window background leaves only the
            // spinner visible.
            var progressDialog =
                AlertDialog.Builder(activity).setView(progressBar).setCancelable(false).show()
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The observer is bound to the activity's lifecycle, so the callbacks stop firing once
            // the activity is destroyed.
            activity.runOnUiThread {
                viewModel.logout().observe(activity, (CustomObserver(object :
                    CustomObserver.ResultListener<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        progressDialog?.dismiss()
                        signOut(activity.applicationContext,appUtils)
                    }

                    override fun onException(e: Exception) {
                        progressDialog?.dismiss()
                        // On an IO error the session is kept and the user stays signed in. Every
                        // other exception still signs out locally.
                        if (e is IOException) {
                            baseActivity.handleApiException(e)
                        } else {
                            signOut(activity.applicationContext,appUtils)
                        }
                    }
                })))
            }
            // Runs right after the observer is registered, before any result arrives, so the flag
            // is written as true whatever the logout outcome.
            SharedPreferencesConnector(PreferencesModule().provideSharedPreferencesConnector(activity.applicationContext)).writeBoolean("kfwoal",true)
        }
    }
}
