/*
 * Groups a story's size with the position, size and rotation of a product, a link and a hashtag;
 * every default is zero, and the link's texts default to null.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.model

/**
 * Nested values have var fields, so a default instance can be filled in place after construction.
 */
data class StoryData(
    val story: Story = Story(
        height = 0,
        width = 0
    ),
    val product: Product = Product(
        xpos = 0,
        ypos = 0,
        width = 0,
        height = 0,
        rotation = 0f
    ),
    val link: Link = Link(
        title = null,
        link = null,
        xpos = 0,
        ypos = 0,
        width = 0,
        height = 0,
        rotation = 0f
    ),
    val hashtag: Hashtag = Hashtag(
        xpos = 0,
        ypos = 0,
        width = 0,
        height = 0,
        rotation = 0f
    )
) {
    data class Story(
        var height: Int,
        var width: Int
    )

    /**
     * Carries the same five placement fields as Link and Hashtag.
     */
    data class Product(
        var xpos: Int,
        var ypos: Int,
        var width: Int,
        var height: Int,
        var rotation: Float
    )

    /**
     * Only this element carries text; title and link may stay null.
     */
    data class Link(
        var title: String?,
        var link: String?,
        var xpos: Int,
        var ypos: Int,
        var width: Int,
        var height: Int,
        var rotation: Float
    )

    data class Hashtag(
        var xpos: Int,
        var ypos: Int,
        var width: Int,
        var height: Int,
        var rotation: Float
    )
}
