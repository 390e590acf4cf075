/*
 * Inflates a hints panel, titles it with the category name and lists the category's hints through
 * ProductHintsAdapter. In collapsed mode with more than one hint, only the first hint is shown,
 * and a button labelled with the count of hidden hints swaps in the full list and then hides
 * itself.
 */
package ir.bratera.bratera.producteditor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.product.data.model.ProductHintsResponseModel

class ProductEditorHintsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Must come before the findViewById properties below, since those initialisers run in order
     * and need the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_product_editor_hints, this, true)
    }

    private val tvTitle: TextView = findViewById(R.id.productEditorHintsTitleTextView)
    private val rvHints: RecyclerView = findViewById(R.id.productEditorHintsRecyclerView)
    private val btnExpandHints:Button = findViewById(R.id.expandHintsButton)

    fun setData(categoryTitle: String, hints: List<ProductHintsResponseModel.Hint>, collapsed:Boolean = false) {
        tvTitle.text = "راهنمای دسته\u200cبندی $categoryTitle"
        rvHints.layoutManager = LinearLayoutManager(context)
        // size > 1 already implies the list isn't empty. With 4 hints collapsed, one row shows and
        // the button counts the other 3.
        if(collapsed && hints.isNotEmpty() && hints.size > 1){
            rvHints.adapter = ProductHintsAdapter(listOf(hints[0]))
            btnExpandHints.visible()
            btnExpandHints.text = "${(hints.size - 1)} راهنمای دیگر"
            btnExpandHints.setOnClickListener {
                // Expanding replaces the adapter rather than adding to the old one, because
                // ProductHintsAdapter's list is fixed when it is built.
                rvHints.adapter = ProductHintsAdapter(hints)
                btnExpandHints.gone()
            }
        }
        else{
            rvHints.adapter = ProductHintsAdapter(hints)
        }
    }
}
