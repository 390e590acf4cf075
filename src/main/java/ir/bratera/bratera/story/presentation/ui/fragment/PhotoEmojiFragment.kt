/*
 * Shows a bottom sheet grid of emoji characters and hands the tapped one to an EmojiListener
 * before closing. The character list is built once per process in the companion object, by turning
 * each entry of a string-array resource into a string from its hex code point. setupDialog builds
 * the sheet's content directly on the dialog, attaches a callback that dismisses it when dragged
 * hidden, and fills a five-column RecyclerView whose adapter reads the shared list.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.App
import ir.bratera.bratera.R

class PhotoEmojiFragment : BottomSheetDialogFragment() {
    private var mEmojiListener: EmojiListener? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView = View.inflate(context, R.layout.bottom_sheet_story_sticker_emoji_dialog, null)
        dialog.setContentView(contentView)
        // The content's parent sits inside a CoordinatorLayout, so its layout params hold the
        // sheet's behavior; this lookup only works after setContentView has attached the content.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }

        val rvEmoji = contentView.findViewById<RecyclerView>(R.id.rvEmoji)
        rvEmoji.layoutManager = GridLayoutManager(activity, 5)
        rvEmoji.adapter = EmojiAdapter()
        rvEmoji.setHasFixedSize(true)
        // Cache size equals the number of emojis, so every row can stay cached once created
        // instead of being rebound while scrolling.
        rvEmoji.setItemViewCacheSize(emojisList.size)
    }

    /**
     * @param emojiListener The value to set
     */
    fun setEmojiListener(emojiListener: EmojiListener) {
        mEmojiListener = emojiListener
    }

    interface EmojiListener {
        fun onEmojiClick(emojiUnicode: String)
    }

    inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txtEmoji.text = emojisList[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiAdapter.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_story_row_emoji, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return emojisList.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtEmoji: TextView = itemView.findViewById(R.id.txtEmoji)

            init {

                itemView.setOnClickListener {
                    if (null != mEmojiListener) {
                        // layoutPosition picks the entry for the row as currently laid out; the
                        // sheet closes on any tap, even when no listener is set.
                        mEmojiListener!!.onEmojiClick(emojisList[layoutPosition])
                    }
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Filled when the companion object is first initialized, using the application context,
         * and shared by every instance of this fragment.
         */
        private var emojisList: ArrayList<String> = getEmojis(App.context)
        private fun convertEmoji(emoji: String): String {
            var returnedEmoji = ""
            try {
                // Drops the first two characters and parses the rest as hexadecimal: a tail of
                // 1F600 gives 128512, which toChars turns into a two-char surrogate pair. A tail
                // that isn't hex leaves the result empty.
                val convertEmojiToInt = emoji.substring(2).toInt(16)
                returnedEmoji = String(Character.toChars(convertEmojiToInt))
            } catch (e: NumberFormatException) {
            }
            return returnedEmoji
        }

        fun getEmojis(context: Context?): ArrayList<String> {
            val emojiList: ArrayList<String> = ArrayList<String>()
            // The context must be non-null; each resource entry yields one list item in the same
            // order, empty strings included.
            val emojies: Array<String> = context!!.resources.getStringArray(R.array.photo_editor_emoji)
            for (emoji in emojies) {
                emojiList.add(convertEmoji(emoji))
            }
            return emojiList
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * called when bottomSheet changed view  mode
         *
         * @param bottomSheet used by android.
         * @param newState    state  as integer form android
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Swiping the sheet fully down reaches STATE_HIDDEN; dismissing then closes the dialog
            // the same way a tap on an emoji does.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        /**
         * called when slide bottomSheet
         *
         * @param bottomSheet show android
         * @param slideOffset show android
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
