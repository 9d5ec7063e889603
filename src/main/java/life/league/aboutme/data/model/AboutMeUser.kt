/*
 * Holds the first name, last name and avatar content id for about-me.
 */
package life.league.aboutme.data.model

data class AboutMeUser(
    val firstName: String,
    val lastName: String,
    val avatarContentId: String
)
