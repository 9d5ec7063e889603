/*
 * Holds the drawable resource shown when the messaging list is empty.
 */
package life.league.messaging.configuration

import androidx.annotation.DrawableRes

data class MessagingDrawables(
    @DrawableRes val emptyMessagingListImage: Int
)
