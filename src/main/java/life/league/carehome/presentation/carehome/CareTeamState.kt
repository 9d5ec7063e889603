/*
 * Holds display data for a care team card, including an optional picture URL and two button
 * labels.
 */
package life.league.carehome.presentation.carehome

data class CareTeamState(
    val name: String,
    val initials: String,
    val description: String,
    val profilePictureUrl: String?,
    val primaryCtaTextResId: Int,
    val isSecondaryCtaVisible: Boolean,
    val secondaryCtaTextResId: Int
)
