package ir.bratera.bratera.story.presentation.ui.photoeditor

/**
 * Kinds of views that the photo editor places on the story.
 */
enum class ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI,
    PRODUCT,
    LINK,
    HASHTAG
}
