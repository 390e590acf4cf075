package ir.bratera.bratera.misc

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager without predictive item animations ("No Predictive Animations"), which
 * avoids RecyclerView's inconsistency crash when the adapter's data changes during a layout.
 */
class NpaLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
