/*
 * A confirm and cancel pair of Material buttons whose look comes from one of six preset styles
 * chosen by an XML attribute. The two-argument constructor reads text, icons and style from
 * attributes first. Then initView inflates the binding, and initButtons builds both buttons in
 * code and puts them into their frames. A click hides both frames, shows the progress view and
 * runs the caller's callback. The buttons stay hidden until showButtons is called, so the caller
 * has to call it once the action ends or fails.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.DualButtonCustomViewBinding

class DualButtonCustomView : ConstraintLayout {

    private lateinit var binding: DualButtonCustomViewBinding

    private var confirmText: String? = null
    private var cancelText: String? = null

    private var confirmIcon: Drawable? = null
    private var cancelIcon: Drawable? = null

    /**
     * Stays OutlineIcon only with the one-argument constructor; reading attributes replaces it,
     * with Fill (0) when the typeStyle attribute is absent.
     */
    private var typeStyle: Int =
        DualViewStyle.OutlineIcon.ordinal

    /**
     * Both callbacks are lateinit and must be assigned before the first click, or invoking them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onConfirmButtonClick: () -> Unit
    lateinit var onCancelButtonClick: () -> Unit

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read before initView because initButtons reads typeStyle, the texts and
        // the icons as it builds the buttons.
        getUserCustomAttr(attrs)
        initView(context)
    }

    /**
     * With both frames gone, no further tap reaches either button until showButtons runs again.
     */
    private fun clickBtnCancel() {
        binding.prgDualButtonView.visible()
        binding.btnConfirmDualFrame.gone()
        binding.btnCancelDualFrame.gone()
        onCancelButtonClick.invoke()
    }

    private fun confirmBtnClick() {
        binding.prgDualButtonView.visible()
        binding.btnConfirmDualFrame.gone()
        binding.btnCancelDualFrame.gone()
        onConfirmButtonClick.invoke()
    }

    /**
     * The styled-attribute array is recycled in finally, so it is released even if a read throws;
     * null strings or drawables leave the current field values unchanged.
     */
    private fun getUserCustomAttr(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.DualButtonCustomView,
            0,
            0,
        ).apply {
            try {
                getString(R.styleable.DualButtonCustomView_confirm_text)
                    ?.let { confirmText = it }
                getString(R.styleable.DualButtonCustomView_cancel_text)
                    ?.let { cancelText = it }
                getDrawable(R.styleable.DualButtonCustomView_confirmIcon)
                    ?.let { confirmIcon = it }
                getDrawable(R.styleable.DualButtonCustomView_cancelIcon)
                    ?.let { cancelIcon = it }
                // The stored int is matched against DualViewStyle ordinals, so typeStyle 3, for
                // example, selects the two OutlineIcon styles.
                typeStyle = getInt(
                    R.styleable.DualButtonCustomView_typeStyle,
                    0
                )

            } finally {
                recycle()
            }
        }
    }

    private fun initButtons() {
        // One LayoutParams object, full width and wrap-content height, is given to both buttons.
        val btnConfirm : MaterialButton?
        val btnCancel : MaterialButton?
        val btnParam =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Each branch wraps the context in a theme overlay so that the new MaterialButton takes
        // that style, and confirm and cancel each get their own style.
        if (typeStyle == DualViewStyle.Fill.ordinal) {
            btnConfirm = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.confirmFillButtonTextOnlyStyle
                )
            )
            btnCancel = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.cancelFillButtonTextOnlyStyle
                )
            )
        } else if (typeStyle == DualViewStyle.FillIcon.ordinal) {
            btnConfirm = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.confirmFillButtonWithIconStyle
                )
            )
            btnCancel = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.cancelFillButtonWithIconStyle
                )
            )
        } else if (typeStyle == DualViewStyle.Outline.ordinal) {
            btnConfirm = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.confirmOutlineButtonTextOnlyStyle
                )
            )
            btnCancel = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.cancelOutlineButtonTextOnlyStyle
                )
            )
        } else if (typeStyle == DualViewStyle.OutlineIcon.ordinal) {
            btnConfirm = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.confirmOutlineButtonWithIconStyle
                )
            )
            btnCancel = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.cancelOutlineButtonWithIconStyle
                )
            )
        } else if (typeStyle == DualViewStyle.TextOnly.ordinal) {

            btnConfirm = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.confirmTextButtonStyle
                )
            )
            btnCancel = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.cancelTextButtonStyle
                )
            )
        } else if (typeStyle == DualViewStyle.TextOnlyIcon.ordinal) {

            btnConfirm = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.confirmTextButtonWithIconStyle
                )
            )
            btnCancel = MaterialButton(
                ContextThemeWrapper(
                    context,
                    R.style.cancelTextButtonWithIconStyle
                )
            )
        } else {
            // Only values 0 to 5 build buttons; any other typeStyle reaches the non-null
            // assertions below with null, which throws NullPointerException.
            btnConfirm = null
            btnCancel = null
        }

        btnConfirm!!.layoutParams = btnParam
        // The outline styles get their stroke colour in code: colorPrimary for confirm here, and
        // blackGray for cancel below.
        if (typeStyle == (DualViewStyle.Outline.ordinal) || typeStyle == DualViewStyle.OutlineIcon.ordinal){
            btnConfirm.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    btnConfirm.context,
                    R.color.colorPrimary
                )
            )
        }
        btnCancel!!.layoutParams = btnParam
        if (typeStyle == (DualViewStyle.Outline.ordinal) || typeStyle == DualViewStyle.OutlineIcon.ordinal){
            btnCancel.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    btnCancel.context,
                    R.color.blackGray
                )
            )
        }
        // Text and icons are applied after the style is set, so the attribute values take
        // precedence over what the style supplies.
        setTextAndIconForButtons(btnConfirm, btnCancel)

        binding.btnConfirmDualFrame.addView(btnConfirm)
        binding.btnCancelDualFrame.addView(btnCancel)

        btnConfirm.setOnClickListener { confirmBtnClick() }
        btnCancel.setOnClickListener { clickBtnCancel() }
    }

    /**
     * Only non-null values are set, so a missing attribute keeps the text or icon the button style
     * provides; icons are placed at the end of the text in both buttons.
     */
    private fun setTextAndIconForButtons(btnConfirm: MaterialButton, btnCancel: MaterialButton) {
        confirmIcon?.let { btnConfirm.icon = it }
        cancelIcon?.let { btnCancel.icon = it }

        confirmText?.let { btnConfirm.text = confirmText }
        cancelText?.let { btnCancel.text = cancelText }

        btnConfirm.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
        btnCancel.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this ConstraintLayout,
     * and the frames must exist before initButtons adds the buttons to them.
     */
    fun initView(context: Context) {
        binding = DualButtonCustomViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        initButtons()
    }

    /**
     * Undoes the click handling by hiding the progress view and showing both button frames again.
     */
    fun showButtons() {
        binding.prgDualButtonView.gone()
        binding.btnConfirmDualFrame.visible()
        binding.btnCancelDualFrame.visible()
    }

    /**
     * Matching in initButtons compares against ordinal, so the declaration order 0 to 5 is the
     * integer the XML attribute has to carry.
     */
    enum class DualViewStyle(id: Int) {
        Fill(0),
        FillIcon(1),
        Outline(2),
        OutlineIcon(3),
        TextOnly(4),
        TextOnlyIcon(5)
    }
}
