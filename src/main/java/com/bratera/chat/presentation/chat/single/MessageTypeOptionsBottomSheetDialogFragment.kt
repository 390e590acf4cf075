/*
 * Shows a frameless bottom sheet with two choices, picking a picture from the gallery or taking
 * one with the camera, and reports the choice through the nullable listener set by the host.
 * onViewCreated first registers a show listener. Once the dialog is shown and 50 ms have passed,
 * that listener makes both icons visible and scales them up over 200 ms. onViewCreated then wires
 * each icon's click to its listener method. Each text label forwards its touches to its icon, so
 * tapping a label shows the icon's pressed state and fires the same click handler.
 */
package com.bratera.chat.presentation.chat.single

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class MessageTypeOptionsBottomSheetDialogFragment : BottomSheetDialogFragment() {

	/**
	 * Each method is called once per click of the matching icon, or of its label through the
	 * forwarded touch.
	 */
	interface Listener {

		fun onSelectPictureFromGalleryClick()

		fun onTakePictureWithCameraClick()

	}

	/**
	 * Set by the host; while it is null, clicks on either choice do nothing.
	 */
	var listener: Listener? = null

	companion object {

		fun newInstance() = MessageTypeOptionsBottomSheetDialogFragment()

	}

	// Forwards touches on a label to its icon, so pressing the label presses and clicks the icon
	private fun getLabelTouchListener(icon: ImageView): View.OnTouchListener {
		return object : View.OnTouchListener {

			/**
			 * The label never calls its own performClick; the click is sent to the icon instead.
			 */
			@SuppressLint("ClickableViewAccessibility")
			override fun onTouch(view: View, event: MotionEvent): Boolean {

				if (event.action == MotionEvent.ACTION_DOWN) {

					icon.isPressed = true

				}

				else if (event.action == MotionEvent.ACTION_UP) {

					icon.isPressed = false
					// The click fires on any ACTION_UP, even when the finger has moved off the
					// label; a cancelled gesture (ACTION_CANCEL) clears the pressed state without a click.
					icon.performClick()

				}

				else if (event.action == MotionEvent.ACTION_CANCEL) {

					icon.isPressed = false

				}

				// Consuming every event keeps the label receiving the rest of the gesture up to
				// ACTION_UP or ACTION_CANCEL.
				return true

			}

		}
	}

	private fun setupAnimation() {

		// onViewCreated runs before the dialog is shown, so this listener is in place for the
		// first show.
		dialog?.setOnShowListener(object : DialogInterface.OnShowListener {

			override fun onShow(dialogInterface: DialogInterface) {

				// Runs on the current thread's looper after 50 ms; view is read inside the
				// runnable, so the fragment's view must still exist when the delay ends.
				Handler().postDelayed(object : Runnable {

					override fun run() {

						// One Animation instance, with its duration set to 200 ms, is started on
						// both icons, so they scale up together.
						val anim = AnimationUtils.loadAnimation(activity, R.anim.center_scale_up).apply {

							duration = 200

						}

						view!!.findViewById<ImageView>(R.id.ivSelectPictureFromGallery).apply {

							visibility = View.VISIBLE

						}.run {

							startAnimation(anim)

						}

						view!!.findViewById<ImageView>(R.id.ivTakePictureWithCamera).apply {

							visibility = View.VISIBLE

						}.run {

							startAnimation(anim)

						}

					}

				}, 50)

			}

		})

	}

	private fun setupSelectPictureFromGalleryButton() {

		// The icon owns the click handler; its label reaches it only through performClick in the
		// label's touch listener.
		view!!.findViewById<ImageView>(R.id.ivSelectPictureFromGallery).setOnClickListener(object : View.OnClickListener {

			override fun onClick(view: View) {

				listener?.onSelectPictureFromGalleryClick()

			}

		})

		val labelTextView = view!!.findViewById<BaseTextView>(R.id.tvSelectPictureFromGallery)
		// This is the same icon that got the click listener above, so the label's forwarded
		// performClick ends in onSelectPictureFromGalleryClick.
		val icon = view!!.findViewById<ImageView>(R.id.ivSelectPictureFromGallery)
		labelTextView.setOnTouchListener(getLabelTouchListener(icon))

	}

	private fun setupTakePictureWithCameraButton() {

		view!!.findViewById<ImageView>(R.id.ivTakePictureWithCamera).setOnClickListener(object : View.OnClickListener {

			override fun onClick(view: View) {

				listener?.onTakePictureWithCameraClick()

			}

		})

		val labelTextView = view!!.findViewById<BaseTextView>(R.id.tvTakePictureWithCamera)
		val icon = view!!.findViewById<ImageView>(R.id.ivTakePictureWithCamera)
		labelTextView.setOnTouchListener(getLabelTouchListener(icon))

	}

	override fun onCreate(savedInstanceState: Bundle?) {

		super.onCreate(savedInstanceState)

		// setStyle must run before the dialog is created, so it is called here in onCreate.
		setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)

	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		return inflater.inflate(R.layout.fragment_message_type_options_bottom_sheet_dialog, container, false)

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		setupAnimation()
		setupTakePictureWithCameraButton()
		setupSelectPictureFromGalleryButton()

	}

	override fun onDestroyView() {

		super.onDestroyView()

	}

}
