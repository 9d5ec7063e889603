/*
 * Holds what is needed to draw an avatar: its initials, an optional image URL and optional packed
 * ARGB color ints.
 */
package life.league.messaging.domain.model

import androidx.annotation.ColorInt

data class Avatar(
    val id: String = "",
    val initials: String = "",
    @ColorInt val backgroundColorId: Int? = null,
    @ColorInt val borderColorId: Int ? = null,
    @ColorInt val textColorId: Int? = null,
    val imageUrl: String? = null
)
