/*
 * Renders a nullable list of progress steps as RecyclerView rows, each with a title, an optional
 * description, an optional action button and a background chosen by the step's status. Binding
 * first sets description and button visibility from whether those fields are non-null, then the
 * status branch overrides that: DONE and UNDONE hide both, and IN_PROGRESS shows a done/total
 * points label. Button taps pass the bound step to the listener given to the constructor, which
 * may be null.
 */
package ir.bratera.bratera.dashboard.components.status_info.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoStepModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoStepStatusModel
import ir.bratera.bratera.databinding.ItemVendorStatusInfoStepBinding

class VendorStatusInfoStepAdapter(
    private val data: List<VendorStatusInfoStepModel>?,
    private var onItemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<VendorStatusInfoStepAdapter.ViewHolder>(){

    /**
     * Fired from a step's button, so only for steps that have a button and whose status does not
     * hide it.
     */
    interface OnItemClickListener{
        fun onItemClick(item: VendorStatusInfoStepModel)
    }
    /**
     * With a null list nothing is bound, and getItemCount reports zero rows in that case anyway.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.apply {
            val user = data[position]
            holder.bind(user)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemVendorStatusInfoStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return data?.size ?: 0
    }

    inner class ViewHolder(val binding: ItemVendorStatusInfoStepBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: VendorStatusInfoStepModel?) {
            data?.apply {
                with(binding) {
                    tvTitle.text = this@apply.title
                    // Visibility is set in both branches because holders are recycled; a row last
                    // bound with a description would otherwise keep showing it.
                    if (description!=null){
                        tvDescription.text = this@apply.description
                        tvDescription.visible()
                    }else{
                        tvDescription.gone()
                    }
                    if (button!=null){
                        mb.text = button?.title
                        // The listener gets the bound step itself, so the caller can tell which
                        // step's button was tapped; a null listener makes taps do nothing.
                        mb.setOnClickListener {
                            onItemClickListener?.onItemClick(data)
                        }
                        mb.visible()
                    }else{
                        mb.gone()
                    }
                    // Runs after the null checks above, so its gone() calls win: a DONE step that
                    // has a button and description still shows neither.
                    when (status) {
                        // DONE shows the status icon and a fixed done label in place of the
                        // description and button.
                        VendorStatusInfoStepStatusModel.DONE -> {
                            rlRoot.setBackgroundResource(R.drawable.background_vendor_status_info_done)
                            ivStatusIcon.visible()
                            tvState.visible()
                            tvState.setText(R.string.done_with_parentheses)
                            tvDescription.gone()
                            mb.gone()
                        }

                        VendorStatusInfoStepStatusModel.IN_PROGRESS -> {
                            rlRoot.setBackgroundResource(R.drawable.background_vendor_status_info_inprogress)
                            ivStatusIcon.gone()
                            tvState.visible()
                            // The label is built from donePoints and totalPoints, which fill the
                            // string resource's two arguments in that order.
                            tvState.text =
                                itemView.context?.getString(
                                    R.string.inprogress_with_parentheses,
                                    donePoints,
                                    totalPoints
                                )
                            // Shows the description again only when present; the button keeps the
                            // visibility set by the earlier check.
                            if (description != null) tvDescription.visible()
                        }

                        // UNDONE hides the icon, state label, description and button, leaving only
                        // the title on the undone background.
                        VendorStatusInfoStepStatusModel.UNDONE -> {
                            rlRoot.setBackgroundResource(R.drawable.background_vendor_status_info_undone)
                            ivStatusIcon.gone()
                            tvState.gone()
                            tvDescription.gone()
                            mb.gone()
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }
}
