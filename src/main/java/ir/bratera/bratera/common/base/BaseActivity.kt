/*
 * Base for view-binding activities: onCreate inflates the subclass's binding via bindView and sets
 * its root as the content, after which binding is readable. It also wraps the base context with
 * ViewPump and pauses and resumes the YandexMetrica session in step with the activity lifecycle.
 */
package ir.bratera.bratera.common.base

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.yandex.metrica.YandexMetrica
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import ir.bratera.bratera.main.MainViewModel
import ir.bratera.bratera.tracker.TrackersViewModel

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private lateinit var _binding: VB
    private val mainViewModel by viewModels<MainViewModel>()
    private val trackersViewModel by viewModels<TrackersViewModel>()

    abstract fun bindView(): VB

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Reading this before onCreate has run throws, since _binding is a lateinit that is only set
     * there.
     */
    val binding: VB
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindView()
        setContentView(binding.root)
    }

    override fun onPause() {
        super.onPause()
        YandexMetrica.pauseSession(this)
    }

    override fun onResume() {
        super.onResume()
        YandexMetrica.resumeSession(this)
    }
}
