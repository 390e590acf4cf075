// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the story host as the seller's story screens
// (StoryFragment and the highlight screens) call it: the caller's stories listed, made (a stored picture or video, its
// hashtags and metadata), deleted; hashtags completed from those the stories carry; the caller's highlights listed by
// rank in pages after last_rank, made, edited (title, cover, stories), removed, reordered and given more stories.
package stub.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Story(val id: Long, val userId: Long, val photoId: Long?, val videoId: Long?, val entityTypeId: Long?,
            val entityId: Long?, val metadata: Any?, val hashtags: List<String>) {
    val createdAt: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}

class Highlight(val id: Long, val userId: Long, var title: String?, var coverId: Long?, var storyIds: List<Long>, var rank: Int) {
    val createdAt: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}

class StoryRoutes(private val s: StubBackend) {
    /** Every user's stories and highlights, by id. */
    val stories = linkedMapOf<Long, Story>()
    val highlights = linkedMapOf<Long, Highlight>()

    /** The hashtags the stories carry (with their #), numbered from 1 in the order first used. */
    private fun hashtags() = stories.values.flatMap { it.hashtags }.distinct()
    private val state get() = s.state

    private fun done(message: String) = mapOf("status" to true, "message" to message)

    private fun url(id: Long?) = id?.let { state.files[it] }?.let(s::fileUrl) ?: ""

    private fun json(st: Story): Map<String, Any?> {
        val user = state.users[st.userId]
        return mapOf(
            "id" to st.id, "photo" to st.photoId?.let { mapOf("id" to it, "url" to url(it)) },
            "video" to st.videoId?.let { mapOf("id" to it, "url" to url(it), "thumbnail" to url(it)) },
            "like_count" to "0", "view_count" to "0", "created_at" to st.createdAt,
            "entity_type_id" to st.entityTypeId, "is_filtered" to false,
            "is_highlighted" to highlights.values.any { st.id in it.storyIds },
            "user" to mapOf("name" to user?.name, "avatar" to null,
                "vendor" to mapOf("title" to user?.vendorId?.let { state.vendors[it]?.title })),
            "hashtags" to hashtags().let { all -> st.hashtags.map { mapOf("id" to all.indexOf(it) + 1, "hashtag" to it) } },
            "metadata" to st.metadata,
        )
    }

    private fun json(h: Highlight) = mapOf(
        "id" to h.id, "rank" to h.rank, "title" to h.title, "user_id" to h.userId, "created_at" to h.createdAt,
        "cover" to h.coverId?.let { id -> url(id).let { mapOf("id" to id, "extra_small" to it, "small" to it, "medium" to it, "large" to it) } },
        "stories" to h.storyIds.mapNotNull { stories[it] }.map(::json),
    )

    /** The caller's own stories named in [ids]; none named is refused as the create call's story_ids. */
    private fun ownStories(userId: Long, ids: List<Long>): List<Long> {
        if (ids.isEmpty()) s.fail(422, "story_ids", "Choose at least one story")
        ids.firstOrNull { stories[it]?.userId != userId }?.let { s.fail(404, "story_ids", "Story $it not found") }
        return ids
    }

    private fun ownHighlight(r: StubBackend.Req, userId: Long) = highlights[r.groups[0].toLong()]?.takeIf { it.userId == userId }
        ?: s.fail(404, null, "Highlight ${r.groups[0]} not found")

    fun register() {
        s.route("GET", "/api_v1.0/my-stories") { r ->
            val me = s.requireCaller(r).id
            mapOf("stories" to listOf(mapOf("stories" to stories.values.filter { it.userId == me }.reversed().map(::json))))
        }
        s.route("POST", "/api_v1.0/stories/add") { r ->
            val me = s.requireCaller(r).id
            val body = r.json
            val photo = body.long("photo_id")
            val video = body.long("video_id")
            if ((photo ?: video)?.let { state.files[it] } == null) s.fail(422, "photo_id", "Upload the story's picture or video")
            val tags = body.get("hashtags")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
            val id = state.id()
            stories[id] = Story(id, me, photo, video, body.long("entity_type_id"), body.long("entity_id"), body.get("metadata").plain(), tags)
            done("Story added")
        }
        s.route("DELETE", "/api_v1.0/stories/(\\d+)") { r ->
            val me = s.requireCaller(r).id
            val id = r.groups[0].toLong()
            if (stories[id]?.userId != me) s.fail(404, null, "Story $id not found")
            stories.remove(id)
            highlights.values.forEach { h -> h.storyIds -= id }
            mapOf("status" to true)
        }
        s.route("GET", "/api_v1.0/hashtag/autocomplete") { r ->
            val part = r.q("substring").orEmpty()
            val count = r.q("count")?.toIntOrNull() ?: 10
            mapOf("result" to hashtags().withIndex().filter { it.value.contains(part, ignoreCase = true) }.take(count)
                .map { mapOf("id" to it.index + 1, "title" to it.value) })
        }

        s.route("GET", "/api_v1.0/highlight/my-highlights") { r ->
            val me = s.requireCaller(r).id
            val mine = highlights.values.filter { it.userId == me }.sortedBy { it.rank }
            val after = r.q("last_rank")?.toIntOrNull() ?: 0
            mapOf("highlights" to mine.filter { it.rank > after }.take(10).map(::json), "last_rank" to (mine.lastOrNull()?.rank ?: 0))
        }
        s.route("PUT", "/api_v1.0/highlight/create") { r ->
            val me = s.requireCaller(r).id
            val body = r.json
            val ids = ownStories(me, body.longs("story_ids"))
            val id = state.id()
            val rank = (highlights.values.filter { it.userId == me }.maxOfOrNull { it.rank } ?: 0) + 1
            highlights[id] = Highlight(id, me, body.str("title"), body.long("cover_file_id"), ids, rank)
            done("Highlight created")
        }
        s.route("POST", "/api_v1.0/highlight/edit/(\\d+)") { r ->
            val me = s.requireCaller(r).id
            val h = ownHighlight(r, me)
            val body = r.json
            h.storyIds = ownStories(me, body.longs("story_ids"))
            h.title = body.str("title")
            body.long("cover_file_id")?.let { h.coverId = it }
            done("Highlight edited")
        }
        s.route("DELETE", "/api_v1.0/highlight/remove/(\\d+)") { r ->
            highlights.remove(ownHighlight(r, s.requireCaller(r).id).id)
            mapOf("status" to true)
        }
        s.route("POST", "/api_v1.0/highlight/rerank") { r ->
            val me = s.requireCaller(r).id
            val order = r.json.longs("highlight_ids")
            // those named take ranks 1.. in the order sent, the others follow in their old order
            highlights.values.filter { it.userId == me }.sortedWith(compareBy({ it.id !in order }, { order.indexOf(it.id) }, { it.rank }))
                .forEachIndexed { i, h -> h.rank = i + 1 }
            done("Highlights reordered")
        }
        s.route("PUT", "/api_v1.0/highlight/add-stories/(\\d+)") { r ->
            val me = s.requireCaller(r).id
            val h = ownHighlight(r, me)
            h.storyIds = (h.storyIds + ownStories(me, r.json.longs("story_ids"))).distinct()
            done("Stories added to the highlight")
        }
    }
}
