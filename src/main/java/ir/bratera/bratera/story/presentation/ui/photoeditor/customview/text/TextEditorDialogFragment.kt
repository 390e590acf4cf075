/*
 * Runs a full-screen dialog for editing a story text overlay. Callers open it through the
 * companion `show`, which packs the starting text, text color, background color and font id into
 * the argument bundle; `onViewCreated` reads them back into fields and styles the EditText. Each
 * control writes one field and restyles the EditText at once. The done button passes the fields to
 * the listener set with `setOnTextEditorListener`, which must be registered before the user
 * presses done or the result is dropped. A background color of 0 means no background.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.customview.text

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.SpinnerItem
import ir.bratera.bratera.databinding.StoryAddTextDialogBinding
import ir.bratera.bratera.view.SpinnerAdapter

//* photo editor dialog fragment
/** Presents a dialog/prompt with custom text input. */
class TextEditorDialogFragment : DialogFragment() {

    /**
     * Assigned in `onCreateView`, so every helper below may only run after the view exists.
     */
    lateinit var binding: StoryAddTextDialogBinding

    private var typeface: Typeface? = null

    private var mInputMethodManager: InputMethodManager? = null
    private var mTextEditorListener: TextEditorListener? = null

    @ColorInt
    private var mColorCode: Int = 0
    @ColorInt
    private var mBackColorCode: Int = 0
    private var mFontId: Int = 0
    private var textSize: Float = 40F

    interface TextEditorListener {
        /**
         * Receives the final text with the color ints, the font resource id (0 if none was chosen)
         * and the size in dp.
         */
        fun onDone(inputText: String?, colorCode: Int, backColorCode: Int, fontId: Int, textSize: Float)
    }

    /**
     * Rebuilds the whole text as a SpannableString with one background span over its full length
     * and puts it back into the EditText. With `mBackColorCode` 0 the span color is fully
     * transparent, so no background shows.
     */
    private fun setTextBackColor() {
        val spannable: Spannable = SpannableString(binding.addTextEditText.text)
        spannable.setSpan(
            BackgroundColorSpan(mBackColorCode), 0,
            binding.addTextEditText.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // `setText` fires text watchers, which is why the watcher in `onViewCreated` detaches
        // itself before calling this.
        binding.addTextEditText.setText(spannable)
    }

    private fun setTextFont(fontId: Int) {
        val font = ResourcesCompat.getFont(requireContext(), fontId)
        binding.addTextEditText.typeface = font
    }

    private fun setupColorSeekbar() {
        binding.colorSeekBar.selectColor(mColorCode)
        binding.colorSeekBar.setListener { progress, color ->
            mColorCode = color
            binding.addTextEditText.setTextColor(color)
        }

        // The checkbox starts checked when no background color was passed; checking it clears the
        // background to 0, and unchecking it takes the background bar's current color.
        binding.checkBoxTransparency.isChecked = mBackColorCode == 0
        binding.checkBoxTransparency.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            mBackColorCode =
                if (b) 0 else binding.colorSeekBarBackColor.selectedColor
            setTextBackColor()
            binding.colorSeekBarBackColor.isEnabled = !b
        }

        binding.colorSeekBarBackColor.selectColor(mBackColorCode)
        binding.colorSeekBarBackColor.isEnabled = mBackColorCode != 0
        binding.colorSeekBarBackColor.setListener { progress, color ->
            mBackColorCode = color
            setTextBackColor()
        }
    }

    private fun setupSpinnerFont() {
        // Each item's id is a font resource id stored as a String; the selection callback parses
        // it back with `toInt`.
        val spinnerList = listOf(
            SpinnerItem(R.font.anjoman_regular.toString(), "anjoman(regular)", true),
            SpinnerItem(R.font.anjoman_medium.toString(), "anjoman(medium)", true),
            SpinnerItem(R.font.anjoman_bold.toString(), "anjoman(bold)", true),
            SpinnerItem(R.font.farhang.toString(), "farhang", true),
        )
        val adapter =  SpinnerAdapter(requireContext(), spinnerList)
        binding.spinnerFont.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                val item = adapter.getItem(position)
                // Stores the chosen font id and applies it to the EditText right away.
                mFontId = item!!.id.toInt()
                setTextFont(mFontId)
            }
        }
        binding.spinnerFont.adapter = adapter
        // Restores a passed font by matching the string ids, e.g. a passed `R.font.farhang`
        // selects position 3. With no match the spinner stays at position 0, so its callback
        // stores the first entry's id.
        if (mFontId != 0) {
            for (i in 0 until spinnerList.size) {
                if (spinnerList[i].id == mFontId.toString())
                    binding.spinnerFont.setSelection(i)
            }
        }
    }

    private fun setupTextSizeSeekbar() {
        binding.textSizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, p2: Boolean) {
                // Maps progress to sizes starting at 12: progress 0 gives 12dp and progress 5
                // gives 17dp.
                textSize = (seekBar.progress + 12).toFloat()
                // The size is set in dp, so the user's font-scale setting does not change it.
                binding.addTextEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP , textSize)
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }
            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
        // Set after the listener is attached, so a change of progress here also updates `textSize`
        // and the EditText.
        binding.textSizeSeekbar.progress = 5
    }

    private fun setupToolbar() {
        binding.imgBack.setOnClickListener {
            // Hides the keyboard before dismissing so it does not stay open over the host screen.
            mInputMethodManager!!.hideSoftInputFromWindow(binding.imgBack.windowToken, 0)
            dismiss()
        }

        // Make a callback on activity when user is done with text editing
        binding.addTextDoneTv.setOnClickListener {
            mInputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)
            dismiss()
            val inputText = binding.addTextEditText.text.toString()
            // Text that is empty or was cleared produces no callback, so the caller keeps its
            // previous overlay.
            if (!TextUtils.isEmpty(inputText) && mTextEditorListener != null) {
                mTextEditorListener!!.onDone( inputText, mColorCode, mBackColorCode, mFontId, textSize)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflates with the fragment's own inflater and does not attach to `container`; the dialog
        // adds the root itself.
        binding = StoryAddTextDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    // sizing dialog fragment
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog   != null) {
            // Stretches the dialog window to full screen and removes its default frame, so only
            // the layout's own background shows.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // view is not null at this point, check onCreateView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs an attached activity; `activity!!` throws otherwise.
        mInputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Needs a bundle, as set by `show`. Missing int keys read as 0, which means font id 0 and
        // no background.
        val arguments = arguments!!
        mFontId = arguments.getInt(EXTRA_FONT_ID)
        mColorCode = arguments.getInt(EXTRA_COLOR_CODE)
        mBackColorCode = arguments.getInt(EXTRA_BACK_COLOR_CODE)
        binding.addTextEditText.setText(arguments.getString(EXTRA_INPUT_TEXT))
        binding.addTextEditText.setTextColor(mColorCode)
        // Applies the starting background span before any listeners exist, so this call triggers
        // no rebuild.
        setTextBackColor()
        binding.addTextEditText.requestFocus()

        // Re-apply the background span after each edit, keeping the cursor position
        binding.addTextEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Without detaching, the `setText` inside `setTextBackColor` would call this
                // method again and loop without end.
                binding.addTextEditText.removeTextChangedListener(this)
                val cursorPos = binding.addTextEditText.selectionStart
                setTextBackColor()
                // `setText` replaces the whole content, so the saved cursor position is put back
                // to keep typing in place.
                binding.addTextEditText.setSelection(cursorPos)
                binding.addTextEditText.addTextChangedListener(this)
            }
        })

        // Runs after the argument fields are loaded, so the bars, checkbox and spinner start from
        // the passed values.
        setupColorSeekbar()
        setupToolbar()
        setupSpinnerFont()
        setupTextSizeSeekbar()
    }

    fun setOnTextEditorListener(textEditorListener: TextEditorListener) {
        this.mTextEditorListener = textEditorListener
    }

    fun setTypeFace(typeface: Typeface?) {
        this.typeface = typeface
    }

    companion object {

        private val TAG = TextEditorDialogFragment::class.java.simpleName

        const val EXTRA_INPUT_TEXT = "extra_input_text"
        const val EXTRA_COLOR_CODE = "extra_color_code"
        const val EXTRA_BACK_COLOR_CODE = "extra_back_color_code"
        const val EXTRA_FONT_ID = "extra_font_id"
        const val EXTRA_IS_OPACITY = "extra_is_opacity"

        /**
         * Defaults give white text, background 0 and font 0. It returns the fragment so the caller
         * can attach a listener right away.
         */
        @JvmOverloads
        fun show(appCompatActivity: AppCompatActivity, inputText: String = "",
                 @ColorInt colorCode: Int = ContextCompat.getColor(
            appCompatActivity,
            R.color.white), backColor:Int = 0,fontId: Int = 0): TextEditorDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_INPUT_TEXT, inputText)
            args.putInt(EXTRA_COLOR_CODE, colorCode)
            args.putInt(EXTRA_BACK_COLOR_CODE, backColor)
            args.putInt(EXTRA_FONT_ID, fontId)
            val fragment = TextEditorDialogFragment()
            fragment.arguments = args
            // The tag lets the fragment manager find this dialog.
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
