/*
 * Lists discounts in a RecyclerView, together with a loading row, and gives each discount a status
 * switch and a popup options menu. Items come from BaseAdapter. getItemViewType compares each item
 * with its loading marker to choose a loading or a data holder, and only data holders are bound.
 * Binding fills the title, first rule, time range, id and status, and sends clicks back to the two
 * listeners the host sets. The options listener is lateinit, so it must be set before any menu
 * item is clicked.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemDiscountBinding
import ir.bratera.bratera.databinding.ItemDiscountsLoadingBinding
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class DiscountsAdapter : BaseAdapter() {
    /**
     * Receives the clicked menu item id and its discount; reading it before
     * setOnOptionsMenuItemClickListener runs throws UninitializedPropertyAccessException.
     */
    private lateinit var onOptionsMenuItemClickListener: (Int, Discounts.Discount) -> Unit
    /**
     * Nullable, so switch taps do nothing until a listener is set.
     */
    private var onSwitchStatusClickListener: ((Discounts.Discount, Int) -> Unit)? = null

    private fun bindDiscount(binding: ItemDiscountBinding, position: Int) {
        // Only reached for data rows, so the item is expected to be a Discount and not the loading
        // marker.
        val item = getItem(position) as Discounts.Discount

        binding.textTitle.text = item.title

        // Requires at least one rule, and only the first rule's title is shown; an empty title
        // hides the rule text.
        item.rules[0].title.let {
            if (it.isNotEmpty()) {
                binding.textRule.visible()
                binding.textRule.text = it
            } else {
                binding.textRule.gone()
            }
        }

        binding.textTime.text = item.startTimeFormatted + " - " + item.endTimeFormatted

        // Puts the id into the parenthesised string resource; if the context is null, the text
        // falls back to an empty string.
        binding.textId.text =
            with(binding.root.context?.getString(R.string.id_x_with_parenthesis, item.id.toString())) {
                this ?: ""
            }

        // Status codes: 0 = activated, 1 = inactivated, 2 = expired
        when (item.status) {
            Discounts.Discount.Status.ACTIVATED -> {
                binding.textStatus.setStatus(0)
                binding.switchStatus.visible()
                // The switch state follows the discount's status each time the row is bound.
                binding.switchStatus.isChecked = true
            }
            Discounts.Discount.Status.INACTIVATED -> {
                binding.textStatus.setStatus(1)
                binding.switchStatus.visible()
                binding.switchStatus.isChecked = false
            }
            // Expired discounts hide the switch, so they cannot be toggled from the row.
            Discounts.Discount.Status.EXPIRED -> {
                binding.textStatus.setStatus(2)
                binding.switchStatus.gone()
            }
        }

        binding.imageOptionsMenu.setOnClickListener {
            showOptionsMenu(
                it.context,
                it,
                item
            )
        }

        // A CompoundButton toggles its own checked state before the click listener runs, so the
        // host receives the item and its bind-time position after the switch has already flipped.
        binding.switchStatus.setOnClickListener {
            onSwitchStatusClickListener?.invoke(
                item,
                position
            )
        }
    }

    /**
     * The ContextThemeWrapper applies the discount popup style to the menu anchored at the tapped
     * icon.
     */
    private fun showOptionsMenu(context: Context, view: View, discount: Discounts.Discount) {
        PopupMenu(
            ContextThemeWrapper(
                context,
                R.style.DiscountPopupMenuStyle
            ), view
        ).apply {
            menuInflater.inflate(R.menu.discount_item_menu, menu)
            setOnMenuItemClickListener {
                onOptionsMenuItemClickListener.invoke(
                    it.itemId,
                    discount
                )

                // Returning true marks the menu click as handled.
                true
            }

            with(menu) {
                // The discounted-products entry shows only when the first rule's id equals this
                // exact string, and sharing is enabled only for activated discounts.
                findItem(R.id.discounted_products).isVisible = discount.rules[0].id == "3743"
                findItem(R.id.share_discount).isEnabled =
                    discount.status == Discounts.Discount.Status.ACTIVATED
            }

            show()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Ordinals serve as view type ints: LOADING is 0 and DATA is 1.
        return if (getItem(position) == loading) ItemViewType.LOADING.ordinal else ItemViewType.DATA.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind.
        if (holder is DiscountViewHolder) {
            bindDiscount(
                holder.binding,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // Matches the ordinal returned by getItemViewType, so both methods must use the same enum.
        if (viewType == ItemViewType.LOADING.ordinal) {
            viewHolder =
                DiscountsLoadingViewHolder(
                    ItemDiscountsLoadingBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
        } else {
            viewHolder =
                DiscountViewHolder(
                    ItemDiscountBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
        }

        return viewHolder
    }

    fun setOnOptionsMenuItemClickListener(listener: (Int, Discounts.Discount) -> Unit) {
        this.onOptionsMenuItemClickListener = listener
    }

    fun setOnSwitchStatusClickListener(listener: ((Discounts.Discount, Int) -> Unit)?) {
        this.onSwitchStatusClickListener =
            listener
    }

    /**
     * Reordering these constants changes their ordinal values. Both view type methods still agree,
     * because each reads the same ordinals.
     */
    private enum class ItemViewType {
        LOADING,
        DATA
    }

    class DiscountViewHolder(
        val binding: ItemDiscountBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class DiscountsLoadingViewHolder(binding: ItemDiscountsLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
