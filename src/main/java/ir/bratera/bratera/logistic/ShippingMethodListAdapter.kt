/*
 * Shows the vendor's shipping methods in a RecyclerView, one row per method with a title, a hint,
 * an enable checkbox, a reset button and a customize button. Rows change the ShippingMethod
 * objects in the shared list in place: the checkbox sets isSelected and reset restores the default
 * costs. Customizing is handed to the listener, which is expected to pass the edited item back
 * through updateItem. getSelectedShippingMethods reads those same objects, so it sees every change
 * made in the rows.
 */
package ir.bratera.bratera.logistic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemShippingMethodBinding
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod

class ShippingMethodListAdapter(
    private val shippingMethods: MutableList<ShippingMethod>,
    private val listener: ShippingMethodListListener?,
    private var needShowCaseSendType: Boolean,
) : RecyclerView.Adapter<ShippingMethodListAdapter.ShippingMethodViewHolder>() {
    inner class ShippingMethodViewHolder(val binding: ListItemShippingMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(shippingMethod: ShippingMethod, position: Int) = with(binding) {
            // A customized method shows its default title formatted into a string resource, so the
            // row stands out from an unchanged one.
            tvShippingMethodTitle.text = if (shippingMethod.isCustomized) {
                itemView.context.getString(
                    R.string.customized_shipping_method_list_item_title,
                    shippingMethod.defaultShippingMethod.title,
                )
            } else {
                shippingMethod.defaultShippingMethod.title
            }

            tvShippingMethodHint.text = shippingMethod.defaultShippingMethod.description

            cbEnableShippingMethod.isChecked = shippingMethod.isSelected
            cbEnableShippingMethod.setOnCheckedChangeListener { buttonView, isChecked ->
                // Only user taps change the selection, not programmatic re-binding
                if (buttonView.isPressed) {
                    shippingMethod.isSelected = isChecked
                }
            }
            ibResetShippingMethod.visibility =
                if (shippingMethod.isCustomized) View.VISIBLE else View.GONE
            ibResetShippingMethod.setOnClickListener {
                // Copying the default costs back means a later request sends the defaults again;
                // notifyItemChanged then rebinds the row so the reset button is hidden.
                shippingMethod.isCustomized = false
                shippingMethod.customizedBaseCost =
                    shippingMethod.defaultShippingMethod.baseCost
                shippingMethod.customizedAdditionalCost =
                    shippingMethod.defaultShippingMethod.additionalCost
                notifyItemChanged(position)
            }

            ibCustomizeShippingMethod.setOnClickListener {
                listener?.onCustomizeShippingMethodButtonClick(position, shippingMethod)
            }

            // This runs on every bind of row 0 while the flag is true, so the listener can be
            // called again on scroll or rebind until needShowCaseSendType(false) is called.
            if (position == 0 && this@ShippingMethodListAdapter.needShowCaseSendType) {
                this@ShippingMethodListAdapter.listener?.onOrderCheckShowCase(ibCustomizeShippingMethod)
            }
        }
    }

    override fun onBindViewHolder(holder: ShippingMethodViewHolder, position: Int) =
        holder.bind(shippingMethods[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShippingMethodViewHolder(
            ListItemShippingMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun getItemCount() = shippingMethods.size
    interface ShippingMethodListListener {
        fun onCustomizeShippingMethodButtonClick(
            position: Int,
            shippingMethod: ShippingMethod,
        )

        fun onOrderCheckShowCase(view: View?)
    }

    /**
     * The filter runs at call time over the live objects, so it includes checkbox taps made since
     * the list was loaded.
     */
    fun getSelectedShippingMethods(): List<ShippingMethod> = shippingMethods.filter { it.isSelected }

    fun updateItem(position: Int, shippingMethod: ShippingMethod) {
        // A position at or past the end of the list is ignored, with no update and no
        // notification.
        if (shippingMethods.size > position) {
            shippingMethods[position] = shippingMethod
            notifyItemChanged(position)
        }
    }

    /**
     * No rows are notified, so the new value only applies to rows bound after this call.
     */
    fun needShowCaseSendType(needShowCaseSendType: Boolean) {
        this.needShowCaseSendType = needShowCaseSendType
    }
}
