/*
 * Defines the story events carried on the event bus: a new home story list, the outcome of a
 * highlight edit, and a plain refresh signal.
 */
package com.bratera.app.common.features

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.navigation.route.StoriesData
import java.util.ArrayList

sealed class StoryEvent : Event {

    data class UpdateHomeStories(val stories: ArrayList<StoriesData>) : StoryEvent()

    data class HighlightStories(val isSuccessEditHighlight: Boolean) : StoryEvent()

    data object RefreshStories : StoryEvent()
}
