/*
 * Holds the profile fields that the profile screen shows and edits.
 */
package ir.bratera.bratera.userprofile.domain

data class UserProfileModel(
    val name: String,
    val about: String?,
    val avatarUrl: String?,
    val gender: Int?
) {
    /**
     * Compares all four fields; any other type falls to Any's identity check, which is false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is UserProfileModel) {
            return other.about == about && other.name == name &&
                    avatarUrl == other.avatarUrl && gender == other.gender
        }
        return super.equals(other)
    }
}
