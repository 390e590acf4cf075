/*
 * No-argument callback with the same toggle as FilterTagToggle, reading the tags' current type and
 * writing back the opposite one.
 */
package com.bratera.app.uikit.preview

import com.bratera.app.uikit.component.core.tag.filter.BSFilterTagType
import com.bratera.app.uikit.component.core.tag.filter.BSFilterTags

private class FilterTagToggleAlt(private val tags: BSFilterTags) : () -> Unit {
    override fun invoke() {
        // Selected turns into UnSelected; every other type, whatever it is, turns into Selected.
        tags.setType(
            if (tags.getType() == BSFilterTagType.Selected) BSFilterTagType.UnSelected else BSFilterTagType.Selected)
    }
}
