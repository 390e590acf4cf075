/*
 * No-argument callback that flips the held filter tags between Selected and UnSelected each time
 * it is invoked.
 */
package com.bratera.app.uikit.preview

import com.bratera.app.uikit.component.core.tag.filter.BSFilterTagType
import com.bratera.app.uikit.component.core.tag.filter.BSFilterTags

private class FilterTagToggle(private val tags: BSFilterTags) : () -> Unit {
    override fun invoke() {
        // Any current type other than Selected becomes Selected, not just UnSelected.
        tags.setType(
            if (tags.getType() == BSFilterTagType.Selected) BSFilterTagType.UnSelected else BSFilterTagType.Selected)
    }
}
