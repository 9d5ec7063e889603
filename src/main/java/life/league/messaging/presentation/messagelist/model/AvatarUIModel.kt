package life.league.messaging.presentation.messagelist.model

import androidx.annotation.ColorInt

data class AvatarUIModel(
	val id: String,
	val initials: String,
	@ColorInt val backgroundColorId: Int?,
	@ColorInt val borderColorId: Int?,
	@ColorInt val textColorId: Int?,
	val imageUrl: String?,
)
