package testing

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [value] gives a result (10 s at most). */
fun <T> awaitMain(value: () -> T?): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no result")
}

/** The first value of this LiveData for which [done] holds, running the main looper meanwhile. */
fun <T> LiveData<T>.awaitValue(done: (T) -> Boolean = { true }): T {
    var value: T? = null
    observeForever { value = it }
    return awaitMain { value?.takeIf(done) }
}

/** The result that [call] hands its callback, from whatever thread (10 s at most). */
fun <T> awaitCallback(call: ((T) -> Unit) -> Unit): T {
    val latch = CountDownLatch(1)
    var result: T? = null
    call { result = it; latch.countDown() }
    assertTrue(latch.await(10, TimeUnit.SECONDS))
    return result!!
}

/** The first value posted to this LiveData, from whatever thread (10 s at most). */
fun <T> LiveData<T>.awaitPosted(): T = awaitCallback { done -> observeForever { done(it) } }

/** The wrapper that a WebApi call hands its listener. */
fun <T> awaitResponse(call: (ResponseListener<T>) -> Unit): DataWrapper<T> =
    awaitCallback { done -> call(ResponseListener { done(it) }) }

/** While a test runs, LiveData's main-thread work runs at once on the calling thread. */
class InstantLiveData : ExternalResource() {
    override fun before() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun isMainThread() = true
    })

    override fun after() = ArchTaskExecutor.getInstance().setDelegate(null)
}
