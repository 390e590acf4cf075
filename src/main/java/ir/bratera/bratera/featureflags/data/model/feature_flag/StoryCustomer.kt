/*
 * Holds two story switches, one for highlight and one for link view, and default() turns both of
 * them off.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class StoryCustomer(
    val enableHighlight: Boolean,
    val enableLinkView: Boolean,
){
    companion object{
        fun default(): StoryCustomer{
            return StoryCustomer(
                enableHighlight = false,
                enableLinkView = false
            )
        }
    }
}
