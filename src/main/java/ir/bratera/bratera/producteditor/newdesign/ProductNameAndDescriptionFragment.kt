/*
 * A product-editor screen step that collects a product's name and description, shows how long the
 * name is with a coloured progress bar and a text label, and writes both trimmed values into the
 * shared editor view model. Both view models are taken from the host activity in onViewCreated, so
 * they hold state shared with the other editor steps. Validation is left to
 * ProductGeneralInfoViewModel, which reports failures through an event that this fragment turns
 * into field errors and toasts. Each button saves only after validation passes and then hands
 * navigation to the listener given through observeEvent.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.enableScrollContent
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.producteditor.FormValidationMessage
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.producteditor.ProductEditorViewModel
import ir.bratera.bratera.producteditor.ProductGeneralInfo
import ir.bratera.bratera.producteditor.ProductGeneralInfoViewModel
import ir.bratera.bratera.view.BaseFragment

/**
 * Each access runs findViewById on the fragment's current view, so these properties give null
 * whenever no view exists, and every caller goes through safe calls.
 */
private val ProductNameAndDescriptionFragment.titleProgressBar: ProgressBar? get() = view?.findViewById(R.id.titleProgressBar)
private val ProductNameAndDescriptionFragment.editTextDescription: EditText? get() = view?.findViewById(R.id.editTextDescription)
private val ProductNameAndDescriptionFragment.editTextName: EditText? get() = view?.findViewById(R.id.editTextName)
private val ProductNameAndDescriptionFragment.progressParentLinear: LinearLayout? get() = view?.findViewById(R.id.progressParentLinear)
private val ProductNameAndDescriptionFragment.tilName: TextInputLayout? get() = view?.findViewById(R.id.tilName)
private val ProductNameAndDescriptionFragment.titleDescriptionTextView: TextView? get() = view?.findViewById(R.id.titleDescriptionTextView)
private val ProductNameAndDescriptionFragment.tilDescription: TextInputLayout? get() = view?.findViewById(R.id.tilDescription)
private val ProductNameAndDescriptionFragment.buttonSaveAndExit: Button? get() = view?.findViewById(R.id.buttonSaveAndExit)
private val ProductNameAndDescriptionFragment.buttonConfirmAndContinue: Button? get() = view?.findViewById(R.id.buttonConfirmAndContinue)

class ProductNameAndDescriptionFragment : BaseFragment() {
    companion object {
        fun newInstance() = ProductNameAndDescriptionFragment()
    }

    private lateinit var editorViewModel: ProductEditorViewModel
    private lateinit var generalViewModel: ProductGeneralInfoViewModel
    // Set from the host activity in onViewCreated; the cast there throws if the host is a
    // different activity.
    private var editorActivity: ProductEditorActivity? = null
    // Stays null until observeEvent is called; the buttons then still save the data but trigger no
    // navigation.
    private var productAttributeListener: ProductAttributeListener? = null


    // On Q and above a PorterDuff SRC_IN filter is applied straight to the progress drawable;
    // below Q the compat SRC_ATOP blend filter is used.
    private fun changeColorProgressBar(color: Int) {
        val progressBar = titleProgressBar

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            progressBar?.progressDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        else
            progressBar?.progressDrawable?.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP))

    }

    // Trimmed, so surrounding spaces never reach validation or storage; null when the view or its
    // text is missing.
    private val description: String?
        get() = editTextDescription?.text?.toString()?.trim()

    private val name: String?
        get() = editTextName?.text?.toString()?.trim()

    // Needs editorViewModel to be set already, since it reads the lateinit field; onViewCreated
    // sets it only when an activity is present.
    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        progressParentLinear?.gone()

        editorActivity?.setToolbarTitle(2131886894)

        // Only installed when the chosen category has a non-empty placeholder, which then appears
        // as the hint while the field has focus and is cleared once focus leaves.
        if (!editorViewModel.selectedCategoryPlaceHolder.value.isNullOrEmpty()) {

            editTextName?.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    try {
                        run {
                            if (hasFocus)
                                editTextName?.hint = editorViewModel.selectedCategoryPlaceHolder.value
                            else
                                editTextName?.hint = ""
                        }
                    } catch (ex : Exception) {
                        // Errors in the focus handler are reported to Crashlytics rather than
                        // crashing the screen.
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        }

        editTextName?.enableScrollContent()

        editTextName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Clears any error from the last failed validation as soon as the user edits the
                // name.
                tilName?.isErrorEnabled = false
                progressParentLinear?.visible()

                // The progress bar follows the title length up to 80 characters
                if (s?.length!! <= 80) {
                    // The bar is set to the current length. For example, going from 10 to 13
                    // characters moves the progress from 10 to 13.
                    titleProgressBar?.progress = s.length
                    // Exactly 80 characters reaches progressColorHandler's final branch and shows
                    // the fixed label; above 80 the bar keeps its last value and only the label is
                    // set.
                    progressColorHandler(s.length)
                } else {
                    titleDescriptionTextView?.text = "طول مناسب"
                }
            }
        })

        editTextDescription?.enableScrollContent()

        editTextDescription?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // As with the name, a description error goes away on the first edit after it was
                // shown.
                tilDescription?.isErrorEnabled = false
            }
        })

        buttonSaveAndExit?.setOnClickListener {
            // Data is written to the view model only after both checks pass, so an invalid form
            // never overwrites stored values.
            if (isInputValid()) {
                saveData()
                productAttributeListener?.onClickSaveAndExit()
            }
        }

        buttonConfirmAndContinue?.setOnClickListener {
            if (isInputValid()) {
                saveData()
                productAttributeListener?.onClickSaveAndContinue()
            }
        }
    }

    // The && short-circuits, so when the name fails the description is not checked and only the
    // name's message is emitted.
    private fun isInputValid() = generalViewModel.isProductNameValid(name)
            && generalViewModel.isProductDescriptionValid(description)

    private fun observeInputValidation() {
        generalViewModel.showValidationMessageEvent.observe(viewLifecycleOwner,
            object : Observer<FormValidationMessage> {
                // A message for any other view id is ignored; a matching one is shown both as the
                // field's error and as a toast built from the same string resource.
                override fun onChanged(validationFormEvent: FormValidationMessage) {
                    validationFormEvent?.let {
                        when (it.viewId) {
                            R.id.editTextName -> {
                                tilName?.error = getString(it.message)
                                showToast(it.message)
                            }
                            R.id.editTextDescription -> {
                                tilDescription?.error = getString(it.message)
                                showToast(it.message)
                            }
                        }
                    }
                }
            })
    }

    // Picks a colour and label by length band: 12 gives the first band, 45 the second (31–49), 65
    // the third (50–79). The last branch changes only the label, so the bar keeps the colour it
    // had before.
    private fun progressColorHandler(length: Int) {
        if (length <= 30) {
            // Colours are resolved only while a context is attached; otherwise only the label text
            // changes.
            context?.let { changeColorProgressBar(ContextCompat.getColor(it, 2131099953)) }
            titleDescriptionTextView?.text = resources.getString(2131886958)
        } else if (31 <= length && 49 >= length) {
            context?.let { changeColorProgressBar(ContextCompat.getColor(it, 2131099951)) }
            titleDescriptionTextView?.text = resources.getString(2131886956)
        } else if (50 <= length && 79 >= length) {
            context?.let { changeColorProgressBar(ContextCompat.getColor(it, 2131099952)) }
            titleDescriptionTextView?.text = resources.getString(2131886957)
        } else {
            titleDescriptionTextView?.text = "طول مناسب"
        }
    }

    private fun saveData() {
        // Creates the shared info object on first save so that later steps find a non-null
        // instance.
        if (editorViewModel.generalInfo == null) {
            editorViewModel.generalInfo = ProductGeneralInfo()
        }
        editorViewModel.generalInfo?.name = name
        editorViewModel.generalInfo?.description = description
    }

    // Does nothing when no info has been saved yet, leaving the fields empty.
    private fun setData() {
        editorViewModel.generalInfo?.let {
            editTextName?.setText(it.name)
            editTextDescription?.setText(it.description)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            editorViewModel = ViewModelProvider(it).get(ProductEditorViewModel::class.java)
            generalViewModel = ViewModelProvider(it).get(ProductGeneralInfoViewModel::class.java)
            // Observing starts here, tied to viewLifecycleOwner, so the event stops being
            // delivered once the view is destroyed.
            editorActivity = (it as ProductEditorActivity)

            observeInputValidation()
        }

        // init must run before setData: the text watchers then see the restored text, and the
        // progress bar and label match it from the start.
        init()
        setData()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_newdesign_product_name_and_description

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // When the fragment is shown again the toolbar title is set once more and the fields are
        // reloaded from the shared info, which other steps may have changed.
        if (!hidden) {
            editorActivity?.setToolbarTitle(2131886894)
            setData()
        }
    }

    // The listener is kept until it is replaced and is the only route by which the buttons move
    // on.
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }
}
