/*
 * Holds the user data shown on the home screen and derives initials from the name on each read.
 */
package life.league.aboutme.presentation.home.model

data class UserUIModel(
    val avatarUrl: String,
    val name: String,
    val points: Int?,
    val showPoints: Boolean,
    val showPointsInfo: Boolean
) {
    /**
     * For example, "ada  lovelace" gives "AL", "Cher" gives "C", and a blank name gives "".
     */
    val userInitials: String
        get() {
            // Dropping blank pieces from repeated or edge spaces keeps first() off empty strings.
            val words = name.split(' ').filter { it.isNotBlank() }
            return when {
                words.size >= 2 -> words.first().first().uppercaseChar().toString() + words.last()
                    .first().uppercaseChar()

                words.size == 1 -> words.first().first().uppercaseChar().toString()
                else -> ""
            }
        }
}
