/*
 * Shows a full-screen dialog where the user types one hashtag, with spaces turned into
 * underscores, and offers suggestions from the view model once the text is longer than two
 * characters. showDialog puts the starting text in the arguments and keeps the callback on the
 * instance. onViewCreated fills the edit text, attaches the watcher and starts collecting the
 * hashtag state, which rebuilds a row of tappable suggestion views. Tapping a suggestion fills the
 * edit text, and the done button passes non-empty text to the callback and then dismisses.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.customview.hashtag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.getColorByResId
import ir.bratera.bratera.common.extension.getFontByResId
import ir.bratera.bratera.databinding.StoryAddHashtagDialogBinding
import ir.bratera.bratera.story.presentation.ui.uistate.HashtagsUIState
import ir.bratera.bratera.story.presentation.vm.StoryViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class HashtagDialogFragment : DialogFragment() {
    /**
     * Set only by showDialog; when null, the done button still dismisses but delivers nothing.
     */
    private var onAddHashtag: ((String) -> Unit)? = null
    private var mInputMethodManager: InputMethodManager? = null
    private val viewModel: StoryViewModel by viewModel()
    lateinit var binding: StoryAddHashtagDialogBinding
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Typing "abc" passes the length check and asks the view model for matches; clearing the
        // field empties the suggestion row.
        override fun afterTextChanged(editable: Editable?) {
            // The setText inside re-enters this watcher with the replaced text, and the checks
            // below read the edit text rather than editable, so they see the value without spaces.
            replaceSpaceToUnderline(editable)
            if (binding.hashTagEditText.text.toString().isEmpty()) {
                binding.hashtagListLinearLayout.removeAllViews()
            }
            if (binding.hashTagEditText.text.length > 2) {
                // The watcher is detached only around the request and scroll scheduling, then
                // attached again for later edits.
                binding.hashTagEditText.removeTextChangedListener(this)
                viewModel.getHashtags(binding.hashTagEditText.text.toString())
                // Scrolls the suggestion row to its right end after 100 ms.
                binding.scrollview.postDelayed(Runnable {
                    binding.scrollview.fullScroll(View.FOCUS_RIGHT)
                }, 100L)
                binding.hashTagEditText.addTextChangedListener(this)
            }
        }
    }

    /**
     * setPadding takes pixels, so the 16 here does not scale with density.
     */
    private fun getCustomTextView(title: String): TextView {
        val myText = TextView(context)
        myText.typeface = myText.context.getFontByResId(R.font.anjoman_medium)
        myText.setPadding(16, 16, 16, 16)
        myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        myText.gravity = Gravity.CENTER
        myText.setTextColor(myText.context.getColorByResId(R.color.black_gray_white_200))
        myText.setSingleLine(true)
        myText.ellipsize = TextUtils.TruncateAt.END
        myText.text = title
        myText.setOnClickListener {
            // Every '#' is removed, so "#travel" fills the field as "travel" with the cursor at
            // the end; the watcher is detached so this does not trigger a new lookup.
            val currentText = title.replace("#", "")
            binding.hashTagEditText.removeTextChangedListener(textWatcher)
            binding.hashTagEditText.setText(currentText)
            binding.hashTagEditText.setSelection(currentText.length)
            binding.hashTagEditText.addTextChangedListener(textWatcher)
        }
        return myText
    }

    private fun replaceSpaceToUnderline(editable: Editable?) {
        // A null editable becomes the text "null", which has no space, so nothing changes.
        if (editable.toString().contains(" ")) {
            // For example "new york" becomes "new_york", and the cursor moves to its end.
            val replace = editable.toString().replace(" ", "_")
            binding.hashTagEditText.setText(replace)
            binding.hashTagEditText.setSelection(replace.length)
        }
    }

    companion object {
        private const val EXTRA_INPUT_TEXT = "extra_input_text"

        /**
         * Also generates a Java overload without inputText, which opens the dialog with an empty
         * field.
         */
        @JvmOverloads
        fun showDialog(
            appCompatActivity: AppCompatActivity,
            inputText: String = "",
            onAddHashtag: (String) -> Unit,
        ): HashtagDialogFragment {

            val args = Bundle().apply {
                putString(EXTRA_INPUT_TEXT, inputText)
            }
            return HashtagDialogFragment().apply {
                arguments = args
                this.onAddHashtag = onAddHashtag
            }.also { it.show(appCompatActivity.supportFragmentManager, "") }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's own layoutInflater and does not attach to container.
        binding = StoryAddHashtagDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Match-parent size with a transparent window background lets the layout cover the
            // whole screen.
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mInputMethodManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.hashTagEditText.requestFocus()
        binding.hashTagEditText.setShowSoftInputOnFocus(true)
        // A missing argument gives an empty field; the text is set before the watcher is added, so
        // the initial value starts no lookup.
        val inputText = arguments?.getString(EXTRA_INPUT_TEXT).orEmpty()
        binding.hashTagEditText.setText(inputText)
        binding.hashTagEditText.setSelection(inputText.length)
        binding.hashTagEditText.addTextChangedListener(textWatcher)

        binding.cancelImageView.setOnClickListener {
            mInputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)
            dismiss()
        }

        binding.addTextDoneTv.setOnClickListener {
            // With empty text the tap is ignored and the dialog stays open.
            if (binding.hashTagEditText.text.isNotEmpty()) {
                mInputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)
                onAddHashtag?.invoke(binding.hashTagEditText.text.toString())
                dismiss()
            }
        }
        getHashtags()
    }

    private fun getHashtags() {
        // Collection is tied to the fragment's lifecycleScope; Loading leaves the current
        // suggestions in place, and each ShowHashtag replaces them all.
        lifecycleScope.launch {
            viewModel.hashtagUIStateFlow.collect { viewState ->
                when (viewState) {
                    is HashtagsUIState.Loading -> {
                    }
                    is HashtagsUIState.ShowHashtag -> {
                        binding.hashtagListLinearLayout.removeAllViews()
                        viewState.hashtags.forEach {
                            binding.hashtagListLinearLayout.addView(getCustomTextView(it.title))
                        }
                    }

                }
            }
        }
    }
}
