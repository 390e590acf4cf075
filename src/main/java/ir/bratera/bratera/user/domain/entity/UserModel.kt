/*
 * Mirrors UserResponseModel field for field, but without Gson annotations, so it carries no JSON
 * key names.
 */
package ir.bratera.bratera.user.domain.entity

data class UserModel(
    val id: Int,
    val hashId: String,
    val username: String?,
    val name: String,
    val avatar: Avatar?
) {
    data class Avatar(
        val id: Int,
        val extraSmall: String,
        val small: String,
        val medium: String,
        val large: String
    )
}
