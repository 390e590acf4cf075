/*
 * Shows a form-style field that opens a bottom sheet listing items when its content area is
 * tapped, then shows the chosen item's title back in the field. The field layout and the sheet
 * layout are each inflated once in init, which also wires up the sheet's list, close icon and OK
 * callback, so both constructors must run init before they touch any binding. Picking a row makes
 * the adapter call back; that callback refreshes the row and then fires the OK callback. OK reads
 * the adapter's current selection, shows it (or the stored hint if there is none) and dismisses
 * the sheet.
 */
package com.bratera.app.common.features.old.uikit.spinner

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.app.common.features.R
import com.bratera.app.common.features.databinding.LayoutSpinnerBinding
import com.bratera.app.common.features.databinding.LayoutSpinnerBottomSheetBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class Spinner : ConstraintLayout {

    /**
     * Text shown in grey when nothing is selected; it stays empty until setHint receives a
     * non-null value.
     */
    private var hint: String = ""
    private lateinit var binding: LayoutSpinnerBinding
    private lateinit var bottomSheetBinding: LayoutSpinnerBottomSheetBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var adapter: SpinnerItemAdapter

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // init must come first because the attribute handlers below write into views that exist
        // only after inflation.
        init()

        context.theme.obtainStyledAttributes(attrs, R.styleable.Spinner, 0, 0).apply {
            handleHeaderAttribute(this)
            handleHintAttribute(this)
            this.recycle()
        }
    }

    private fun handleHeaderAttribute(typedArray: TypedArray) {
        setHeader(typedArray.getString(R.styleable.Spinner_spinnerHeader))
        // The same header attribute titles both the field and the sheet.
        setupBottomSheetHeader(typedArray.getString(R.styleable.Spinner_spinnerHeader))
        setRequired(typedArray.getBoolean(R.styleable.Spinner_spinnerIsRequired, false))
        setOptional(typedArray.getBoolean(R.styleable.Spinner_spinnerIsOptional, false))
    }

    private fun handleHintAttribute(typedArray: TypedArray) {
        setHint(typedArray.getString(R.styleable.Spinner_spinnerHint))
    }

    private fun init() {
        setupBinding()

        setupBottomSheetBinding()
        // Must follow setupBottomSheetBinding, because setContentView needs the inflated sheet
        // root.
        setupBottomSheet()
        setupBottomSheetAdapter()
        setupBottomSheetRecyclerView()
        setupBottomSheetClose()
        setupBottomSheetOk()

        setOnClickListener()
    }

    /**
     * Asks for a redraw and relayout after text or visibility changes; most public setters end
     * with this call.
     */
    private fun recycle() {
        invalidate()
        requestLayout()
    }

    private fun setOnClickListener() {
        binding.layoutContent.setOnClickListener {
            // Tapping the field clears any error state before the sheet opens.
            hideError()
            bottomSheetDialog.show()
        }
    }

    private fun setupBinding() {
        binding = LayoutSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setOnShowListener {
            // Opens the sheet fully expanded rather than at its peek height.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
    }

    private fun setupBottomSheetAdapter() {
        adapter = SpinnerItemAdapter(object : SpinnerItemAdapter.SpinnerItemCallback {
            override fun notifyItem(position: Int) {
                bottomSheetBinding.rv.apply {
                    // Posting to the list defers the row refresh until the list's current pass has
                    // finished, so the row redraws as selected.
                    post { this@Spinner.adapter.notifyItemChanged(position) }
                    // Confirm the selection shortly after an item is picked
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Runs the same code as tapping OK, so the sheet closes by itself about
                        // 100 ms after a pick.
                        bottomSheetBinding.btnOk.onClickCallBack?.invoke()
                    }, 100)
                }
            }
        })
    }

    private fun setupBottomSheetBinding() {
        bottomSheetBinding = LayoutSpinnerBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    private fun setupBottomSheetClose() {
        bottomSheetBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    private fun setupBottomSheetOk() {
        // Only a selection confirmed here, or made through select, updates the field text.
        bottomSheetBinding.btnOk.onClickCallBack = {
            updateSelectedViews(adapter.getSelectedItem())

            bottomSheetDialog.dismiss()
        }
    }

    private fun setupBottomSheetRecyclerView() {
        bottomSheetBinding.rv.layoutManager = LinearLayoutManager(bottomSheetBinding.rv.context)
        // With no animator, notifyItemChanged redraws the row straight away, without a change
        // animation.
        bottomSheetBinding.rv.itemAnimator = null
        bottomSheetBinding.rv.adapter = adapter
    }

    /**
     * A null item puts the hint back in a lighter color; a real item shows its combined parent and
     * title text in black.
     */
    private fun updateSelectedViews(item: SpinnerItem?) {
        if (item != null) {

            binding.tvSelection.text = item.getGeneralTitle()
            binding.tvSelection.setTextColor(ContextCompat.getColor(context, R.color.blackP))
        } else {

            binding.tvSelection.text = hint
            binding.tvSelection.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blackGrayWhite400
                )
            )
        }
    }

    fun getSelectedItem(): SpinnerItem? {
        return adapter.getSelectedItem()
    }

    fun hasData(): Boolean {
        // True only when the adapter's list is neither null nor empty.
        return !adapter.list.isNullOrEmpty()
    }

    fun hideError() {
        binding.tvError.gone()
        binding.layoutContent.background = ContextCompat.getDrawable(
            binding.layoutContent.context,
            R.drawable.bg_spinner
        )
    }

    /**
     * A null item leaves the current selection and text unchanged and only asks for a relayout;
     * the sheet is not opened or dismissed.
     */
    fun select(item: SpinnerItem?) {
        item?.let {
            updateSelectedViews(it)
            adapter.selectItem(it)
        }

        recycle()
    }

    fun select(itemId: Int?) {
        // If the id maps to no item, nothing changes and no relayout is requested.
        adapter.getItem(itemId)?.let {
            select(it)
        }
    }

    fun setHeader(header: String?) {
        header?.let {
            binding.tvHeader.text = it
        }

        recycle()
    }

    fun setHint(hint: String?) {
        hint?.let {
            this.hint = it
            setText(it)
        }

        recycle()
    }

    fun setList(list: List<SpinnerItem>?) {
        list?.let {
            adapter.updateList(it)
        }

        recycle()
    }

    fun setOptional(isOptional: Boolean?) {
        // Passing false or null never hides a marker that is already shown; setRequired below
        // follows the same rule.
        if (isOptional == true) {
            binding.tvOptional.visible()
        }

        recycle()
    }

    fun setRequired(isRequired: Boolean?) {
        if (isRequired == true) {
            binding.tvRequired.visible()
        }

        recycle()
    }

    fun setText(text: String?) {
        text?.let { binding.tvSelection.text = it }

        recycle()
    }

    fun setupBottomSheetHeader(header: String?) {
        header?.let { bottomSheetBinding.tvHeader.text = it }
    }

    fun showError(message: String?) {
        // A null message leaves the field as it is; otherwise it shows the text and switches to
        // the error background until hideError runs or the field is tapped.
        message?.let {
            binding.tvError.apply {
                text = it
                visible()
            }

            binding.layoutContent.background = ContextCompat.getDrawable(
                binding.layoutContent.context,
                R.drawable.bg_spinner_error
            )
        }
    }
}
