package life.league.carecore.components

import androidx.annotation.DrawableRes

/**
 * A wrapper class for the drawable and content description of an image to display in the booking
 * experience feedback dialog.
 *
 * @property drawable The image's drawable resource ID.
 * @property contentDescription An optional image description to use for accessibility purposes.
 */
data class BookingExperienceFeedbackDialogImage(
    @DrawableRes val drawable: Int,
    val contentDescription: String?
)
