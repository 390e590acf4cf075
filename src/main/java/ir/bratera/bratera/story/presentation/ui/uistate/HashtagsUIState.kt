/*
 * States of the hashtag list: loading, or the loaded hashtags to show.
 */
package ir.bratera.bratera.story.presentation.ui.uistate

import ir.bratera.bratera.story.data.remote.entity.HashtagsResponse

sealed class HashtagsUIState {
    object Loading : HashtagsUIState()

    class ShowHashtag(val hashtags: List<HashtagsResponse.Hashtag>) : HashtagsUIState()
}
