/*
 * Base activity for screens that use view binding. In onCreate it builds the subclass's binding,
 * makes its root the content view, and then styles an optional back button. It also gives
 * subclasses helpers for the toolbar title, toasts, dialogs and right-to-left snackbars. It shows
 * exception messages through an injected handler and logs events through a view model. The base
 * context is wrapped by ViewPump, and the YandexMetrica session follows pause and resume.
 */
package ir.bratera.bratera.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import com.yandex.metrica.YandexMetrica
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import ir.bratera.bratera.R
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.bratera.viewmodel.TrackersViewModel
import javax.inject.Inject

abstract class RefactorBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * This is field-injected, so it must be set before handleApiException runs; otherwise reading
     * the lateinit property throws.
     */
    @Inject
    lateinit var baseExceptionHandler: BaseExceptionHandler

    private val mainViewModel: MainViewModel by viewModels()
    private val trackersViewModel: TrackersViewModel by viewModels()

    private fun openLogisticsSettings() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun setupBackButton() {
        // Layouts without an ImageButton under this id are skipped, because findViewById returns
        // null or another view type and the check fails.
        if (findViewById<View>(R.id.imageBackButton) is ImageButton) {

            (findViewById<View>(R.id.imageBackButton) as ImageButton).setImageDrawable(
                IconDrawable(this, MaterialIcons.md_arrow_forward)
                    .colorRes(R.color.black)
                    .actionBarSize()
            )
        }
    }

    /**
     * The handler turns the exception into a message, and a null or blank message shows no toast.
     */
    fun handleApiException(exception: Exception) {
        val errorMessage: String? = baseExceptionHandler.handleException(exception)
        errorMessage?.let { if (it.isNotBlank()) showToast(it) }
    }

    /**
     * This stays null until onCreate calls bindView, so reading binding earlier throws a
     * NullPointerException through the !! operator.
     */
    private var _binding: VB? = null
    abstract fun bindView(): VB

    /**
     * The explicit JVM name stops the property getter from clashing with the getBinding()
     * function, which would otherwise share the signature getBinding().
     */
    @get:JvmName("binding")
    val binding: VB get() = _binding!!

    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist and be set as content before setupBackButton, since that lookup
        // searches the content view.
        _binding = bindView()
        setContentView(binding.root)

        setupBackButton()
    }

    override fun onPause() {
        super.onPause()
        // This pauses the YandexMetrica session while the screen is not in the foreground, paired
        // with the resume in onResume.
        YandexMetrica.pauseSession(this)
    }

    override fun onResume() {
        super.onResume()
        YandexMetrica.resumeSession(this)
    }

    fun setToolbarTitle(@StringRes title: Int) {
        // The resource is resolved to a string and passed to the String overload.
        this.setToolbarTitle(getString(title))
    }

    fun setToolbarTitle(title: String) {
        // This does nothing when the current layout has no TextView with this id.
        if (findViewById<View>(R.id.textToolbarTitle) is TextView) {
            (findViewById<View>(R.id.textToolbarTitle) as TextView).text = title
        }
    }

    protected fun showToast(text: String) {
        Utils.showCustomToast(this, text)
    }

    fun showToast(@StringRes res: Int) {
        showToast(getString(res))
    }

    protected fun showSimpleDialog(title: String, message: String) {
        // The neutral button only dismisses the dialog; no other action is attached.
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(
                getString(R.string.all_right)
            ) { dialog, _ -> dialog?.dismiss() }
        alertDialog.show()
    }

    protected fun showSimpleDialog(@StringRes message: Int, @StringRes textButton: Int) {
        val alertDialog = AlertDialog.Builder(this)
            .setMessage(getString(message))
            .setNeutralButton(getString(textButton)) { dialog, _ -> dialog?.dismiss() }
        alertDialog.show()
    }

    protected fun showSnackbar(view: View, message: String, anchor: View?) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)

        val snackbarView = snackbar.view
        // The layout and text direction are forced right-to-left, with a dark grey background and
        // white message text.
        snackbarView.textDirection = View.TEXT_DIRECTION_ANY_RTL
        snackbarView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.darkGrey))

        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))

        // With an anchor the snackbar appears above that view; with null it keeps its default
        // position.
        if (anchor != null) {
            snackbar.anchorView = anchor
        }

        snackbar.show()
    }

    protected fun showSnackbarWithButton(
        view: View,
        message: String,
        actionText: String,
        anchor: View?,
        clickListener: View.OnClickListener
    ) {
        // This uses the same styling and anchoring as showSnackbar, plus one action button bound
        // to clickListener.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)

        val snackbarView = snackbar.view
        snackbarView.textDirection = View.TEXT_DIRECTION_ANY_RTL
        snackbarView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.darkGrey))

        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))

        if (anchor != null) {
            snackbar.anchorView = anchor
        }

        snackbar.setAction(actionText, clickListener)

        snackbar.show()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The id may be null and is passed through unchanged to the trackers view model.
     */
    fun logEvent(event: String, id: String?) {
        trackersViewModel.logEventWithID(event, id)
    }
}
