/*
 * Holds the header's title, subtitle and optional avatar; the avatar is an image or initials, and
 * either kind may carry an icon with its own URL and alt text.
 */
package life.league.zendedex.landing.presentation.components.personalizedHeader

data class PersonalizedHeaderUiModel(
    val title: String,
    val subtitle: String,
    val avatar: Avatar?,
) {
    sealed class Avatar(val icon: Icon?) {
        data class Image(val imageUrl: String, val imageAltText: String, val avatarIcon: Icon?) : Avatar(avatarIcon)
        data class Initials(val initials: String, val avatarIcon: Icon?) : Avatar(avatarIcon)
        /**
         * Icon is not an Avatar subtype, so the when in getContentDescription needs only the Image
         * and Initials branches.
         */
        data class Icon(val iconUrl: String, val iconAltText: String)

        /** What the avatar says to accessibility services (written from its caller, the header's avatar). */
        fun getContentDescription(): String = when (this) {
            is Image -> imageAltText
            is Initials -> initials
        }
    }
}
