/*
 * Carries one avatar's display data: initials, an optional image URL and optional color ints.
 */
package life.league.messaging.presentation.messagelist.model

import androidx.annotation.ColorInt

data class AvatarUIModel(
	val id: String = "",
	val initials: String,
	@ColorInt val backgroundColorId: Int? = null,
	@ColorInt val borderColorId: Int? = null,
	@ColorInt val textColorId: Int? = null,
	val imageUrl: String?,
)
