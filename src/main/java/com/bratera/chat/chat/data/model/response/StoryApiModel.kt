/*
 * Holds a list of stories as nested, immutable data classes whose property names stay in
 * snake_case. Each story's photo, video and attached entity are optional, while its user is
 * required.
 */
package com.bratera.chat.chat.data.model.response

data class StoryApiModel(
    val stories: List<Story>
) {
    /**
     * Only entity, entity_type, entity_type_id, photo and video are nullable, so readers must
     * check these five before use.
     */
    data class Story(
        val created_at: String,
        val entity: Entity?,
        val entity_type: EntityType?,
        val entity_type_id: Int?,
        val id: Long,
        val photo: Photo?,
        val user: User,
        val user_id: Long,
        val video: Video?
    ) {
        /**
         * The video field is typed Any, so it can hold any non-null value and must be cast before
         * use.
         */
        data class Entity(
            val id: Long,
            val photo: Photo,
            val price: Long,
            val primary_price: Long,
            val rating: Double,
            val review_count: Int,
            val title: String,
            val vendor: Vendor,
            val video: Any
        ) {
            /**
             * This Photo holds sized image strings and is a separate type from Story.Photo, which
             * has only an id and url.
             */
            data class Photo(
                val extra_small: String,
                val id: Long,
                val large: String,
                val medium: String,
                val small: String
            )

            /**
             * This Vendor has the same fields as User.Vendor but is a distinct type, so the two
             * cannot be swapped without copying fields.
             */
            data class Vendor(
                val description: Any,
                val id: Long,
                val identifier: String,
                val logo: Logo,
                val title: String
            ) {
                data class Logo(
                    val extra_small: String,
                    val id: Long,
                    val large: String,
                    val medium: String,
                    val small: String
                )
            }
        }

        data class EntityType(
            val id: Long,
            val title: String
        )

        data class Photo(
            val id: Long,
            val url: String
        )

        data class Video(
            val height: Int,
            val id: Long,
            val thumbnail: String,
            val url: String,
            val width: Int
        )

        /**
         * The username field is typed Any, so it must be cast before being used as text.
         */
        data class User(
            val avatar: Avatar,
            val hash_id: String,
            val id: Long,
            val name: String,
            val username: Any,
            val vendor: Vendor
        ) {
            data class Avatar(
                val extra_small: String,
                val id: Long,
                val large: String,
                val medium: String,
                val small: String
            )

            data class Vendor(
                val description: Any,
                val id: Long,
                val identifier: String,
                val logo: Logo,
                val title: String
            ) {
                data class Logo(
                    val extra_small: String,
                    val id: Long,
                    val large: String,
                    val medium: String,
                    val small: String
                )
            }
        }
    }
}
