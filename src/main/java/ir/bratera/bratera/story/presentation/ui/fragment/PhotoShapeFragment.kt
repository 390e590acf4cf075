/*
 * Shows a bottom sheet for choosing a shape's color, opacity and size, with a brush preview and an
 * opacity label showing the current pick. One instance listens to both plain SeekBars and tells
 * them apart by view id, while the color bar has its own lambda; each forwards its value to a
 * Properties listener. setColor must be called before the view is created for the preset color to
 * reach the preview and the color bar.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BottomSheetStoryShapesDialogBinding

class PhotoShapeFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    private var mProperties: Properties? = null
    private var mColorCode = 0
    /**
     * Alpha fraction from 0 to 1 for the opacity label; the listener is given the raw bar value
     * instead.
     */
    private var mOpacity = 1f
    /**
     * Starting preview size, applied in onViewCreated before the size bar is first moved.
     */
    private var mSize = 25

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onShapeSizeChanged(shapeSize: Int)
    }

    lateinit var binding: BottomSheetStoryShapesDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetStoryShapesDialogBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.shapeOpacity.setOnSeekBarChangeListener(this)
        binding.shapeSize.setOnSeekBarChangeListener(this)
        binding.lblOpacity.setBackgroundColor(mColorCode)
        binding.brushView.apply {
            setBrushColor(mColorCode)
            setBrushSize(mSize)
        }
        binding.colorSeekBar.apply {
            selectColor(mColorCode)
            setListener { _: Int, colorCode: Int ->
                mColorCode = colorCode
                binding.brushView.setBrushColor(mColorCode)
                // Without a listener the preview still takes the new color, but the opacity label
                // keeps its old background.
                if (mProperties != null) {
                    mProperties!!.onColorChanged(mColorCode)
                    binding.lblOpacity.setBackgroundColor(mColorCode)
                }
            }
        }
    }

    /**
     * @param color The value to set
     */
    fun setColor(color: Int) {
        mColorCode = color
    }

    /**
     * The method for change listener
     *
     * @param seekBar used by android.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    /**
     * The method for change listener
     *
     * @param seekBar used by android.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {}


    /**
     * @param shapeFragmentProperties The value to set
     */

    fun setPropertiesChangeListener(shapeFragmentProperties: Properties?) {
        mProperties = shapeFragmentProperties
    }

    override fun onProgressChanged(seekBar: SeekBar, value: Int, b: Boolean) {
        when (seekBar.id) {
            // Both branches do nothing, not even update the preview, until a listener is set.
            R.id.shapeOpacity -> if (mProperties != null) {
                // Maps the bar value to an alpha: 255 gives 1.0 and 128 gives about 0.502.
                mOpacity = value / 255f
                binding.lblOpacity.alpha = mOpacity
                mProperties!!.onOpacityChanged(value)
            }

            R.id.shapeSize -> if (mProperties != null) {
                mSize = value
                binding.brushView.apply {
                    // Color is reapplied along with the size so the preview draws with the current
                    // pick.
                    setBrushColor(mColorCode)
                    setBrushSize(value)
                }

                mProperties!!.onShapeSizeChanged(value)
            }
        }
    }
}
