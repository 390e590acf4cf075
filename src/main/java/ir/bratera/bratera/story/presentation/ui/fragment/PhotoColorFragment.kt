/*
 * Shows a bottom sheet for choosing a background color, an optional second color for a gradient,
 * and a gradient angle, and reports changes to a registered Properties listener. The host sets the
 * listener and starting color before the view is built; onCreateView inflates the binding, then
 * onViewCreated wires each control through setupView. Each control writes its own field and then
 * pushes all four values together, with the gradient flag read live from the checkbox.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.databinding.BottomSheetStoryColorDialogBinding
import ir.bratera.bratera.story.presentation.ui.view.CircularSeekBar

class PhotoColorFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * Null until setBackColorChangeListener is called; while null, changes still update the fields
     * and the degree label but reach no one.
     */
    private var mProperties: Properties? = null
    /**
     * Read only once, in setupView, to preselect the first color bar, so setColor affects the bar
     * only when it is called before the view is created.
     */
    private var mColorCode = 0
    private var mColorCode2 = 0
    private var mDegree = 0

    interface Properties {
        fun onBackColorChanged(colorCode: Int, colorCode2: Int, isGradient: Boolean, degree: Int)
    }

    lateinit var binding: BottomSheetStoryColorDialogBinding

    /**
     * Sends the whole current state as one snapshot, so each listener call carries both colors,
     * the checkbox state and the angle, not just the value that changed.
     */
    private fun callSettingChang() {
        if (mProperties != null) {
            mProperties!!.onBackColorChanged(
                mColorCode,
                mColorCode2,
                binding.checkGradient.isChecked,
                mDegree
            )
        }
    }

    private fun setupView() {
        // The second color bar and the angle dial only matter for a gradient, so their enabled
        // state follows the checkbox, and toggling it also reports the new flag.
        binding.checkGradient.setOnCheckedChangeListener { _, isChecked ->
            binding.colorSeekBar2.isEnabled = isChecked
            binding.seekbar.isEnabled = isChecked

            mProperties?.onBackColorChanged(
                mColorCode,
                mColorCode2,
                binding.checkGradient.isChecked,
                mDegree
            )
        }

        binding.colorSeekBar.apply {
            selectColor(mColorCode)
            setListener { _: Int, colorCode: Int ->
                mColorCode = colorCode
                callSettingChang()
            }
        }

        binding.colorSeekBar2.apply {
            selectColor(mColorCode2)
            // Starts disabled to match the unchecked gradient box; only the checkbox listener
            // enables it.
            isEnabled = false
            setListener { _: Int, colorCode: Int ->
                mColorCode2 = colorCode
                callSettingChang()
            }
        }

        binding.seekbar.apply {
            isEnabled = false
            // progress is measured in steps of 45 degrees
            setProgress(mDegree / 45f)
            showDegree()
            setOnCircularSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
                override fun onProgressChanged(bar: CircularSeekBar, progress: Float, fromUser: Boolean) {
                    // Converts steps back to degrees, truncating fractions: progress 2.0 gives 90,
                    // and 1.5 gives 67.
                    mDegree = (progress * 45).toInt()
                    callSettingChang()
                    showDegree()
                }

                override fun onStartTrackingTouch(bar: CircularSeekBar) {

                }

                override fun onStopTrackingTouch(bar: CircularSeekBar) {

                }
            })
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetStoryColorDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Clears the dim flag so the content behind the sheet stays undimmed while colors are being
     * picked.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * @param colorFragmentProperties The value to set
     */
    fun setBackColorChangeListener(colorFragmentProperties: Properties?) {
        mProperties = colorFragmentProperties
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
     * @param seekBar  used by android.
     * @param position used by android.
     */

    override fun onProgressChanged(seekBar: SeekBar?, position: Int, b: Boolean) {}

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


    //show angle
    private fun showDegree() {
        binding.lblDegree.text = "$mDegree°"
    }

}
