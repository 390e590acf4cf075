package ir.bratera.bratera.common.utils.holder

/** The plain loading row of the lists, the one the team-purchase lists use. */
typealias LoadingViewHolder = ir.bratera.bratera.teampurchase.presentation.utils.holder.LoadingViewHolder
