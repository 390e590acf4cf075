/*
 * Fills one order-item row of the cancel-order dialog with the product image, name, price and
 * quantity. If the item is eligible, it also shows a checkbox that reveals a reason spinner and a
 * description field. The adapter calls bind, which stores the item and then builds the views. Each
 * later user change (checkbox toggle, spinner choice, description edit) is passed to ValuesChanged
 * with the item, a selected flag, the reason id and the description. The chosen reason and the
 * bound item are kept in fields so that listeners set up once can still report this row's current
 * state.
 */
package ir.bratera.bratera.order.orderdetail.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemCancelOrderByVendorDialogBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.Reason
import ir.bratera.bratera.order.orderdetail.adapter.CancelReasonAdapter

/**
 * The holder is its own checkbox listener, so initValues can register `this` on eligible rows.
 */
class CancelOrderDialogItemListViewHolder(private val binding: ItemCancelOrderByVendorDialogBinding, private val listener: ValuesChanged) :
        RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    private val reasonList: ArrayList<Reason> = ArrayList()
    /**
     * Last reason picked in the spinner. It stays null until a real reason is chosen, and choosing
     * the hint later does not clear it, so description edits keep sending it.
     */
    private var selectedReason: Reason? = null
    private var isDataLoaded = false
    /**
     * The text watcher is added only once, so it reads this field when it fires; after the row is
     * recycled, edits go to the newly bound item.
     */
    private var item: OrderModel.Item? = null

    /**
     * Runs on every bind: it rebuilds the list and installs a new adapter and listener, and the
     * listener captures this bind's item.
     */
    private fun createReasonList(item: OrderModel.Item) {
        fillReasonListsData()
        val adapter = CancelReasonAdapter(binding.itemCancelOrderDetailChooseReasonSpinner.context, binding.itemCancelOrderDetailChooseReasonSpinner
                .context
                .getString(R.string.spinner_select_hint))
        adapter.setData(reasonList)
        binding.itemCancelOrderDetailChooseReasonSpinner.setAdapter(adapter)
        binding.itemCancelOrderDetailChooseReasonSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position 0 is the hint entry
                val realPosition = position - 1
                // For example, position 3 gives index 2, the third CancelReason. The hint at
                // position 0 gives -1 and leaves selectedReason as it was.
                if (realPosition >= 0 && realPosition < reasonList.size) {
                    selectedReason = reasonList[realPosition]
                }
                val descriptionText = binding.itemCancelOrderDetailDescriptionEditText
                        .text.toString()
                // This reports selected=true even when the hint is chosen, together with the
                // current description text.
                listener.valuesChanged(item, true, selectedReason?.id, descriptionText)
                isDataLoaded = true
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
    }

    private fun fillReasonListsData() {
        // The list is cleared first so that repeated binds do not add duplicates. Entries follow
        // enum declaration order, which sets the spinner positions after the hint.
        reasonList.clear()
        CancelReason.values().forEach { cancelReason: CancelReason -> reasonList.add(Reason(cancelReason.code, cancelReason.description)) }
    }

    private fun initEditTextChange(item: OrderModel.Item) {
        // The tag marks an EditText that already has a watcher. Without it, every rebind of a
        // recycled row would add another watcher, and each one would report every edit.
        if (binding.itemCancelOrderDetailDescriptionEditText.getTag(R.id.has_textwatcher) == null) {
            binding.itemCancelOrderDetailDescriptionEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    val descriptionText: String = binding.itemCancelOrderDetailDescriptionEditText
                            .getText()
                            .toString()
                    // An empty description shows the error background, and any text brings back
                    // the normal one.
                    if (descriptionText.length == 0) {
                        binding.itemCancelOrderDetailDescriptionEditText.setBackgroundDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.drawable_bg_bratera_edit_text_error,
                                null))
                    } else {
                        binding.itemCancelOrderDetailDescriptionEditText.setBackgroundDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.drawable_bg_bratera_edit_text_normal,
                                null))
                    }
                    // The field is read instead of the parameter because the watcher outlives the
                    // bind that created it. If no item is bound, the edit is not reported.
                    val boundItem = this@CancelOrderDialogItemListViewHolder.item ?: return
                    listener.valuesChanged(boundItem, true, selectedReason?.id, descriptionText)
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            binding.itemCancelOrderDetailDescriptionEditText.setTag(R.id.has_textwatcher, true)
        }
    }

    private fun initValues(item: OrderModel.Item) {
        val imageUrl = item.product?.photos?.getOrNull(0)?.url
        // The placeholder is used when there is no product, no photos, or no URL on the first
        // photo. Glide also shows it while loading and if loading fails.
        if (item.product == null || item.product?.photos == null || item.product?.photos.isNullOrEmpty() || imageUrl == null) {
            binding.itemCancelOrderProductImageImageview.setImageResource(R.drawable.vendor_logo_placeholder)
        } else {
            Glide.with(itemView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.vendor_logo_placeholder)
                    .error(R.drawable.vendor_logo_placeholder)
                    .into(binding.itemCancelOrderProductImageImageview)
        }
        binding.itemCancelOrderProductNameTextview.isSelected = true
        binding.itemCancelOrderProductNameTextview.text = item.product?.name
        // A missing price is shown as 0; the price in rials is shown in toman.
        binding.itemCancelOrderDetailPriceTextview.text = Utils.getFormattedPriceWithToman(itemView.context, Utils.rialToToman(item.price?.toLong()
                ?: 0))
        binding.itemCancelOrderDetailQuantityTextview.text = item.quantity.toString()

        // Only eligible items get a visible checkbox, so items with excluded statuses cannot be
        // ticked in this dialog.
        if (notCancelledAndNoDissatisfaction(item)) {
            binding.itemCancelOrderProductCheckbox.setOnCheckedChangeListener(this)
            binding.itemCancelOrderProductCheckbox.visibility = View.VISIBLE
        } else {
            binding.itemCancelOrderProductCheckbox.visibility = View.GONE
        }
        createReasonList(item)
    }

    /**
     * Returns true when exactStatus is null. Returns false when the status or its id is missing,
     * or when the id matches one of the five listed values.
     */
    private fun notCancelledAndNoDissatisfaction(item: OrderModel.Item): Boolean {
        //  disable views if dissatisfied statuses present
        if (item.exactStatus == null) {
            return true
        } else {
            val exactStatusId: String = item.exactStatus?.status?.id ?: return false
            return "3067" != exactStatusId && "3226" != exactStatusId && "3263" != exactStatusId && "3195" != exactStatusId && "3233" != exactStatusId
        }
    }

    /**
     * The item is stored before the views are filled so that the shared text watcher reports edits
     * against this item.
     */
    fun bind(item: OrderModel.Item) {
        this.item = item
        initValues(item)
        initEditTextChange(item)
    }

    /**
     * The reason spinner and description field are visible only while the box is checked. The
     * report sends null for both, so those values arrive through later spinner and text events.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, selected: Boolean) {
        binding.itemCancelOrderDetailChooseReasonSpinner.visibility = if (selected) View.VISIBLE else View.GONE
        binding.itemCancelOrderDetailDescriptionEditText.visibility = if (selected) View.VISIBLE else View.GONE
        if (item != null) listener.valuesChanged(item!!, selected, null, null)
    }

    /**
     * Each entry is turned into a Reason from its code and description, in declaration order, to
     * fill the spinner.
     */
    enum class CancelReason(val description: String, val code: Int) {
        REASON_3474("عدم موجودی محصول", 3474),
        REASON_3481("مشکلات شخصی غرفه\u200cدار", 3481),
        REASON_3743("تغییر قیمت محصول", 3473),
        REASON_3573("هزینه ارسال", 3573),
        REASON_3479("محدودیت پست برای ارسال", 3479);
    }

    /**
     * Receives every change in the row. reasonId and description are null on checkbox toggles, and
     * reasonId stays null until a reason is picked.
     */
    interface ValuesChanged {
        fun valuesChanged(item: OrderModel.Item, selected: Boolean, reasonId: Int?, description: String?)
    }

}
