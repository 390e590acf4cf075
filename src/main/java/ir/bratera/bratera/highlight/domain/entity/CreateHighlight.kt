/*
 * Mutable holder of a new highlight's title, cover file id and story ids, all defaulting to empty
 * or zero.
 */
package ir.bratera.bratera.highlight.domain.entity

data class CreateHighlight(
    var title: String = "",
    var cover_file_id: Long = 0,
    var storyIds: List<Int> = emptyList(),
)
