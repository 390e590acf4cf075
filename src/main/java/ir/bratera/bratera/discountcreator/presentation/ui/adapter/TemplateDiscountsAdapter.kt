/*
 * Shows discount templates, each with its title, the title of its first rule when there is one,
 * and its length in days. setTemplates replaces the whole list and redraws every row. The activate
 * button passes its row's template to the listener given at bind time. A listener set after rows
 * are bound reaches those rows only once they are rebound.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemTemplateDiscountBinding
import ir.bratera.bratera.discountcreator.domain.entity.Template

class TemplateDiscountsAdapter : RecyclerView.Adapter<TemplateDiscountsAdapter.TemplateDiscountViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var templateList : MutableList<Template> = mutableListOf()

    fun setTemplates(templates: List<Template>) {
        // The adapter keeps the passed list object itself, so it shows whatever that list holds at
        // each bind.
        this.templateList = templates as MutableList<Template>
        notifyDataSetChanged()
    }

    class TemplateDiscountViewHolder(val binding: ItemTemplateDiscountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(template: Template, onItemClickListener: OnItemClickListener?) = binding.run {
            textTitle.text = template.title

            // The rule line is shown only when rules is non-null, has an entry, and the first
            // entry's title is not empty. In every other case it is hidden.
            template.rules?.firstOrNull()?.let {
                if (it.title.isNotEmpty()) {
                    textRule.visible()
                    textRule.text = it.title
                } else {
                    textRule.invisible()
                }
            } ?: textRule.invisible()

            // The day count is followed by a fixed unit label.
            textTime.text = "${template.days} روز"
            buttonActivate.setOnClickListener { onItemClickListener?.onItemClick(template) }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TemplateDiscountViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TemplateDiscountViewHolder(
            ItemTemplateDiscountBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TemplateDiscountViewHolder, position: Int) {
        // The listener is handed over on every bind, so rebinding picks up the current one.
        holder.bind(templateList[position], onItemClickListener)
    }

    override fun getItemCount(): Int {
        return templateList.size
    }

    interface OnItemClickListener {
        fun onItemClick(template: Template)
    }
}
