/*
 * A RecyclerView that adds a vertical divider decoration drawn with the padded silver divider
 * drawable. Each constructor runs init after super, and init adds the decoration only when no
 * decoration exists yet, so a second call never adds a second divider.
 */
package ir.bratera.bratera.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R

class VerticalDividerWithPaddingRecyclerView : RecyclerView {
    fun init() {
        // Skips everything once any decoration is attached, whatever its type.
        if (itemDecorationCount == 0) {
            context?.let {
                // A null drawable leaves the list without a divider instead of adding an empty
                // decoration.
                ContextCompat.getDrawable(
                    it,
                    R.drawable.divider_vertical_silver_padding_24dp
                )?.let { drawable ->
                    DividerItemDecoration(
                        context,
                        LinearLayoutManager.VERTICAL
                    ).let { decoration ->
                        decoration.setDrawable(drawable)

                        addItemDecoration(
                            decoration,
                        )
                    }


                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }
}
