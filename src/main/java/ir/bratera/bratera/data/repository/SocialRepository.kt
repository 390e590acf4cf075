/*
 * Supplies fixed lists of image URLs for post-sized and story-sized images, with no network or
 * storage access and no shared state between calls.
 */
package ir.bratera.bratera.data.repository

object SocialRepository {
    /**
     * Builds a fresh ArrayList on every call, so a caller may reorder or edit its copy without
     * affecting later calls; the seven entries come in their numbered order, 01 through 07.
     */
    fun getPostImageList(): ArrayList<String> {
        val imageList = ArrayList<String>()
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-post-01.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-post-02.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-post-03.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-post-04.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-post-05.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-post-06.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-post-07.jpg")
        return imageList
    }

    /**
     * Same construction as getPostImageList, returning a new list of the seven story images in
     * numbered order.
     */
    fun getStoryImageList(): ArrayList<String> {
        val imageList = ArrayList<String>()
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-story-01.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-story-02.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-story-03.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-story-04.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-story-05.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-story-06.jpg")
        imageList.add("https://statics.marketplace.example/pics/vendor-gift-story-07.jpg")
        return imageList
    }
}
