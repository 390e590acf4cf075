/*
 * Function object that maps a media item to its Long id.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.domain.model.Media

private object MediaIdSelector : (Media) -> Long {
    override fun invoke(media: Media): Long = media.id
}
