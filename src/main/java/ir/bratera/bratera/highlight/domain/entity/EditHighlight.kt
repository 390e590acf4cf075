/*
 * Mutable holder of an edited highlight's title, cover file id and story ids, named story_ids
 * here, defaulting to empty or zero.
 */
package ir.bratera.bratera.highlight.domain.entity

data class EditHighlight(
    var title: String = "",
    var cover_file_id: Long = 0,
    var story_ids: List<Int> = emptyList(),
)
