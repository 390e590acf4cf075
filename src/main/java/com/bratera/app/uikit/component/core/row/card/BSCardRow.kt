/*
 * Card-style row that shows a title and description and can add an icon, a tag label, a product
 * avatar and a radio button. Those four extra views are created lazily and attached only when a
 * setter asks for them. The init block reads XML attributes and passes each one through the same
 * public setters. The setters that add views only add and never remove. The same instance cannot
 * be added twice, because a view that already has a parent makes addView throw, so each of them
 * should receive a true or non-null value at most once.
 */
package com.bratera.app.uikit.component.core.row.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.avatar.BSProductAvatar
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.component.core.label.BSLabelSize
import com.bratera.app.uikit.component.core.label.BSLabelTheme
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButtonSize
import com.bratera.app.uikit.databinding.BsCardRowBinding

@StabilityInferred(parameters = 0)
class BSCardRow @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	ConstraintLayout(context, attrs, defStyleAttr) {
	/**
	 * Inflated with attachToRoot true, so the layout's views live inside this row.
	 */
	private val binding: BsCardRowBinding =
		BsCardRowBinding.inflate(LayoutInflater.from(context), this@BSCardRow, true)

	/**
	 * Vertically aligned with the avatar container and pinned to the root's left edge;
	 * setOnClickListener also creates it even if no icon is set.
	 */
	private val iconImageView: AppCompatImageView by lazy {
		AppCompatImageView(context).apply {
			layoutParams = LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
			).apply {
				topToTop = binding.avatarLinearLayout.id
				bottomToBottom = binding.avatarLinearLayout.id
				leftToLeft = binding.root.id
			}
		}
	}
	private val productAvatar: BSProductAvatar by lazy {
		BSProductAvatar(context)
	}
	private val radiobutton: BSRadioButton by lazy {
		BSRadioButton(context).apply {
			setSize(BSRadioButtonSize.Mini)
		}
	}
	/**
	 * Placed at the root's top-left corner with gray theme and medium size.
	 */
	private val tagTextView: BSLabel by lazy {
		BSLabel(context).apply {
			layoutParams = LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
			).apply {
				topToTop = binding.root.id
				leftToLeft = binding.root.id
			}
			setTheme(BSLabelTheme.Gray)
			setSize(BSLabelSize.Medium)
		}
	}

	/**
	 * Missing title and description become empty text, a missing tag stays null so no label is
	 * added, icon 0 is skipped, and false booleans add nothing.
	 */
	init {
		val t = context.theme.obtainStyledAttributes(attrs, R.styleable.BSCardRow, 0, 0)
		setTitle(t.getString(R.styleable.BSCardRow_cr_title) ?: "")
		setDescription(t.getString(R.styleable.BSCardRow_cr_description) ?: "")
		setTagTitle(t.getString(R.styleable.BSCardRow_cr_tagTitle))
		setIcon(t.getResourceId(R.styleable.BSCardRow_cr_icon, 0))
		showProductPicture(t.getBoolean(R.styleable.BSCardRow_cr_showProductPicture, false))
		showRadiobutton(t.getBoolean(R.styleable.BSCardRow_cr_showRadioButton, false))
		t.recycle()
	}

	fun loadPicture(url: String) {
		productAvatar.loadPicture(url)
	}

	fun setDescription(description: String) {
		binding.descriptionTextView.text = description
	}

	/**
	 * Zero means "no icon", so setIcon(0) neither creates nor adds the view.
	 */
	fun setIcon(resourceId: Int) {
		if (resourceId != 0) {
			iconImageView.setImageResource(resourceId)
			binding.root.addView(iconImageView)
		}
	}

	fun setOnCheckedChangeListenerRadiobutton(listener: CompoundButton.OnCheckedChangeListener) {
		radiobutton.setOnCheckedChangeListener(listener)
	}

	/**
	 * A null item callback keeps any earlier root listener. The icon and avatar always get wrapper
	 * listeners, which makes them clickable even when their callbacks are null.
	 */
	fun setOnClickListener(
		onItemClickListener: ((View) -> Unit)? = null,
		onProductAvatarClickListener: ((View) -> Unit)? = null,
		onIconClickListener: ((View) -> Unit)? = null
	) {
		if (onItemClickListener != null) {
			binding.root.setOnClickListener { onItemClickListener.invoke(it) }
		}
		iconImageView.setOnClickListener { onIconClickListener?.invoke(it) }
		productAvatar.setOnClickListener { onProductAvatarClickListener?.invoke(it) }
	}

	/**
	 * Changing the state here fires the listener given to setOnCheckedChangeListenerRadiobutton.
	 */
	fun setRadioChecked(isChecked: Boolean) {
		radiobutton.isChecked = isChecked
	}

	fun setTagTitle(title: String?) {
		if (title != null) {
			binding.root.addView(tagTextView.apply { setTitle(title) })
		}
	}

	fun setTitle(title: String) {
		binding.titleTextView.text = title
	}

	/**
	 * Both this and showRadiobutton append to avatarLinearLayout, so call order sets their order;
	 * init adds the avatar first.
	 */
	fun showProductPicture(isShow: Boolean) {
		if (isShow) {
			binding.avatarLinearLayout.addView(productAvatar)
		}
	}

	fun showRadiobutton(isShow: Boolean) {
		if (isShow) {
			binding.avatarLinearLayout.addView(radiobutton)
		}
	}


}
