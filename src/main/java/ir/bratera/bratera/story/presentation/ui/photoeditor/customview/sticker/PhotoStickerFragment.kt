/*
 * Bottom sheet that lists the sticker drawables named in a resource array in a three-column grid.
 * The ids are read once when the view is created. Each row shows its drawable; on a tap it
 * converts the drawable to a bitmap, passes it to the StickerListener set by the host and
 * dismisses the sheet. If no listener is set by then, the tapped sticker is dropped.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.customview.sticker

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.StoryAddStickerDialogBinding
import ir.bratera.bratera.databinding.ViewStoryRowStickerBinding

/**
 * Sheet of stickers (the drawables of R.array.story_stickers); a tapped sticker goes to the
 * listener as a bitmap and the sheet closes.
 */
class PhotoStickerFragment : BottomSheetDialogFragment() {

    interface StickerListener {
        fun onStickerClick(bitmap: Bitmap?)
    }

    private var stickerListener: StickerListener? = null
    private lateinit var binding: StoryAddStickerDialogBinding

    fun setStickerListener(stickerListener: StickerListener?) {
        this.stickerListener = stickerListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoryAddStickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the dim so the story stays fully visible behind the sheet; done in onStart, when
        // the dialog window exists.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entries that are not resource references read as 0 and are filtered out; the TypedArray
        // is recycled right after reading.
        val stickers = resources.obtainTypedArray(R.array.story_stickers).let { array ->
            (0 until array.length()).map { array.getResourceId(it, 0) }.also { array.recycle() }
        }.filter { it != 0 }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = StickerAdapter(stickers)
        binding.txtClose.setOnClickListener { dismiss() }
        // Close and Done both only dismiss; a sticker is picked by tapping it.
        binding.txtDone.setOnClickListener { dismiss() }
    }

    private inner class StickerAdapter(private val stickers: List<Int>) :
        RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ViewStoryRowStickerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ViewStoryRowStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = stickers.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val stickerRes = stickers[position]
            holder.binding.imgSticker.setImageResource(stickerRes)
            holder.binding.root.setOnClickListener {
                // The drawable is rendered at its intrinsic size; if it cannot be loaded the
                // listener gets null, which PhotoEditor.addSticker ignores.
                val bitmap = ContextCompat.getDrawable(it.context, stickerRes)?.toBitmap()
                stickerListener?.onStickerClick(bitmap)
                dismiss()
            }
        }
    }
}
