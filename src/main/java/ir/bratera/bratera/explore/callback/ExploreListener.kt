/*
 * Explore click callbacks. Each has an empty default body, so implementers override only what they
 * need.
 */
package ir.bratera.bratera.explore.callback

interface ExploreListener {
    fun horizontalBannerClick(link: String) {}
    fun onVerticalButtonClick(link: String) {}
    fun bannerClick(link: String) {}
    fun moreClick(
        componentName: String,
        link: String,
        componentTitle: String = "",
    ) {}
}
