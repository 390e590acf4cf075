/*
 * A form field that shows the current choice and opens a bottom-sheet list when tapped. Tapping
 * clears any error and shows a BottomSheetDialog whose RecyclerView is backed by a
 * SpinnerItemAdapter. Picking a row notifies the adapter, and 100 ms later OK is clicked in code.
 * OK copies the adapter's selected item into the field, or restores the hint if there is none,
 * then dismisses the sheet. The adapter owns the selection, and the field's text changes only
 * through OK, select, setText or setHint.
 */
package ir.bratera.bratera.uikit.spinner

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.isTrue
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.LayoutSpinnerBinding
import ir.bratera.bratera.databinding.LayoutSpinnerBottomSheetBinding

@StabilityInferred(parameters = 0)
class Spinner : ConstraintLayout {

    /**
     * Kept so updateSelectedViews can show it again when OK is pressed with nothing selected; it
     * stays "" until setHint receives a non-null value.
     */
    private var hint: String = ""

    private lateinit var binding: LayoutSpinnerBinding
    private lateinit var bottomSheetBinding: LayoutSpinnerBottomSheetBinding

    private lateinit var adapter: SpinnerItemAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * The code-only constructor reads no styled attributes, so the header, hint and markers stay
     * as the layouts inflate them until the setters are called.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Spinner, 0, 0
        )
        handleHeaderAttribute(typedArray)
        handleHintAttribute(typedArray)
        typedArray.recycle()
    }

    private fun handleHeaderAttribute(typedArray: TypedArray) {
        // These are raw positions in the R.styleable.Spinner array and must match that array's
        // attribute order; the same string sets both the field header and the sheet header.
        setHeader(typedArray.getString(5))
        setupBottomSheetHeader(typedArray.getString(5))
        // A missing attribute reads as false, and false leaves that marker as the layout has it.
        setRequired(typedArray.getBoolean(8, false))
        setOptional(typedArray.getBoolean(7, false))
    }

    private fun handleHintAttribute(typedArray: TypedArray) =
        setHint(typedArray.getString(6))

    /**
     * The order matters: the sheet binding must exist before the dialog takes its root, and the
     * adapter before the RecyclerView is given it; otherwise a lateinit access throws.
     */
    private fun init(context: Context) {
        setupBinding()
        setupBottomSheetBinding()
        setupBottomSheet()
        setupBottomSheetAdapter()
        setupBottomSheetRecyclerView()
        setupBottomSheetClose()
        setupBottomSheetOk()
        setOnClickListener()
    }

    /**
     * Every public setter ends here, even when its argument was null; showError and hideError do
     * not.
     */
    private fun recycle() {

        invalidate()
        requestLayout()
    }

    private fun setOnClickListener() {
        // The listener is on layoutContent, not on the Spinner view itself.
        binding.layoutContent.setOnClickListener {
            hideError()

            bottomSheetDialog.show()
        }
    }

    private fun setupBinding(){
        binding = LayoutSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setupBottomSheet() {
        // Each Spinner creates one dialog and reuses it; the sheet view was inflated without a
        // parent so the dialog can host it.
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
    }

    private fun setupBottomSheetAdapter() {
        adapter = SpinnerItemAdapter(object : SpinnerItemAdapter.SpinnerItemCallback {
            override fun notifyItem(position: Int) {
                bottomSheetBinding.rv.run {
                    // post defers the row refresh until the RecyclerView's queued work runs,
                    // instead of doing it inside the callback.
                    post {
                        this@Spinner.adapter.notifyItemChanged(position)
                    }
                }
                // Confirm the choice automatically shortly after the item is picked
                Handler(Looper.getMainLooper()).postDelayed({
                    bottomSheetBinding.btnOk.performClick()
                },100)

            }
        })
    }

    private fun setupBottomSheetBinding() {
        bottomSheetBinding = LayoutSpinnerBottomSheetBinding.inflate(
            LayoutInflater.from(context), null, false
        )
    }

    private fun setupBottomSheetClose() {
        bottomSheetBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    private fun setupBottomSheetHeader(header: String?) {
        header?.let {
            bottomSheetBinding.tvHeader.text = header
        }
    }

    private fun setupBottomSheetOk() {
        bottomSheetBinding.btnOk.setOnClickListener {
            // A null selection restores the hint in the grey color.
            updateSelectedViews(adapter.getSelectedItem())
            bottomSheetDialog.dismiss()
        }
    }

    private fun setupBottomSheetRecyclerView() {
        bottomSheetBinding.rv.run {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, notifyItemChanged redraws the row without a change animation.
            itemAnimator = null
            // The label is needed because inside run, a bare adapter would mean the RecyclerView's
            // own property.
            adapter = this@Spinner.adapter
        }

    }

    /**
     * Example: an item with parentTitle "A" and title "B" shows "A - B" in blackP.
     */
    private fun updateSelectedViews(item: SpinnerItem?) {
        item?.let {
            binding.tvSelection.text = it.generalTitle
            binding.tvSelection.setTextColor(ContextCompat.getColor(context, R.color.blackP))
        } ?: run {
            binding.tvSelection.text = hint
            binding.tvSelection.setTextColor(
                ContextCompat.getColor(context, R.color.blackGrayWhite400)
            )
        }
    }

    fun getSelectedItem(): SpinnerItem? {
        return adapter.getSelectedItem()
    }

    fun hasData(): Boolean {
        // True only when the adapter's list is non-null and has at least one item.
        return adapter.list.isNullOrEmpty().not()
    }

    fun hideError() {
        binding.tvError.gone()
        binding.layoutContent.background = ContextCompat.getDrawable(
            binding.layoutContent.context, R.drawable.bg_spinner
        )
    }

    /**
     * If getItem yields null, nothing changes and no redraw is requested.
     */
    fun select(itemId: String?) {
        adapter.getItem(itemId)?.let {
            select(it)
        }
    }

    /**
     * This updates the field at once, while a row picked in the sheet shows only after OK. A null
     * item leaves the current choice as it is but still requests a redraw.
     */
    fun select(item: SpinnerItem?) {
        item?.let {
            updateSelectedViews(it)
            adapter.selectItem(it)
        }
        recycle()
    }

    fun setHeader(header: String?) {
        header?.let {
            binding.tvHeader.text = header
        }
        recycle()
    }

    /**
     * This also overwrites the text of any item already shown.
     */
    fun setHint(hint: String?) {
        hint?.let {
            this.hint = hint
            setText(hint)
        }
        recycle()
    }

    /**
     * A null list keeps the current one.
     */
    fun setList(list: List<SpinnerItem>?) {
        list?.let {
            adapter.updateList(list)
        }
        recycle()
    }

    /**
     * This only ever shows the marker; false or null leaves it as it is.
     */
    fun setOptional(isOptional: Boolean?) {
        isOptional?.isTrue {
            binding.tvOptional.visible()
        }
        recycle()
    }

    fun setRequired(isRequired: Boolean?) {
        isRequired?.isTrue {
            binding.tvRequired.visible()
        }
        recycle()
    }

    fun setText(str: String?) {
        str?.let {
            binding.tvSelection.text = str
        }
        recycle()
    }

    /**
     * A null message changes nothing; the error stays until hideError, which a tap on the field
     * also calls.
     */
    fun showError(message: String?) {
        message?.let {
            binding.tvError.text = message
            binding.tvError.visible()
            binding.layoutContent.background = ContextCompat.getDrawable(
                binding.layoutContent.context, R.drawable.bg_spinner_error
            )
        }
    }

}
