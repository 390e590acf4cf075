/*
 * A chat message input bar that switches between typing, picking stickers, recording a voice note
 * and playing it back, and can swap its input row for an approvals panel. Click, long-press and
 * touch handlers set stateContext.currentState and then call update(); send actions end in
 * callSend, which passes the trimmed sendValueSource to currentSendStrategy. A global layout
 * listener tracks whether the soft keyboard is open and reuses its measured height for the sticker
 * panel. Recently sent stickers are stored through SharedPrefsManager and shown in a horizontal
 * history strip.
 */
package com.bratera.chat.chat.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratera.chat.R
import com.bratera.chat.chat.presentation.adapter.StickerAdapter
import com.bratera.chat.chat.presentation.adapter.StickerHistoryAdapter
import com.bratera.chat.chat.presentation.ui.PhishingComponentListener
import com.bratera.chat.config.PhishingComponentMode
import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import com.bratera.chat.databinding.LayoutMessageInputViewBinding
import com.bratera.chat.sticker.data.model.Sticker
import com.bratera.chat.util.Utils
import com.bratera.chat.util.VoicePlayer
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible

import java.io.File
import java.io.IOException

import kotlin.math.abs

class MessageInputView : RelativeLayout {
    /**
     * Coordinates of the last ACTION_DOWN on the record button, compared on ACTION_MOVE to detect
     * a slide away; while null, that axis counts as zero movement.
     */
    private var downX: Float? = null
    private var downY: Float? = null
    var recordListener: RecordListenerInterface? = null
    var textChangeListener: (() -> Unit)? = null
    /**
     * Recomputed on every global layout; it decides whether the type button hides the keyboard to
     * show stickers or shows the keyboard.
     */
    var isKeyboardOpened = false
    var phishingComponentListener: PhishingComponentListener? = null

    // stickers
    var keypadHeight: Int = 0
    /**
     * Starts as the placeholder Sticker(0, "") and is replaced by the tapped sticker before
     * sendSticker runs.
     */
    var selectedSticker = Sticker(0, "")

    /**
     * Assigned in setupVoiceRecorder, and only when the external cache directory exists.
     */
    internal lateinit var voicePath: VoicePath

    /**
     * Receives this view; each update() applies whatever currentState was set just before.
     */
    private val stateContext: InputStateContext = InputStateContext(this)
    internal var currentSendStrategy: ((strategy: String) -> Unit)? = null
    internal var sendTextStrategy: ((text: String) -> Unit)? = null
    internal var sendStickerStrategy: ((text: String) -> Unit)? = null
    internal var sendVoiceStrategy: ((text: String) -> Unit)? = null
    /**
     * Read through toString(), so it may hold any object; what is sent is its trimmed string form.
     */
    internal var sendValueSource: Any = ""
    /**
     * Kept in a field so the very same instance can be removed and re-added on attach and detach.
     */
    private lateinit var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    val binding: LayoutMessageInputViewBinding =
        LayoutMessageInputViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupEditTextHeight()
        setupTextWatcher()
        setupSendButton()
        setupTypeButton()
        setupStickerHistoryView()
        setupVoicePlayer()
        setupVoiceRecorder()
        setupKeyBoardState()
        // Runs after every setup step, so the first state is applied to views whose listeners are
        // already in place.
        stateContext.update()
    }

    fun setStickers(stickers: List<Sticker>) {
        setupStickerView(stickers)
    }

    /**
     * Appends without removing duplicates, then keeps the newest 10: with 10 stored, adding one
     * gives 11 and the oldest is dropped.
     */
    private fun addSticketToHistory(sticker: Sticker) {
        val sharedPrefsManager = SharedPrefsManager(context)
        val stickers = sharedPrefsManager.chatStickerHistory?.toMutableList() ?: mutableListOf()
        stickers.add(sticker)

        sharedPrefsManager.chatStickerHistory = stickers.takeLast(10)
    }

    /**
     * The emptiness check uses the trimmed string, and the value passed on is trimmed.
     */
    private fun callSend() {
        // If no strategy is set, the call does nothing.
        if (sendValueSource.toString().trim().isNotEmpty())
            currentSendStrategy?.invoke(sendValueSource.toString().trim())
    }

    private fun setupEditTextHeight() {
        binding.etMessage.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // lineHeight is only reliable after layout, so the cap of six lines is set here,
                // and the listener removes itself so it runs once.
                binding.etMessage.maxHeight = binding.etMessage.lineHeight * 6

                binding.etMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setupKeyBoardState() {
        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.height

            //r.bottom is the position above soft keypad or device button.
            //if keypad is shown, the r.bottom is smaller than that before.
            var currentKeypadHeight = screenHeight - r.bottom

            // The height is captured only once, from the first non-zero inset, and raised to at
            // least a quarter of the screen: with a screen of 2000 and an inset of 300, 500 is
            // stored and used as the sticker panel height.
            if (keypadHeight == 0 && currentKeypadHeight != 0) {

                if (currentKeypadHeight < screenHeight * 0.25) {
                    currentKeypadHeight = (screenHeight * 0.25).toInt()
                }
                keypadHeight = currentKeypadHeight

                binding.stickerView.layoutParams.height = keypadHeight
            }

            // With a screen of 2000, an inset of 250 counts as closed and one of 800 counts as
            // open, since the threshold is 300.
            isKeyboardOpened = currentKeypadHeight > screenHeight * 0.15

            // The sticker panel is hidden whenever the keyboard appears, so the two are never
            // shown together.
            if (isKeyboardOpened && binding.stickerView.visibility == View.VISIBLE) {
                binding.stickerView.gone()
            }

            // The icon shows the mode a tap will switch to: emoji while typing, keyboard
            // otherwise.
            binding.ibType.setImageResource(
                if (isKeyboardOpened) R.drawable.emoji else R.drawable.keyboard
            )
        }
        viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The constructor already registered the listener, so removing it first stops it being
        // registered twice.
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        super.onDetachedFromWindow()
    }

    private fun setupSendButton() {
        binding.ibSendMessage.setOnClickListener {
            // The state is set to SendingTextState before callSend, so the send uses whatever
            // strategy that state leaves in place.
            stateContext.currentState = SendingTextState()
            stateContext.update()

            callSend()
        }
    }

    private fun setupStickerHistoryView() {
        with(binding.historyRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A null history hides both the strip and its button; a non-null list, even an empty
            // one, shows them.
            val stickers = SharedPrefsManager(context).chatStickerHistory
            if (stickers != null) {
                adapter = StickerHistoryAdapter(stickers) { sticker ->
                    selectedSticker = sticker
                    sendSticker()
                    binding.stickerView.gone()
                }
                visible()
                binding.ibHistory.visible()
            } else {
                gone()
                binding.ibHistory.gone()
            }
        }
    }

    private fun setupStickerView(stickers: List<Sticker>) {
        with(binding.stickerRecyclerView) {
            // Stickers are laid out six per row.
            layoutManager = GridLayoutManager(this.context, 6)

            adapter = StickerAdapter(stickers) { sticker ->
                selectedSticker = sticker
                sendSticker()
                binding.stickerView.gone()
                // After sending, the sticker is saved and the history adapter is rebuilt so the
                // strip shows it at once.
                addSticketToHistory(sticker)
                setupStickerHistoryView()
            }
        }
    }

    private fun sendSticker() {
        stateContext.currentState = StickerState()
        stateContext.update()

        callSend()
    }

    private fun setupTextWatcher() {
        binding.etMessage.addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(
                    arg0: CharSequence?,
                    arg1: Int, arg2: Int,
                    arg3: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only pure insertions or pure deletions trigger update; a replacement where
                    // both before and count are non-zero does not.
                    if (before > 0 && count == 0 || before == 0 && count > 0)
                        stateContext.update()

                    if (text != null) {
                        // The outside listener is told of every change whose text is non-null.
                        textChangeListener?.invoke()
                    }
                }

                override fun afterTextChanged(arg0: Editable?) {
                }
            }
        )
    }

    private fun setupTypeButton() {
        binding.ibType.setOnClickListener {
            if (isKeyboardOpened) {
                Utils.hideSoftKeyboard(context, binding.etMessage)
                // The panel is shown 100 ms after the hide request rather than immediately.
                binding.stickerView.postDelayed({ binding.stickerView.visible() }, 100)
            } else {
                binding.etMessage.requestFocus()
                Utils.showSoftKeyboard(binding.etMessage)
                binding.stickerView.gone()
            }
        }
    }

    private fun setupVoicePlayer() {
        binding.voicePlayer.ibVoicePlayerToTrash.setOnClickListener {
            // The listener is notified before the recorded file is deleted; afterwards the view
            // goes back to text editing.
            recordListener?.onDeleteVoiceBeforeSend()
            try {
                File(voicePath.toString()).delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            stateContext.currentState = EditTextState()
            stateContext.update()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupVoiceRecorder() {
        binding.ibVoiceRecorder.setOnClickListener {
            recordListener?.onTap()
        }

        // Without an external cache directory only the tap listener is wired, so long-press
        // recording and the slide-to-stop handling stay inactive.
        if (context.externalCacheDir == null) {
            Toast.makeText(
                context,
                context.getString(R.string.storage_not_accessible_error),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        voicePath = VoicePath(context.externalCacheDir!!)

        val recorder = VoiceRecorder(binding.tvRecord, binding.voicePlayer.voiceTime, voicePath) {
            VoicePlayer.set(
                "file://$voicePath",
                binding.voicePlayer.sbPointOfVoiceMessage,
                binding.voicePlayer.ibPlayVoiceMessage,
                R.drawable.ic_play_voice_message_dark,
                R.drawable.ic_pause_voice_message_dark,
                context
            )
        }

        binding.ibVoiceRecorder.setOnLongClickListener {
            // Recording starts only when beforeStart() returns true; with no listener the
            // long-press is not consumed.
            if (recordListener?.beforeStart() != true) return@setOnLongClickListener false

            stateContext.currentState = VoiceRecorderState()
            stateContext.update()

            recorder.start()
            recordListener?.onStart()

            true
        }

        // The state is switched to VoicePlayerState before the recorder is stopped and the
        // listener is told.
        val afterRecord = {
            stateContext.currentState = VoicePlayerState()
            stateContext.update()

            recorder.stop()
            recordListener?.onStop()
        }

        binding.ibVoiceRecorder.setOnTouchListener { _, event ->
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                // Release and move events are acted on only more than 200 ms after the press, and
                // only while the recording state is active.
                event.eventTime - event.downTime > 200L &&
                    stateContext.currentState is VoiceRecorderState -> {
                    when {
                        event.action == MotionEvent.ACTION_UP -> {
                            afterRecord()
                            return@setOnTouchListener true
                        }
                        event.action == MotionEvent.ACTION_MOVE -> {
                            val voiceRecorderNearDistance =
                                resources.getInteger(R.integer.voice_recorder_near_distance)

                            val dX =
                                if (downX != null)
                                    // The near distance is subtracted, so a positive result means
                                    // the finger left that zone: with a near distance of 50 and a
                                    // slide of 70 in x, dX is 20 and recording stops.
                                    abs(downX!! - event.x) - voiceRecorderNearDistance
                                else 0f
                            val dY =
                                if (downY != null)
                                    abs(downY!! - event.y) - voiceRecorderNearDistance
                                else 0f

                            if (dX > 0 || dY > 0) {
                                afterRecord()
                                return@setOnTouchListener true
                            }
                        }
                    }
                }
            }
            // Unhandled events return false so the click and long-click listeners still receive
            // them.
            return@setOnTouchListener false
        }
    }

    fun setAttachButtonListener(listener: () -> Unit) {
        binding.ibShowMessageTypeOptions.setOnClickListener { listener() }
    }

    fun hideStickerView() {
        binding.stickerView.gone()
    }

    fun isStickerOpened(): Boolean {
        return binding.stickerView.visibility == View.VISIBLE
    }

    /**
     * The input row is hidden while the approvals panel is shown; button listeners are set again
     * on every call, replacing earlier ones.
     */
    fun showApprovalsComponent(phishingComponentConfig: PhishingComponentMode) {
        binding.lnlytPhishing.visible()
        binding.lnlytInput.gone()

        when (phishingComponentConfig) {
            PhishingComponentMode.TwoMode -> {
                binding.rltlytTwoMode.visible()
                binding.rltlytThreeMode.gone()
                binding.btnReplyTwo.setOnClickListener { phishingComponentListener?.onConfirmClicked() }
                binding.btnReportTwo.setOnClickListener { phishingComponentListener?.onReportClicked() }
            }
            PhishingComponentMode.ThreeMode -> {
                binding.rltlytThreeMode.visible()
                binding.rltlytTwoMode.gone()
                binding.btnReplyThree.setOnClickListener { phishingComponentListener?.onConfirmClicked() }
                binding.btnReportSpam.setOnClickListener { phishingComponentListener?.onReportSpamClicked() }
                binding.btnReportThree.setOnClickListener { phishingComponentListener?.onReportClicked() }
            }
        }
    }

    fun hideApprovalsComponent() {
        binding.lnlytPhishing.gone()
        binding.lnlytInput.visible()
    }

    fun setSendListener(value: SendListenerInterface) {
        // Each strategy is a bound reference to the given listener, replacing any set earlier.
        sendVoiceStrategy = value::sendVoice
        sendTextStrategy = value::sendText
        sendStickerStrategy = value::sendSticker
    }

    fun setStateAfterSend(success: Boolean) {
        // Text is cleared only on success, but the state returns to text editing either way.
        if (success) binding.etMessage.setText(null)
        stateContext.currentState = EditTextState()
        stateContext.update()
    }
}
