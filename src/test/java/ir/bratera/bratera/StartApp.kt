package ir.bratera.bratera

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend

/**
 * Starts the program as Android would, against the stand-in backend (stubs/server): the manifest's
 * application (App) is created, the launcher activity is launched and each activity that it starts
 * is followed; each screen is printed (views, Compose nodes, texts) and drawn to
 * target/start-<Activity>.png. On a first run the onboarding video shows and its button, the only
 * way on, leads to sign-in.
 *
 *     mvn -B -q test -Dtest=StartApp
 */
// The manifest's App (other tests keep robolectric.properties' plain Application), created lazily: the host
// gives the device an ANDROID_ID first (Robolectric has none; App.onCreate reads it).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : OnStubBackend() {
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    private fun show(activity: Activity) {
        Screen.idleUntil(1_500)
        println(Screen.dump(activity))
        val png = File(System.getProperty("bratera.outDir", "target"), "start-${activity.javaClass.simpleName}.png")
        println("screenshot: ${Screen.screenshot(activity, png).absolutePath}\n")
    }

    // The next activity that the app starts; a system request (the permission dialog) is printed, not followed.
    private fun nextStarted(activity: Activity): Intent? {
        var next = shadowOf(activity).nextStartedActivity
        while (next != null && next.component == null) {
            println("system request: ${next.action}\n")
            next = shadowOf(activity).nextStartedActivity
        }
        return next
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}, backend: ${appStart.backend.baseUrl}")
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        repeat(5) {
            show(activity)
            var next = nextStarted(activity)
            if (next == null && activity is ir.bratera.bratera.onboarding.OnBoardingVideoActivity) {
                activity.findViewById<android.view.View>(R.id.buttonNext).performClick()
                Screen.idleUntil(500)
                next = nextStarted(activity)
            }
            activity = launch(next ?: return)
        }
    }
}
