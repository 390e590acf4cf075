/*
 * Base for dialogs that fill the screen with a light theme that has no action bar. Views are
 * looked up by id in the fragment's root view, and each step is skipped when the view or that id
 * is absent, so layouts without a toolbar still work. After the view is created the back button
 * gets a black arrow that dismisses the dialog. Subclasses can call the helpers to turn the
 * toolbar blue, which also redraws the arrow white, or to set its title.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons

open class FullScreenDialogFragment: BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it is set here rather than in
        // onViewCreated.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton(R.color.black)
    }

    /**
     * Does nothing before onViewCreated, because view is still null then.
     */
    protected open fun setToolbarBlueBackground() {
        val view = view
        if (view != null) {
            val toolbar: Toolbar? = view.findViewById(R.id.toolbar)
            if (toolbar != null) {
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                                view.context,
                                R.color.vendorBlue
                        )
                )
            }
            val toolbarTitle: TextView? = view.findViewById(R.id.toolbarTitle)
            if (toolbarTitle != null) {
                toolbarTitle.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            }
            setupBackButton(R.color.white)
        }
    }

    /**
     * Resolves a string resource id, then delegates to the String overload.
     */
    protected open fun setToolbarTitle(title: Int) {
        setToolbarTitle(getString(title))
    }

    protected open fun setToolbarTitle(title: String?) {
        val view = view
        if (view != null) {
            val toolbarTitle: TextView? = view.findViewById(R.id.toolbarTitle)
            if (toolbarTitle != null) {
                toolbarTitle.text = title
            }
        }
    }

    protected open fun setupBackButton(color: Int) {
        val view = view
        if (view != null && activity != null) {
            val backButton: ImageButton? = view.findViewById(R.id.buttonBack)
            if (backButton != null) {
                // colorRes takes a color resource id, so callers pass R.color values, not ARGB
                // ints.
                backButton.setImageDrawable(
                        IconDrawable(activity!!, MaterialIcons.md_arrow_forward)
                                .colorRes(color)
                                .actionBarSize()
                )
            }
            val toolbarBack: ImageButton? = view.findViewById(R.id.buttonBack)
            // Allowing state loss lets the dialog close even after its state has been saved.
            toolbarBack?.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
